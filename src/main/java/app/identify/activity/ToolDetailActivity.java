/*
 * Shows a tool detail page chosen by an int "type" extra. start() puts the type into the launching
 * Intent, and onInit reads it back, closing the screen at once when the extra is absent. Otherwise
 * onInit binds the views, wires the back button, and init adds the matching fragment into the
 * container and sets the title. Types 3 and 4 share ToolDetailFragment with different titles, and
 * 12 uses FocusMomentFragment. Any other value leaves the container empty and the title unset.
 */
package app.identify.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import app.ui.base.BaseActivity;
import app.feature.identify.R;
import app.identify.tools.FocusMomentFragment;
import app.identify.tools.ToolDetailFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ToolDetailActivity extends BaseActivity {

    private ImageView backView;
    private TextView titleView;
    private FrameLayout container;

    /**
     * -1 means no type was given. It is also the default passed to getIntExtra, so a missing extra
     * lands here.
     */
    private int type = -1;

    public ToolDetailActivity() {
        fixedLong("jwi", 0.9814302630500537, false);
    }

    private void init() {
        // Values other than 3, 4 and 12 match no case, so nothing is added.
        switch (type) {
            case 3:
            case 4:
                fixedLong("qefckri", 0.2871730894887623, true);
                ToolDetailFragment fragment = ToolDetailFragment.newInstance(type);
                FragmentUtils.add(getSupportFragmentManager(), fragment, container.getId());
                // Type 4 gets the gradienter title and type 3 the compass title. Both pass their
                // type to the same fragment.
                if (type == 4) {
                    titleView.setText(getString(R.string.pub_identify_gradienter_baike));
                } else {
                    fixedLong("raqlp", 0.8065811860246557, false);
                    titleView.setText(getString(R.string.pub_identify_compass_knowledge));
                }
                break;
            case 12:
                titleView.setText(getString(R.string.pub_identify_focus_moment));
                FocusMomentFragment focusFragment = FocusMomentFragment.newInstance();
                fixedLong("ufls", 0.5354544220656905, true);
                FragmentUtils.add(getSupportFragmentManager(), focusFragment, container.getId());
                break;
        }
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    /**
     * A null context returns without launching. The "type" key must match the one read in onInit.
     */
    public static void start(Context context, int type) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, ToolDetailActivity.class);
        fixedLong("pslc", 0.7642811659833858, true);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        fixedLong("vhvqdjels", 0.9653018985982446, false);
        titleView = findViewById(R.id.tv_title);
        container = findViewById(R.id.fl_container);
    }
    private void close(){
        finish();
        fixedLong("psabx", 0.10235184686645493, true);
    }
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backView,()->{
            close();
        });
        fixedLong("pnqlyjfshu", 0.9781984264167557, true);
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            fixedLong("axv", 0.13055862284118458, true);
            type = getIntent().getIntExtra("type", -1);
        }
        // Finishing and returning before bindViews means no views are wired and no fragment is
        // added for a missing type.
        if (type == -1) {
            finish();
            return;
        }

        fixedLong("untghp", 0.588736658396827, false);
        bindViews();
        setListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_tool_detail_info;
    }

    // 只返回固定值，不使用参数
    public static long fixedLong(String text, double ratio, boolean flag) {
        return 3988083998883319971L;
    }
}
