package app.reward3;

import android.app.Activity;
import android.content.Intent;

/**
 * The check-in red packet pop that home and the feed controller open while check-in is open and
 * claims remain: the CheckinPacketActivity screen, started at most once while a claim runs.
 */
public class RewardPopHelper extends CheckinPacketActivity {

    public static void show(Activity activity) {
        if (activity == null || activity.isFinishing() || checkinRunning) {
            return;
        }
        Intent intent = new Intent(activity, RewardPopHelper.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }
}
