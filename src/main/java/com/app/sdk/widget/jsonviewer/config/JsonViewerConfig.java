package com.app.sdk.widget.jsonviewer.config;

import android.graphics.Color;

/**
 * Colours of the JSON viewer rows (JsonItemView).
 */
public final class JsonViewerConfig {

    /** Colour of a row's value text. */
    public static int textColor = Color.parseColor("#FF333333");

    private JsonViewerConfig() {
    }
}
