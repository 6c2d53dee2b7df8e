package com.scan.efficientmeasure.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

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
     * Withdrawing consent (the consent page's refusal answers request 70 with RESULT_CANCELED) resets the
     * agreement and closes the page. The page itself closes at once when started: it reads its URL under a
     * hidden (empty) extra key, so it has no URL and adds no button.
     */
    @Test
    public void refusalResetsTheAgreementAndCloses() {
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        DeletePolicyActivity page = Robolectric.buildActivity(DeletePolicyActivity.class,
                new Intent().putExtra("ext_webView_from_url", "http://127.0.0.1/")).setup().get();
        assertTrue(page.isFinishing());
        assertTrue(PrivacyPolicyActivity.hasShownPrivacy(page));

        page.onActivityResult(PrivacyPolicyActivity.REQUEST_CODE, Activity.RESULT_OK, null);
        assertTrue(PrivacyPolicyActivity.hasShownPrivacy(page));
        page.onActivityResult(PrivacyPolicyActivity.REQUEST_CODE, Activity.RESULT_CANCELED, null);
        assertFalse(PrivacyPolicyActivity.hasShownPrivacy(page));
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
