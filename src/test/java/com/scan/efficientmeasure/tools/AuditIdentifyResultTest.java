package com.scan.efficientmeasure.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import app.audit.identify.camera.IdentifyAuditResultActivity;
import app.audit.identify.camera.IdentifyScanResultActivity;
import app.common.HistoryManager;
import app.data.Sample;
import app.data.model.bean.IdentifyItem;
import app.feature.identify.R;
import app.util3.SharedStore;
import app.vision.result.GeneralData;
import app.vision.result.ListResult;

/**
 * The review-mode identify result (saved to the history) and the object scan
 * result, as their camera pages open them with the recognition answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AuditIdentifyResultTest {

    @Before
    public void database() {
        HistoryManager.getInstance().setDaoSession(null);
        HistoryManager.getInstance().initDatabase(RuntimeEnvironment.getApplication());
    }

    private static Activity auditResult(int type, List<IdentifyItem> found) {
        ListResult answer = new ListResult();
        answer.setResult(found);
        SharedStore.getInstance().put("AUDIT_IDENTIFY_IMG_DATA", answer);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdentifyAuditResultActivity.class)
                .putExtra("originalFilePath", "/sdcard/DCIM/rose.jpg").putExtra("IDENTIFY_TYPE", type);
        return Robolectric.buildActivity(IdentifyAuditResultActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void plantResultShowsTheBestMatchAndIsKeptInTheHistory() {
        IdentifyItem rose = new IdentifyItem();
        rose.setName("月季");
        rose.setScore(0.8734);
        Activity page = auditResult(4, Collections.singletonList(rose));
        assertEquals("月季", text(page, R.id.tv_name));
        assertEquals("87.34%", text(page, R.id.tv_similarity_value));
        assertEquals(View.INVISIBLE, page.findViewById(R.id.tv_no_result).getVisibility());
        Sample kept = HistoryManager.getInstance().getAllCounts().get(0);
        assertEquals(4, kept.getFlag());
        assertEquals("/sdcard/DCIM/rose.jpg", kept.getName());
        assertEquals(0.8734, kept.getScore(), 1e-9);
    }

    @Test
    public void noMatchShowsUnknownAndOtherTypesClose() {
        Activity page = auditResult(5, Collections.emptyList());
        assertEquals(page.getString(R.string.pub_identify_unknown), text(page, R.id.tv_name));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_no_result).getVisibility());
        assertNull(HistoryManager.getInstance().getAllCounts().get(0).getScore());
        assertTrue(auditResult(3, Collections.emptyList()).isFinishing());
    }

    @Test
    public void objectScanResultShowsKeywordRoundedConfidenceAndCategory() {
        GeneralData found = new GeneralData();
        found.setKeyword("保温杯");
        found.setScore(0.876);
        found.setRoot("商品-容器");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdentifyScanResultActivity.class)
                .putExtra("resultData", found);
        Activity page = Robolectric.buildActivity(IdentifyScanResultActivity.class, intent).setup().get();
        assertEquals("保温杯", text(page, R.id.tv_name));
        assertEquals("0.88", text(page, R.id.tv_confidence_value));
        assertEquals("商品-容器", text(page, R.id.tv_category_value));
        assertEquals(page.getString(R.string.pub_identify_no_description), text(page, R.id.tv_desc_value));
    }
}
