package com.scan.efficientmeasure.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.scan.efficientmeasure.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import ad.config.model.AdConfigBean;
import app.common.FeatureEntryManager;
import app.identify.camera.IdentifyActivity;
import app.identify.core.R;
import app.main.MainActivity;
import app.permission.dialog.CameraPermissionTipDialog;
import app.ui4.PermissionActivity;
import dorsatia.SplashAdManager;

/**
 * The permission dialogs and screens. A camera entry of the grid without the camera
 * permission shows the tip; its button asks the system, and once allowed the entry opens its screen;
 * its close opens nothing; refused for good, it goes by the system settings. The settings tab's
 * permission list shows the home's permissions, each opening the app's system settings.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionScreensTest {

    private static Intent next() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static CameraPermissionTipDialog tip(FragmentActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CameraPermissionTipDialog && f.isAdded()) return (CameraPermissionTipDialog) f;
        }
        return null;
    }

    private static FragmentActivity signedOutHome() {
        // utilcode keeps the Application it first saw; each test has a new one
        Utils.init(RuntimeEnvironment.getApplication());
        AdConfigBean.AdConfigModel signedOut = new AdConfigBean().new AdConfigModel();
        signedOut.setFt("0");
        SplashAdManager.getInstance().setAdConfig(signedOut);
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void cameraTipAsksTheSystemThenTheEntryOpens() {
        FragmentActivity home = signedOutHome();
        FeatureEntryManager.getInstance().navigateTo(home, 5);
        Device.idle();
        assertNull("nothing opens before the permission", next());
        tip(home).requireView().findViewById(R.id.tv_operation).performClick();
        Device.idle();
        Activity request = Robolectric.buildActivity(UtilsTransActivity.class, next()).setup().get();
        assertEquals(Manifest.permission.CAMERA, Shadows.shadowOf(request).getLastRequestedPermission().requestedPermissions[0]);

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        request.onRequestPermissionsResult(Shadows.shadowOf(request).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        Device.idle();
        assertNull(tip(home));
        assertEquals(IdentifyActivity.class.getName(), next().getComponent().getClassName());
    }

    /** Refused for good, the tip sends the user to the system settings; back with the camera allowed, the entry opens. */
    @Test
    public void refusedCameraGoesToTheSettingsAndTheEntryOpensOnceAllowedThere() {
        FragmentActivity home = signedOutHome();
        FeatureEntryManager.getInstance().navigateTo(home, 5);
        Device.idle();
        tip(home).requireView().findViewById(R.id.tv_operation).performClick();
        Device.idle();
        Activity request = Robolectric.buildActivity(UtilsTransActivity.class, next()).setup().get();
        request.onRequestPermissionsResult(Shadows.shadowOf(request).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        Device.idle();
        Intent settings = Shadows.shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_SETTINGS, settings.getAction());
        assertNull(next().getComponent());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Shadows.shadowOf(home).receiveResult(settings, Activity.RESULT_CANCELED, null);
        Device.idle();
        assertNull(tip(home));
        assertEquals(IdentifyActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void closingTheCameraTipOpensNothing() {
        FragmentActivity home = signedOutHome();
        FeatureEntryManager.getInstance().navigateTo(home, 5);
        Device.idle();
        tip(home).requireView().findViewById(R.id.iv_close).performClick();
        Device.idle();
        assertNull(tip(home));
        assertNull(next());
    }

    @Test
    public void permissionListOpensTheAppsSettings() {
        PermissionActivity.setItems(Robolectric.buildActivity(MainActivity.class).get().buildPermissionItems());
        Activity page = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        RecyclerView list = page.findViewById(com.scan.efficientmeasure.R.id.rv_list);
        assertEquals(4, list.getChildCount());
        TextView location = list.getChildAt(2).findViewById(com.scan.efficientmeasure.R.id.tv_title);
        assertEquals("地理位置权限", location.getText().toString());
        list.getChildAt(2).performClick();
        Intent settings = next();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + page.getPackageName(), settings.getDataString());
    }
}
