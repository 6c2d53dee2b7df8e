/* Stand-in for the GDT / Tencent ads SDK (com.qq.e): called members only, no network. */
package com.qq.e.ads.cfg;

/** How a GDT video ad plays. */
public class VideoOption {
    private int autoPlayPolicy;
    private boolean autoPlayMuted;
    private boolean detailPageMuted;
    private boolean enableDetailPage;
    private boolean enableUserControl;

    public static class Builder {
        private final VideoOption option = new VideoOption();

        public Builder setAutoPlayPolicy(int value) {
            option.autoPlayPolicy = value;
            return this;
        }

        public Builder setAutoPlayMuted(boolean value) {
            option.autoPlayMuted = value;
            return this;
        }

        public Builder setDetailPageMuted(boolean value) {
            option.detailPageMuted = value;
            return this;
        }

        public Builder setEnableDetailPage(boolean value) {
            option.enableDetailPage = value;
            return this;
        }

        public Builder setEnableUserControl(boolean value) {
            option.enableUserControl = value;
            return this;
        }

        public VideoOption build() {
            return option;
        }
    }
}
