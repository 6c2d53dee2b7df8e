/* Stand-in for the Huawei Ads SDK (com.huawei.openalliance.ad): called members only, no network. */
package com.huawei.openalliance.ad.inter;

import android.content.Context;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;

public final class HiAdSplash {
    private static final HiAdSplash INSTANCE = new HiAdSplash();
    private int sloganDefTime;

    private HiAdSplash() {
    }

    public static HiAdSplash getInstance(Context context) {
        return INSTANCE;
    }

    public void setSloganDefTime(int millis) {
        sloganDefTime = millis;
    }

    /** The stand-in always has a splash at hand. */
    public boolean isAvailable(AdSlotParam param) {
        return param != null;
    }
}
