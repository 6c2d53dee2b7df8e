package com.scan.efficientmeasure.identify;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.audit.identify.camera.IdentifyAuditResultActivity;
import server.ReplacementServer;

/** Issue 7 job 14: the review-mode identify tab names the plant in a picked photo. */
@RunWith(RobolectricTestRunner.class)
public class ReviewIdentifyTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    /** The server's review-mode tabs; its identify tab's camera, plant chosen, identifies a green leaf. */
    @Test
    public void plantInAPickedPhotoIsNamed() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        FromTheStart start = FromTheStart.homeWithTabs("navigation-review.json");
        start.tap("识别");
        // the tab starts on animal identification, as its type does
        assertEquals("Animal identify", ((TextView) start.find("tv_current_type_name")).getText().toString());
        start.tap("tv_identify", "植物", "iv_album");
        start.pick(start.photo(0xff2e9e3a));
        start.until(IdentifyAuditResultActivity.class);
        // the replacement server names a plant by the picture's colour: green is the pothos
        assertEquals("绿萝", ((TextView) start.find("tv_name")).getText().toString());
    }
}
