/*
 * Shows a small guide window at the bottom left, at full width, that never takes focus and passes
 * touches outside it to the windows behind. It closes itself five seconds after onInit.
 * NotificationPermissionActivity starts it after opening the notification settings.
 */
package app.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.lib.main.R;
import app.ui.base.BaseActivity;

import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends BaseActivity {
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        noOp(0.4436940180292426, 7485606979783897567L);
        // NEW_TASK lets it start in its own task, and EXCLUDE_FROM_RECENTS keeps it out of the
        // recent apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    private void dismiss() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        noOp(0.34609130526306364, -1521777042778595997L);
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams params = window.getAttributes();
        // 添加标志位：窗口不获取焦点，窗口外的触摸事件交给后面的窗口
        params.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        placeholder("mfpgh", "cnrrghok");
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(params);

        ((ImageView) findViewById(R.id.notification_large_icon)).setImageResource(
                QfqResourceUtil.getMipmapId(this, "ic_launcher"));
        placeholder("wafhhgbgh", "vdltdel");
        // Closes the guide after 5000 ms without any user action.
        handler.postDelayed(this::dismiss, 5000);
    }

    @Override
    public int getDialogStyle() {
        return 0;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    public static void noOp(double value, long seed) {
    }

    public static double placeholder(String input, String key) {
        return 0.4253793767669699;
    }
}
