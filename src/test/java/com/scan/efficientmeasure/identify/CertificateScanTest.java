package com.scan.efficientmeasure.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import app.identify.module.R;
import app.identify.result.CertificateScanActivity;
import app.identify.result.CertificateScanResultActivity;
import server.ReplacementServer;

/** Bank-card and ID-card OCR from the certificate tab, and the daily cap of 10; a new day starts the count again. */
@RunWith(RobolectricTestRunner.class)
public class CertificateScanTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    /** A photo of a card: its lines in black on white, one every 100 pixels. */
    private static File card(Font font, String... lines) throws Exception {
        BufferedImage card = new BufferedImage(640, 200 + 100 * lines.length, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = card.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, card.getWidth(), card.getHeight());
        g.setColor(Color.BLACK);
        g.setFont(font);
        for (int i = 0; i < lines.length; i++) g.drawString(lines[i], 30, 150 + 100 * i);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.png");
        ImageIO.write(card, "png", file);
        return file;
    }

    /** From the certificate tab: a picked bank-card photo is read by the server and its number shown. */
    @Test
    public void bankCardPhotoIsReadAndItsNumberShown() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        FromTheStart start = FromTheStart.home(null);
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 0);
        start.tap("证件扫描", "ll_bank_card", "album_button");
        start.pick(card(new Font(Font.SANS_SERIF, Font.BOLD, 40), "6222 0212 3456 7890", "VALID 09/28"));
        start.until(CertificateScanResultActivity.class);
        assertEquals("6222 0212 3456 7890", ((TextView) start.find("tv_content")).getText().toString());
        assertEquals(1, MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE"));
    }

    /** From the certificate tab: a picked ID-card photo is read label by label and each entry shown in its row. */
    @Test
    public void idCardPhotoIsReadFieldByField() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        FromTheStart start = FromTheStart.home(null);
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 0);
        start.tap("证件扫描", "ll_id_card", "album_button");
        start.pick(card(new Font("WenQuanYi Micro Hei", Font.PLAIN, 34), "姓名 李明", "性别 男  民族 汉",
                "出生 1990年5月12日", "住址 北京市海淀区中关村大街1号", "公民身份号码 110108199005120018"));
        start.until(CertificateScanResultActivity.class);
        assertEquals("李明", ((TextView) start.find("tv_content")).getText().toString());
        assertTrue("the rows are one under the other", ((RecyclerView) start.find("rv_content")).getChildCount() > 1);
        assertTrue("the continue button shows", start.find("tv_continue").getWidth() > 0);
        start.tap("tv_copy");
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals("姓名:李明\n性别:男\n民族:汉\n出生:1990年5月12日\n住址:北京市海淀区中关村大街1号\n公民身份证号码:110108199005120018\n",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The server unreachable: the scan page closes (the use is counted) instead of loading for ever. */
    @Test
    public void failedRequestClosesTheScan() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        FromTheStart start = FromTheStart.home(null);
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 0);
        start.tap("证件扫描", "ll_bank_card", "album_button");
        Activity scan = start.top();
        start.serverDown(() -> start.pick(card(new Font(Font.SANS_SERIF, Font.BOLD, 40), "6222 0212 3456 7890")), scan::isDestroyed);
        assertTrue(scan.isDestroyed());
        assertEquals(1, MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE"));
    }

    /** From the certificate tab, today's ten bank-card scans used: the dialog says why no scan opens. */
    @Test
    public void usedUpBankCardScansAreToldInTheLimitDialog() throws Exception {
        FromTheStart start = FromTheStart.home(null);
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 10);
        start.tap("证件扫描", "ll_bank_card");
        assertTrue(start.shows("今日次数已用完，明天再来吧"));
    }

    private static Activity bankCardScan(long firstUse, int uses) {
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", firstUse);
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", uses);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CertificateScanActivity.class)
                .putExtra("certificate_type", 101);
        return Robolectric.buildActivity(CertificateScanActivity.class, intent).setup().get();
    }

    private static boolean checked(Activity activity, int id) {
        return ((RadioButton) activity.findViewById(id)).isChecked();
    }

    @Test
    public void tenthBankCardTodayIsTheLastAndTomorrowCountsAgain() {
        long now = System.currentTimeMillis();
        assertTrue("9 used: one more is allowed", checked(bankCardScan(now, 9), R.id.rb_bank_card));
        assertTrue("10 used: back to the ID card", checked(bankCardScan(now, 10), R.id.rb_id_card));
        assertTrue("used up yesterday: allowed today", checked(bankCardScan(now - 86_400_000L * 2, 10), R.id.rb_bank_card));
        assertEquals(0, MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE"));
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", now);
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 10);
        Activity bothUsedUp = bankCardScan(now, 10);
        assertTrue("both used up: the bank card alone stays checked", checked(bothUsedUp, R.id.rb_bank_card) && !checked(bothUsedUp, R.id.rb_id_card));
    }
}
