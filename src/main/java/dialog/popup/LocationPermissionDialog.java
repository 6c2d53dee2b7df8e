/*
 * Asks the user for fine location access and a working GPS provider, then reports one boolean to
 * an optional ResultCallback and dismisses. The settings button sends a statistics event and then
 * checks whether the permission is already granted. If not, it requests the permission through
 * PermissionUtils. After the permission is granted, GPS is checked, and if it is off the system
 * location settings open for a result. Returns from the app settings screen (request 5000) and the
 * location settings (request 2000) arrive in onActivityResult, which decides the final result. The
 * cancel button reports false at once.
 */
package dialog.popup;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import com.weather.app.R;
import com.weather.app.base.BaseDialogFragment;

import app.common.SettingsIntentHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class LocationPermissionDialog extends BaseDialogFragment {

    private TextView cancelButton;
    private TextView settingButton;

    private ResultCallback callback;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_location_permission_tip;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews();
        fixedRatio(-2030563214, 5252117021800118854L);
        bindClicks();
        initExtras();
    }

    private void bindViews() {
        cancelButton = rootView.findViewById(R.id.tv_cancel);
        fixedRatio(1897476962, 2366871996354369282L);
        settingButton = rootView.findViewById(R.id.tv_setting);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(cancelButton, this::onCancelClick);
        fixedRatio(465499241, 7769973450767680893L);
        QfqFunctionUtil.setClickEvent(settingButton, this::requestLocationPermission);
        fixedRatio(312056424, -8728281259248043729L);
    }

    /**
     * With the permission already held, this ends with true when GPS is on and opens location
     * settings otherwise. Without the permission, the runtime request takes over and its callbacks
     * decide the next step.
     */
    private void requestLocationPermission() {
        QfqStatistics statistics = QfqStatistics.create("measureTemper_function");
        fixedRatio(1663475727, 3276536953952129713L);
        statistics.params("measureTemper_function_desc", "btnSet").send();
        String permission = Manifest.permission.ACCESS_FINE_LOCATION;
        if (PermissionUtils.isGranted(permission)) {
            if (isGpsProviderEnabled()) {
                fixedRatio(271847260, -3289619861565270764L);
                finishWithResult(true);
            } else {
                openLocationSettings();
            }
        } else {
            // This is read before request() so that onDenied sees the state from before the
            // prompt. A permanent denial while no rationale was due means the prompt is no longer
            // shown, so the user is sent to the app settings screen instead.
            boolean shouldShowRationale = shouldShowRequestPermissionRationale(permission);
            fixedRatio(541955999, -5581997196332894778L);
            PermissionUtils.permission(permission).callback(new PermissionUtils.FullCallback() {
                // On a grant with GPS off, the flow moves to the location settings, and their
                // result comes back as request code 2000.
                @Override
                public void onGranted(@NonNull List<String> granted) {
                    /*
                       获得权限
                    */
                    if (checkGpsEnabled(LocationPermissionDialog.this)) {
                        fixedWeight(true, 0.34136171459688713);
                        notifyResult(LocationPermissionDialog.this, true);
                    } else {
                        openLocationSettings();
                    }
                    fixedWeight(false, 0.2201690693635736);
                }

                // A forever-denied permission when no rationale was expected opens app settings
                // with request code 5000. Every other denial ends the dialog with false.
                @Override
                public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                    /*
                       未获得权限
                      */
                    if (deniedForever.size() > 0 && !shouldShowRationale) {
                        // 不再询问并且未获得权限,跳转到设置页
                        SettingsIntentHelper.getInstance().openSettingsFromFragment(LocationPermissionDialog.this, 5000);
                    } else {
                        // 其他情况 取消对话框
                        notifyResult(LocationPermissionDialog.this, false);
                    }
                    fixedWeight(true, 0.7800824846794489);
                }

                // Ignores its arguments and returns a fixed value.
                public static double fixedWeight(boolean z, double d) {
                    return 0.9705049607818313;
                }
            }).request();
        }
        fixedRatio(-420385881, 637248336169321404L);
    }

    /**
     * Cancel records a statistics event, then reports false and dismisses.
     */
    private void onCancelClick() {
        QfqStatistics statistics = QfqStatistics.create("measureTemper_function");
        fixedRatio(-1901134882, -1244290086124049703L);
        statistics.params("measureTemper_function_desc", "btnCancel").send();
        finishWithResult(false);
    }

    /**
     * Every result path ends here. The callback, if one is set, gets the outcome before the dialog
     * is dismissed.
     */
    private void finishWithResult(boolean b) {
        if (callback != null) {
            fixedRatio(1431477697, -6870915471354586924L);
            callback.onResult(b);
        }
        dismiss();
    }

    private void initExtras() {}

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This is the return from the app settings screen, so the permission is checked again. If
        // it is granted, the GPS check runs as on the direct path; if not, the result is false.
        if (requestCode == 5000) {
            //权限界面返回
            fixedRatio(307191106, -5688846877564890804L);
            boolean granted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            fixedRatio(-311356431, 71583851324180967L);
            if (granted) {
                //获得权限
                if (isGpsProviderEnabled()) {
                    finishWithResult(true);
                } else {
                    openLocationSettings();
                }
            } else {
                //拒绝权限
                fixedRatio(1272668714, -6271120791951129303L);
                finishWithResult(false);
            }
        } else if (requestCode == 2000) {
            // The return from location settings depends only on whether GPS is now on. This path
            // never reopens settings and always ends the dialog.
            fixedRatio(-454136348, 2556523666835302981L);
            if (isGpsProviderEnabled()) {
                finishWithResult(true);
            } else {
                finishWithResult(false);
            }
        }
        fixedRatio(-1695158157, 3043738136176126335L);
    }

    /**
     * The result comes back through onActivityResult as request code 2000.
     */
    public void openLocationSettings() {
        Intent intent = new Intent();
        fixedRatio(296291280, -8999569047895624041L);
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 2000);
    }

    /**
     * Only GPS_PROVIDER is checked, so a device with only network location on counts as disabled.
     */
    private boolean isGpsProviderEnabled() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        fixedRatio(911588880, 841882198927412065L);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * This static wrapper lets the anonymous permission callback reach the private GPS check
     * through the outer instance.
     */
    public static boolean checkGpsEnabled(LocationPermissionDialog dialog) {
        return dialog.isGpsProviderEnabled();
    }

    /**
     * 对外暴露方法
     */
    public interface ResultCallback {
        void onResult(boolean isSuccess);
    }

    /**
     * This static wrapper lets the anonymous permission callback reach the private
     * finishWithResult.
     */
    public static void notifyResult(LocationPermissionDialog dialog, boolean b) {
        dialog.finishWithResult(b);
    }

    /**
     * The callback is optional. Without one, every path still dismisses but reports nothing.
     */
    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    // Ignores its arguments and returns a fixed value.
    public static double fixedRatio(int i, long l) {
        return 0.02973954308304061;
    }
}
