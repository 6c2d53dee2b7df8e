// Stand-in for the MNMLKitScanner scan settings (com.maning.mlkitscanner), a library Maven Central
// does not serve. The app builds it through the builder methods named as it calls them.
package com.maning.mlkitscanner.scan.model;

/**
 * Settings of one scan: the hint shown on the scan screen, its size and colour, and two switches
 * the stand-in keeps but does not act on (it has no camera preview, beeper or album button).
 */
public class MNScanConfig {

    private boolean feedbackEnabled;
    private String hintText;
    private int hintTextSize;
    private String hintColor;
    private boolean albumEnabled;

    public String getHintText() {
        return hintText;
    }

    public int getHintTextSize() {
        return hintTextSize;
    }

    public String getHintColor() {
        return hintColor;
    }

    public static class u6c6 {
        private final MNScanConfig config = new MNScanConfig();

        /** Feedback when a code is found. */
        public u6c6 ᰙ(boolean enabled) {
            config.feedbackEnabled = enabled;
            return this;
        }

        /** The hint shown on the scan screen. */
        public u6c6 䂅(String text) {
            config.hintText = text;
            return this;
        }

        /** The hint's text size, in sp. */
        public u6c6 ᅍ(int size) {
            config.hintTextSize = size;
            return this;
        }

        /** The hint's colour, as #rrggbb. */
        public u6c6 㫜(String color) {
            config.hintColor = color;
            return this;
        }

        /** Whether a picture may be taken from the album. */
        public u6c6 ἧ(boolean enabled) {
            config.albumEnabled = enabled;
            return this;
        }

        public MNScanConfig 㹶() {
            return config;
        }
    }
}
