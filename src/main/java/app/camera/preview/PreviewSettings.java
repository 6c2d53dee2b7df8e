package app.camera.preview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.annotation.IntDef;

/**
 * Preview settings of the legacy camera controller.
 */
public final class PreviewSettings {
    private PreviewSettings() {
    }

    /** Camera facing / focus mode values: 0 back, 1 front, 2 external. */
    @IntDef({0, 1, 2})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FocusMode {
    }
}
