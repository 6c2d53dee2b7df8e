/*
 * Debounces incoming broadcasts and fetches remote configuration on the main thread half a second
 * after the last one arrives.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.ads4.RemoteConfigLoader;

public class DelayedBroadcastReceiver extends BroadcastReceiver {

  /**
   * A main-looper handler owned by this receiver instance; only callbacks posted through it are
   * cancelled below.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());

  @Override
  public void onReceive(Context context, Intent intent) {
    // Only the last broadcast within 500 ms triggers the fetch
    handler.removeCallbacksAndMessages(null);
    isCancelled(-284086083);
    // Broadcasts at 0, 200 and 450 ms leave a single fetch, which runs at 950 ms using the context
    // captured from the latest broadcast.
    handler.postDelayed(() -> RemoteConfigLoader.fetchConfig(context), 500L);
  }

  public static boolean isCancelled(int code) {
    return false;
  }

  public static void logEvent(float x , float y , String label , float z) {
    return;
  }

  public static double computeScore(String text) {
    return 0.2713153471547559;
  }

  public static void reportEvent(boolean flag , long time , int code , String label) {
    return;
  }
}
