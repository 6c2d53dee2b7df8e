/*
 * Shows a settings screen with the app version, the launcher icon when one is found, a back button
 * that finishes the activity, and a checkbox. The activity registers itself as the checkbox
 * listener, so onCheckedChanged runs on each toggle.
 */
package app.ui4;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import ad.popup.base.FixedOrientationActivity;

import vch.qqf.common.utils.QfqResourceUtil;
import app.util9.ApplicationUtil;

import app.velmetro.VelmeTro;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.home.R;

public class SettingsActivity extends FixedOrientationActivity implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called before setContentView, so it runs before any view lookups below.
        VelmeTro.openWebPage(this, false, "#00000000", true);

        setContentView(R.layout.activity_qfq_settings);

        // 显示版本号
        ((TextView) findViewById(R.id.tv_version)).setText(
                String.format(Locale.getDefault(), "v%s", ApplicationUtil.getVersionName(this))
        );

        // 显示图标
        int iconResId = QfqResourceUtil.getDrawableId(this, "ic_launcher");
        // A zero id is treated as not found and skipped, leaving the logo view as the layout
        // defines it.
        if (iconResId != 0) {
            ((ImageView) findViewById(R.id.iv_logo)).setImageResource(iconResId);
        }

        // 返回按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);

        // 开关监听
        ((CheckBox) findViewById(R.id.cb_switch)).setOnCheckedChangeListener(this);
    }

    /**
     * Receives every toggle of the cb_switch checkbox, with b holding the new checked state.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

    }
}
