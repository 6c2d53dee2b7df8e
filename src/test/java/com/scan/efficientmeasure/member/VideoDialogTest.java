package com.scan.efficientmeasure.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.scan.efficientmeasure.identify.FromTheStart;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

import ad.facade.AdDispatcher;
import ad.data.popup.PopupInfo;
import app.reward.dialog.VideoDialogActivity;
import app.reward.pop.PopActivity;
import app.reward.pop.RedPackResultActivity;
import app.sdk.reward.R;
import server.ReplacementServer;

/**
 * Before a reward video the ad service shows the "watch a video" pop-up (type 2). Its
 * lines and ad config come under hidden (empty) keys and read as absent; it closes itself after the default 3 s.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDialogTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    @Test
    public void videoPopupOpensAndClosesItself() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        AdDispatcher.loadVideoWithDialogTexts(page, 1, "reward_video", "看视频领金币", "再领100金币", (success, message) -> { });
        Intent asked = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoDialogActivity.class.getName(), asked.getComponent().getClassName());
        Activity popup = Robolectric.buildActivity(VideoDialogActivity.class, asked).setup().get();
        // the ring turning behind the gift shows
        assertTrue(popup.findViewById(R.id.qfq_pull_dialog_circle_iv).getWidth() > 1);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(popup.isFinishing());
    }

    /**
     * An ad task's pop-ups, whose colours and coin label are hidden (empty): the text keeps its layout colour and
     * the coins show without their label's icon.
     */
    @Test
    public void adTaskPopUpsShowTheirTexts() throws Exception {
        FromTheStart start = FromTheStart.home(null);
        PopupInfo info = new PopupInfo();
        info.title = "标题";
        info.desc = "描述";
        info.adCode = "reward_video";
        start.top().startActivity(new Intent(start.top(), PopActivity.class).putExtra("", info));
        start.settle(1000);
        // the pop-up page itself: the home's red packet (its check-in setting answered in real time) may open over it
        assertEquals("描述", ((TextView) start.until(PopActivity.class).findViewById(R.id.qfq_popwindow_desc_tv)).getText().toString());
        Activity packet = Robolectric.buildActivity(RedPackResultActivity.class, new Intent().putExtra("ext_popwindow_model",
                "{\"title\": \"恭喜获得\", \"topButtonInfo\": {\"text\": \"领取\", \"able\": 1}}")).setup().get();
        assertEquals("领取", ((TextView) packet.findViewById(R.id.packRewardOpenIv)).getText().toString());
    }

    /** An ad task's pop-up opened without its info closes itself; one with a reward but no count shows its title. */
    @Test
    public void popUpWithoutItsInfoClosesItselfAndWithoutItsRewardCountOpens() {
        assertTrue(Robolectric.buildActivity(PopActivity.class).setup().get().isFinishing());
        PopupInfo info = new PopupInfo();
        info.title = "标题";
        info.hasReward = 1;
        Activity popup = Robolectric.buildActivity(PopActivity.class, new Intent().putExtra("", info)).setup().get();
        assertEquals("标题", ((TextView) popup.findViewById(R.id.qfq_popwindow_title_tv)).getText().toString());
    }
}
