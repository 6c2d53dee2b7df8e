package com.scan.efficientmeasure.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.scan.efficientmeasure.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import app.privacy2.PrivacyPolicyActivity;
import app.web.ui.DeletePolicyActivity;
import server.ReplacementServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The delete-policy page withdraws consent, resets it and closes. */
@RunWith(RobolectricTestRunner.class)
public class DeletePolicyTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    /**
     * The settings tab's privacy row opens the server's privacy page with the withdraw button; the button asks the
     * consent page in its refusal state, whose "leave" (RESULT_CANCELED) resets the agreement and closes the page.
     */
    @Test
    public void privacyRowWithdrawsConsentResetsAndCloses() {
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        Intent started = WebPageTest.tapSettingsRow("隐私政策");
        assertEquals(DeletePolicyActivity.class.getName(), started.getComponent().getClassName());
        DeletePolicyActivity page = Robolectric.buildActivity(DeletePolicyActivity.class, started).setup().get();
        assertEquals(ReplacementServer.start() + "privacy", Shadows.shadowOf(page.getWebView()).getLastLoadedUrl());

        ArrayList<View> button = new ArrayList<>();
        page.getWindow().getDecorView().findViewsWithText(button, "删除同意政策", View.FIND_VIEWS_WITH_TEXT);
        button.get(0).performClick();
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(page).getNextStartedActivityForResult();
        assertEquals(PrivacyPolicyActivity.class.getName(), asked.intent.getComponent().getClassName());
        page.onActivityResult(asked.requestCode, Activity.RESULT_OK, null);
        assertTrue(PrivacyPolicyActivity.hasShownPrivacy(page));
        assertFalse(page.isFinishing());
        PrivacyPolicyActivity refusal = Robolectric.buildActivity(PrivacyPolicyActivity.class, asked.intent).setup().get();
        refusal.findViewById(R.id.tv_exit_app).performClick();
        page.onActivityResult(asked.requestCode, Shadows.shadowOf(refusal).getResultCode(), null);
        assertFalse(PrivacyPolicyActivity.hasShownPrivacy(page));
        assertTrue(page.isFinishing());
    }
}
