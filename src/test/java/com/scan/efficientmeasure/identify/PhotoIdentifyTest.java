package com.scan.efficientmeasure.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.identify.camera.IdentifyActivity;
import app.identify.camera.IdentifyResultActivity3;
import server.ReplacementServer;

/** Identify a plant in a picked photo, from the home; the replacement server answers from the picture. */
@RunWith(RobolectricTestRunner.class)
public class PhotoIdentifyTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    /** From the home grid's plant entry, a picked photo is sent and its answer shown. */
    @Test
    public void plantEntryOfTheHomeIdentifiesAPickedPhoto() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        FromTheStart start = FromTheStart.home(null);
        // the third use of the day opens at once (the first two offer an ad first)
        MMKV.defaultMMKV().encode("pic_identify_number_of_use", 2);
        start.tap("植物识别");
        assertTrue(start.top() instanceof IdentifyActivity);
        assertTrue("the type list has room beside the preview", start.find("rv_identify_type").getHeight() > 0);
        start.tap("iv_album");
        start.pick(start.photo(0xff2e9e3a));
        start.tap("tv_confirm");
        start.until(IdentifyResultActivity3.class);
        // the replacement server names a plant by the picture's colour: green is the pothos
        assertEquals("绿萝", ((TextView) start.find("tv_result_name")).getText().toString());
        assertTrue("the similar pictures' heading shows over them", start.find("tv_similarity_pic").getWidth() > 0);
    }

    /**
     * The car entry reads the car answer: the top match is named and its description shown under it. Choosing
     * a type shows its tip for 2 s.
     */
    @Test
    public void carEntryShowsTheTopMatchWithItsDescription() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        FromTheStart start = FromTheStart.home(null);
        MMKV.defaultMMKV().encode("pic_identify_number_of_use", 2);
        start.tap("汽车识别");
        // choosing another type shows its tip inside cl_tip over the preview, hidden 2 s later
        View plant = start.find("植物");
        while (!plant.isClickable()) plant = (View) plant.getParent();
        plant.performClick();
        View tip = start.top().findViewById(com.scan.efficientmeasure.R.id.cl_tip);
        TextView tipText = start.top().findViewById(com.scan.efficientmeasure.R.id.tv_type_tip);
        assertEquals("植物识别", tipText.getText().toString());
        assertTrue(tip.isShown() && tipText.getParent() == tip);
        assertTrue(start.until(() -> tip.getVisibility() == View.INVISIBLE));
        start.tap("汽车", "iv_album");
        start.pick(start.photo(0xff2040d0));
        start.tap("tv_confirm");
        start.until(IdentifyResultActivity3.class);
        assertEquals("蓝色越野车", ((TextView) start.find("tv_result_name")).getText().toString());
        assertTrue(((TextView) start.find("tv_result_desc")).getText().toString().startsWith("蓝色越野车：图片"));
    }

    /** The server unreachable: the loading closes, the photo stays, and a second try identifies it. */
    @Test
    public void failedRequestEndsTheLoadingAndASecondTryIdentifies() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        FromTheStart start = FromTheStart.home(null);
        MMKV.defaultMMKV().encode("pic_identify_number_of_use", 2);
        start.tap("动物识别", "iv_album");
        start.pick(start.photo(0xffe08020));
        IdentifyActivity identify = (IdentifyActivity) start.top();
        start.serverDown(() -> start.tap("tv_confirm"), () -> identify.getSupportFragmentManager().findFragmentByTag("loading") == null);
        assertNull(identify.getSupportFragmentManager().findFragmentByTag("loading"));
        start.tap("tv_confirm");
        start.until(IdentifyResultActivity3.class);
        assertEquals("橘猫", ((TextView) start.find("tv_result_name")).getText().toString());
    }
}
