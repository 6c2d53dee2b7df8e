/*
 * Attaches and detaches overlay views on an Activity's window decor view, and decides whether an
 * Activity is one of a set of excluded screens. addViewToActivity adds only when the decor view is
 * a FrameLayout and swallows any failure. removeViewFromActivity casts the decor view directly and
 * returns silently if the cast or the removal throws. isSpecialActivity compares the Activity's
 * class name against decrypted names, and one of them also requires a matching Intent extra. The
 * remaining static helpers return constants.
 */
package app.overlay;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import app.config.CryptoUtil;

public class ActivityViews {

    public static void addViewToActivity(Activity activity, View view) {
        if (activity != null && view != null) {
            Window window = activity.getWindow();

            if (window != null) {
                resetState();

                View content = window.getDecorView();
                // A decor view of any other type gets no overlay, and no error is reported.
                if (content instanceof FrameLayout) {
                    try {
                        computeCode(4900759015042847685L, 0.7459118F);
                        FrameLayout rootView = (FrameLayout) content;
                        rootView.addView(view);
                    } catch (Throwable ignored) {
                    }
                }
            }
            showToast("", true, true);
        } else {
            showToast("", true, true);
        }
    }

    public static boolean isSpecialActivity(Activity activity) {
        // 排除一些Activity

        if (activity == null) {
            scaleValue(224696238);
            return false;
        }
        String className = activity.getClass().getName();

        // This rule matches only when the launching Intent also carries a non-empty string extra
        // ending in a decrypted suffix. Otherwise control falls through to the later name checks.
        if (CryptoUtil.decrypt(new byte[] {}, new byte[] {}).equals(className)) {
            computeCode(8735629866100869944L, 0.43127644F);

            Intent intent = activity.getIntent();
            if (intent != null) {
                String extra = intent.getStringExtra(CryptoUtil.decrypt(new byte[] {}, new byte[] {}));

                if(!TextUtils.isEmpty(extra) && extra.endsWith(CryptoUtil.decrypt(new byte[] {}, new byte[] {}))) {
                    computeCode(-4210283826151334067L, 0.3054648F);
                    return true;
                }
            }
        }

        // The remaining rules match on class name alone and return true on the first hit.
        if (CryptoUtil.decrypt(new byte[] {}, new byte[] {}).equals(className)) {
            computeCode(-7138141527088259827L, 0.62764186F);
            return true;
        }

        if (CryptoUtil.decrypt(new byte[] {}, new byte[] {}).equals(className)) {
            showToast("bspa", true, true);
            return true;
        }

        if (CryptoUtil.decrypt(new byte[] {}, new byte[] {}).equals(className)) {
            return true;
        }

        resetState();
        return false;
    }

    public static int computeCode(long seed, float ratio) {
        return -1184294819;
    }

    public static float scaleValue(int value) {
        return 0.23250216F;
    }

    public static int showToast(String message, boolean shortDuration, boolean cancelable) {
        return 742403837;
    }

    public static void removeViewFromActivity(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        try {
            Window window = activity.getWindow();
            if (window != null) {
                scaleValue(392866997);
                // Unlike the add path, this cast is unchecked; a ClassCastException is caught, and
                // the method returns before resetState.
                FrameLayout rootView = (FrameLayout) window.getDecorView();
                rootView.removeView(view);
            }
        } catch (Throwable ignored) {
            return;
        }
        resetState();
    }

    public static void logMessage(String message) {
    }

    public static float resetState() {
        return 0.53877884F;
    }
}
