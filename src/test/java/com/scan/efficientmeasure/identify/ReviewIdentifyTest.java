package com.scan.efficientmeasure.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Collections;

import app.audit.identify.camera.AuditIdentifyCameraActivity;
import app.audit.identify.camera.IdentifyAuditResultActivity;
import app.common.HistoryManager;
import app.util3.SharedStore;
import app.vision.result.ListResult;
import server.ReplacementServer;

/** The review-mode identify tab names the plant in a picked photo. */
@RunWith(RobolectricTestRunner.class)
public class ReviewIdentifyTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    @Before
    public void database() {
        HistoryManager.getInstance().setDaoSession(null);
        HistoryManager.getInstance().initDatabase(RuntimeEnvironment.getApplication());
    }

    /** The server's review-mode tabs; its identify tab's camera, plant chosen, identifies a green leaf. */
    @Test
    public void plantInAPickedPhotoIsNamed() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        FromTheStart start = FromTheStart.homeWithTabs("navigation-review.json");
        start.tap("识别");
        // the tab starts on animal identification, as its type does
        assertEquals("动物识别", ((TextView) start.find("tv_current_type_name")).getText().toString());
        start.tap("tv_identify", "植物", "iv_album");
        start.pick(start.photo(0xff2e9e3a));
        start.until(IdentifyAuditResultActivity.class);
        // the replacement server names a plant by the picture's colour: green is the pothos
        assertEquals("绿萝", ((TextView) start.find("tv_name")).getText().toString());
    }

    /** The review camera's album, as its page opens it for the type; null when the tap opened nothing. */
    private static Intent albumOf(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuditIdentifyCameraActivity.class).putExtra("IDENTIFY_TYPE", type);
        Activity camera = Robolectric.buildActivity(AuditIdentifyCameraActivity.class, intent).setup().get();
        camera.findViewById(app.pub.identify.R.id.iv_album).performClick();
        return Shadows.shadowOf(camera).getNextStartedActivity();
    }

    /** Each result page keeps its identification; three plants today use up the day's plants, not the animals. */
    @Test
    public void threePlantsTodayUseUpTheDaysPlantIdentifications() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        for (int i = 0; i < 3; i++) {
            assertNotNull("the album opens", albumOf(4));
            ListResult answer = new ListResult();
            answer.setResult(Collections.emptyList());
            SharedStore.getInstance().put("AUDIT_IDENTIFY_IMG_DATA", answer);
            Robolectric.buildActivity(IdentifyAuditResultActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    IdentifyAuditResultActivity.class).putExtra("IDENTIFY_TYPE", 4).putExtra("originalFilePath", "/sdcard/DCIM/leaf.jpg")).setup();
        }
        try {
            assertNull(albumOf(4));
            assertNotNull(albumOf(5));
        } finally {
            // the day's identifications stay out of later tests
            HistoryManager.getInstance().getCountDao().deleteAll();
        }
    }
}
