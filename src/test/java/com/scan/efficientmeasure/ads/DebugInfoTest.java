package com.scan.efficientmeasure.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.scan.efficientmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.fragment4.SettingFragmentModule;
import app.sdk.debug.DebugInfoActivity;

/** The settings tab's way into the debug screen, which stays shut to a wrong password. */
@RunWith(RobolectricTestRunner.class)
public class DebugInfoTest {

    @Test
    public void aWrongPasswordShowsNothing() {
        Activity page = Robolectric.buildActivity(DebugInfoActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.edit_pwd)).setText("123456");
        page.findViewById(R.id.btn_positive).performClick();
        assertEquals("", ((TextView) page.findViewById(R.id.tv_app_info)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.edit_pwd).getVisibility());
    }

    /** The settings tab's logo shows the app's icon (it was blank); seven quick taps on it open the debug screen. */
    @Test
    public void theSettingsLogoShowsTheIconAndSevenTapsOpenTheDebugScreen() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new SettingFragmentModule().createFragment()).commitNow();
        ImageView logo = host.findViewById(R.id.iv_logo);
        assertNotNull(logo.getDrawable());
        for (int i = 0; i < 7; i++) logo.performClick();
        assertEquals(DebugInfoActivity.class.getName(), Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
