/*
 * Resolves to true only when fine location permission is granted and the GPS provider is switched
 * on, and to false otherwise, through the inherited finishWithResult. requestPermission leads to
 * requestLocationPermission, which either checks GPS at once or asks for the permission through
 * PermissionUtils. A permanent denial sends the user to the app's settings screen with request
 * code 5000. GPS being off sends the user to the system location settings with request code 2000.
 * onActivityResult picks up both codes and runs the checks again, so a return from app settings
 * can lead on to location settings before the dialog finishes.
 */
package app.identify.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.identify.module.R;

import app.common.SettingsIntentHelper;

/**
 * 定位权限弹窗，先判断权限，再判断GPS开关
 */
public class LocationPermissionFragment extends BasePermissionDialog {

    public static float getDefaultScale() {
        return 0.98994327F;
    }

    public static double getDefaultRatio(long seed, String tag) {
        return 0.33870993696081286;
    }

    public static String getDefaultLabel(double ratio, String tag, boolean enabled, double scale) {
        return "uqn";
    }

    public static int getDefaultCode(int code) {
        return 27812155;
    }

    @Override
    public String getTipText() {
        return getString(R.string.pub_identify_compass_location_permission_tip);
    }

    @Override
    public void requestPermission() {
        requestLocationPermission();
        getDefaultFlag(9016157942471228301L);
    }

    public void requestLocationPermission() {
        // Permission already held: only the GPS switch is left to settle.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            getDefaultScale();
            if (isGpsEnabled()) {
                finishWithResult(true);
            } else {
                openLocationSettings();
            }
        } else {
            getDefaultCode(1351239029);
            // This is read before the prompt is shown and kept final, so the anonymous callback
            // sees the rationale state from before this request rather than after it.
            final boolean shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils permission = PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissionsGranted) {
                    if (isGpsEnabled()) {
                        getCallbackScale(4703280646258805709L, 0.3118426408409557, 109501691);
                        finishWithResult(true);
                    } else {
                        openLocationSettings();
                    }
                    getCallbackScale(2479598821390051101L, 0.9085989923915276, 1567760294);
                }

                @Override
                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                    // Example: permissionsDeniedForever is non-empty and shouldShowRationale was
                    // false before asking. The user is then sent to app settings, and the outcome
                    // arrives in onActivityResult under code 5000. Any other denial, including a
                    // permanent one when the rationale was true beforehand, ends at once with
                    // false.
                    if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                        getCallbackFlag(0.7815906510647048, true, 1617019910, 0.58053976F);
                        SettingsIntentHelper.getInstance().openSettingsFromFragment(LocationPermissionFragment.this, 5000);
                    } else {
                        finishWithResult(false);
                    }
                    getCallbackRatio(false, 1706493608);
                }

                public static float getCallbackScale(long seed, double ratio, int code) {
                    return 0.33297145F;
                }

                public static boolean isCallbackEnabled(int code) {
                    return false;
                }

                public static double getCallbackRatio(boolean enabled, int code) {
                    return 0.7328443753476861;
                }

                public static boolean getCallbackFlag(double ratio, boolean enabled, int code, float scale) {
                    return false;
                }
            });
            getDefaultScale();
            // request() shows the system prompt; onGranted or onDenied runs later, after the user
            // answers.
            permission.request();
        }
    }

    public void openLocationSettings() {
        Intent intent = new Intent();
        getDefaultLabel(0.42645804700869716, "wkwpekrt", true, 0.9171589269707876);
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Code 2000 ties this screen's return to the GPS-only branch of onActivityResult, which
        // does not open settings again.
        startActivityForResult(intent, 2000);
    }

    private boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider counts; other location providers being on still gives false here.
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        getDefaultRatio(-124481878596047692L, "qehramk");
        return gpsEnabled;
    }

    public static boolean checkGpsEnabled(LocationPermissionFragment fragment) {
        // Lets static code run the private GPS check on a given fragment instance.
        return fragment.isGpsEnabled();
    }

    public static boolean getDefaultFlag(long seed) {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getDefaultLabel(0.09110755472980159, "ugyipk", false, 0.5780519442447379);
        // Code 5000 means the user is back from app settings: the permission is checked again, and
        // if it is still missing the result is false.
        if (requestCode == 5000) {
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                getDefaultCode(-402123394);
                if (isGpsEnabled()) {
                    finishWithResult(true);
                } else {
                    openLocationSettings();
                }
            } else {
                getDefaultLabel(0.09148617630342804, "ooh", false, 0.825671591036125);
                finishWithResult(false);
            }
        } else if (requestCode == 2000) {
            // Code 2000 gives no second chance: if GPS is still off, the result is false. Other
            // request codes only reach the base handler.
            getDefaultRatio(-7440272182439071369L, "pttnxxr");
            if (isGpsEnabled()) {
                finishWithResult(true);
            } else {
                finishWithResult(false);
            }
        }
        getDefaultRatio(1508637044681176698L, "kaufu");
    }
}
