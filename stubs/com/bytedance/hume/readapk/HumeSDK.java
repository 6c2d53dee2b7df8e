// Stand-in for the channel-attribution SDK (com.bytedance.hume.readapk), which has no public artifact.
// The real SDK reads a channel block written into the installed APK; a package built here carries
// none, so there is no channel to report.
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {

    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return "";
    }
}
