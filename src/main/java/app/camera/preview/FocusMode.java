package app.camera.preview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.annotation.IntDef;

/**
 * Camera facing / focus mode values: 0 back, 1 front, 2 external (as app.camera.CameraController.FocusMode).
 */
@IntDef({0, 1, 2})
@Retention(RetentionPolicy.SOURCE)
public @interface FocusMode {
}
