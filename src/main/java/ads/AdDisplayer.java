/*
 * Displays a splash ad or an interstitial ad inside an Activity for a given zone id.
 */
package ads;

import android.app.Activity;

public interface AdDisplayer {
    void showSplash(Activity activity, String zoneId);
    void showInterstitial(Activity activity, String zoneId, boolean isTestAd);
}
