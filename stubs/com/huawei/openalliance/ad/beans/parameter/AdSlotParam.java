/* Stand-in for the Huawei Ads SDK (com.huawei.openalliance.ad): called members only, no network. */
package com.huawei.openalliance.ad.beans.parameter;

import java.util.List;

/** The slot of a Huawei splash: ad ids, device type, orientation. */
public class AdSlotParam {
    private List<String> adIds;
    private int deviceType;
    private int orientation;

    public static class Builder {
        private final AdSlotParam param = new AdSlotParam();

        public Builder setAdIds(List<String> value) {
            param.adIds = value;
            return this;
        }

        public Builder setDeviceType(int value) {
            param.deviceType = value;
            return this;
        }

        public Builder setOrientation(int value) {
            param.orientation = value;
            return this;
        }

        public AdSlotParam build() {
            return param;
        }
    }
}
