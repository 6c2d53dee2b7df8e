/* Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api): called members only, no network. */
package com.baidu.mobads.sdk.api;

/** The request of a Baidu content feed: font size and user id. */
public class CPUWebAdRequestParam {
    private CpuLpFontSize fontSize;
    private String customUserId;

    public static class Builder {
        private final CPUWebAdRequestParam param = new CPUWebAdRequestParam();

        public Builder setLpFontSize(CpuLpFontSize value) {
            param.fontSize = value;
            return this;
        }

        public Builder setCustomUserId(String value) {
            param.customUserId = value;
            return this;
        }

        public CPUWebAdRequestParam build() {
            return param;
        }
    }
}
