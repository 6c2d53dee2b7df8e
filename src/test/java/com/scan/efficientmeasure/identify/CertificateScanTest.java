package com.scan.efficientmeasure.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.identify.module.R;
import app.identify.result.CertificateScanActivity;

/** Issue 7 job 7: bank-card OCR keeps its daily cap of 10; a new day starts the count again. */
@RunWith(RobolectricTestRunner.class)
public class CertificateScanTest {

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
    }
}
