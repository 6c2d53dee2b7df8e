package app.reward.dialog2;

/**
 * The result of a reward dialog's video: the transaction id it was started for, whether the video
 * completed, and the message.
 */
public interface RewardDialogCallback {

    void onResult(String transId, boolean completed, String msg);
}
