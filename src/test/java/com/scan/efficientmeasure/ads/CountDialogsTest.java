package com.scan.efficientmeasure.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.scan.efficientmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

import app.identify.module.ui.module.activity.count.CountResultActivity;
import server.ReplacementServer;

/** The count failure's dialogs, as the count result page opens them. */
@RunWith(RobolectricTestRunner.class)
public class CountDialogsTest {

    /** The recount tip's last four characters link to the reasons dialog; both dialogs show their close button. */
    @Test
    public void theRecountTipLinksToTheReasonsAndBothDialogsShowTheirClose() {
        ReplacementServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountResultActivity.class)
                .putExtra("countTypeId", 1204).putExtra("isError", true);
        FragmentActivity result = (FragmentActivity) Robolectric.buildActivity(CountResultActivity.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View recount = result.getSupportFragmentManager().findFragmentByTag("reCountDialogFragment").requireView();
        assertNotNull(((ImageView) recount.findViewById(R.id.iv_close)).getDrawable());
        TextView tip = recount.findViewById(R.id.tv_content);
        Spanned text = (Spanned) tip.getText();
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("here", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());

        link.onClick(tip);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View reasons = result.getSupportFragmentManager().findFragmentByTag("countErrorReason").requireView();
        assertNotNull(((ImageView) reasons.findViewById(R.id.iv_close)).getDrawable());
    }
}
