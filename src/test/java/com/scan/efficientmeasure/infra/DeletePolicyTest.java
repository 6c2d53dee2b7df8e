package com.scan.efficientmeasure.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.scan.efficientmeasure.Device;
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

/** Issue 4 job 3: the delete-policy page withdraws consent, resets it and closes. */
@RunWith(RobolectricTestRunner.class)
public class DeletePolicyTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    /**
     * The settings tab's privacy row opens the server's privacy page with the withdraw button; the button asks the
     * consent page, whose refusal (request 70, RESULT_CANCELED) resets the agreement and closes the page.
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
        page.onActivityResult(asked.requestCode, Activity.RESULT_CANCELED, null);
        assertFalse(PrivacyPolicyActivity.hasShownPrivacy(page));
        assertTrue(page.isFinishing());
    }

    /** The consent page in its refusal state (as showDisagreeDialog opens it) answers "leave" with RESULT_CANCELED. */
    @Test
    public void consentPageRefusalAnswersCancelled() {
        Activity caller = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        PrivacyPolicyActivity.showDisagreeDialog(caller);
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(PrivacyPolicyActivity.REQUEST_CODE, asked.requestCode);
        PrivacyPolicyActivity refusal = Robolectric.buildActivity(PrivacyPolicyActivity.class, asked.intent).setup().get();
        refusal.findViewById(R.id.tv_exit_app).performClick();
        Device.idle();
        assertTrue(refusal.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(refusal).getResultCode());
    }
}
