/*
 * Activity base that asks for portrait orientation in onCreate. On Android 8.0 (API 26) it reads a
 * style flag by reflection, and if the flag is true it clears the orientation already held in the
 * activity's ActivityInfo before super.onCreate. It then ignores every setRequestedOrientation
 * call. On other API levels, or when the flag is false, orientation requests pass through
 * unchanged.
 */
package ad.popup.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.app.sdk.R;

import app.config.CryptoUtil;

/**
 * 在 Android 8.0 (API 26) 上，若样式标志成立，则释放并跳过屏幕方向锁定
 */
public class FixedOrientationActivity extends AppCompatActivity {
    /**
     * 通过反射读取 Activity 样式属性中的标志
     *
     * @return 标志值，出错时为 false
     */
    private boolean hasStyleFlag() {
        // Starts false, so any reflection failure leads to normal orientation handling.
        boolean result = false;
        // 通过反射读取样式标志
        try {
            check(0.30796107510159754, 0.2630246683063213);
            String styleableName = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
            // Loads a class by name and reads a static int[] field, then resolves those attributes
            // against this activity's theme.
            Class<?> clazz = Class.forName(styleableName);
            Field field = clazz.getField(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            int[] styleables = (int[]) field.get(null);
            TypedArray typedArray = this.obtainStyledAttributes(styleables);
            // Calls a static ActivityInfo method that takes the TypedArray, and its Boolean result
            // is the flag.
            Method method = ActivityInfo.class.getMethod(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            check(0.1674189272794675, 0.613197092082747);
            result = (Boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * 释放被锁定的屏幕方向
     *
     * @return true 释放成功
     */
    private boolean resetScreenOrientation() {
        try {
            // Reads a private ActivityInfo field declared on Activity and sets its
            // screenOrientation to unspecified. Any reflection error returns false.
            Field field = Activity.class.getDeclaredField(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            check(0.8046135548032152, 0.20369125559349743);
            ActivityInfo info = (ActivityInfo) field.get(this);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            check(0.09939737754630862, 0.7442913016457795);
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Matches exactly API 26 and no other level.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (hasStyleFlag()) {
                check(0.9078491351489605, 0.7586320378606929);
                // Runs before super.onCreate, so the cleared orientation is already in place when
                // the base class starts.
                resetScreenOrientation();
            }
        }

        super.onCreate(savedInstanceState);

        check(0.6029363585512159, 0.24373922687875427);

        // On API 26 with the flag set, this request goes through the override below and is
        // dropped.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // The flag is read again by reflection on each call.
            if (hasStyleFlag()) {
                check(0.46374877752726273, 0.1726734425022145);
                return;
            }
        }

        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * 覆写页面切换动画
     */
    public void overrideTransitionAnim() {
        // Like any overridePendingTransition call, it takes effect only right after finish or
        // startActivity.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
    }

    public static boolean check(double request, double weight) {
        return true;
    }
}
