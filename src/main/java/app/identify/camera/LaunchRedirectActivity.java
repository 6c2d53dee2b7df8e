/*
 * Acts as a pass-through page for widget and shortcut launches. It builds an Intent for the app's
 * own launcher activity and forwards the source, plus either a shortcutId or a dataBundle, from
 * the incoming Intent. It then starts that Intent and closes itself. The launcher class is read
 * from the package manager's launch Intent and loaded by name.
 */
package app.identify.camera;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity;
import app.pub.identify.R;

/**
 * 小组件与快捷方式的跳转中转页
 */
public class LaunchRedirectActivity extends BaseActivity {
    private static final String TAG = LaunchRedirectActivity.class.getSimpleName();


    /** 启动的activity */
    public Intent launchIntent = null;
    public Bundle extras = null;
    /** 启动activity的类名 */
    public String className;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_app_weight_data_transfer;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public int getTitleBarId() {
        return 0;
    }

    @Override
    public boolean isAutoLaunch() {
        return true;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // 默认启动应用的启动页
        try {
            PackageManager pm = getPackageManager();
            // This local launchIntent shadows the field, and only the field set below is started.
            // A missing launch Intent or an unloadable class is caught and leaves the field null.
            Intent launchIntent = pm.getLaunchIntentForPackage(getPackageName());
            className = launchIntent.getComponent().getClassName();
            if (!StringUtils.isEmpty(className)) {
                this.launchIntent = new Intent(this, Class.forName(className));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (getIntent() != null) {
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                // shortcut forwards shortcutId when present, and appWidget forwards dataBundle
                // when present; both copy source. Any other source forwards nothing.
                switch (source) {
                    case "shortcut":
                        String shortcutId = getIntent().getStringExtra("shortcutId");
                        if (!StringUtils.isEmpty(shortcutId)) {
                            launchIntent.putExtra("shortcutId", shortcutId);
                        }
                        launchIntent.putExtra("source", source);
                        break;
                    case "appWidget":
                        Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                        if (dataBundle != null) {
                            launchIntent.putExtra("dataBundle", dataBundle);
                        }
                        launchIntent.putExtra("source", source);
                        break;
                    default:
                        break;
                }
            }
        }
        // With no launcher resolved, nothing is started, but the page still finishes.
        if (launchIntent != null) {
            startActivity(launchIntent);
        }
        finish();
    }
}
