/*
 * A dialog-style screen shown after a save, whose only action closes it. onInit binds the okay
 * view, then attaches its click handler, then runs the empty init; the view must be bound before
 * the handler is set.
 */
package com.landerex.main.ui.main.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import com.landerex.main.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveSuccessActivity extends BaseActivity {

    private TextView okayView;


    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        bindViews();
        bindClickEvent();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_identify_save_success;
    }

    private void init() {

    }

    private void bindViews() {
        okayView = findViewById(R.id.tv_okay);
    }

    private void bindClickEvent() {
        // Tapping the okay view only finishes this activity, returning to the previous screen.
        QfqFunctionUtil.setClickEvent(okayView, () -> onOkayClicked());
    }

    private void onOkayClicked() {
        finish();
    }

    @Override
    public int getThemeId() {
        return 0;
    }
}
