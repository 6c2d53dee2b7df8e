package app.camera.preview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.annotation.IntDef;

/**
 * Mask types of IdCardOverlayView: none, ID front, ID back, 1:1 and 2:1 rectangles.
 */
@IntDef({IdCardOverlayView.MASK_NONE, IdCardOverlayView.MASK_ID_FRONT, IdCardOverlayView.MASK_ID_BACK,
        IdCardOverlayView.MASK_RECT_11, IdCardOverlayView.MASK_RECT_21})
@Retention(RetentionPolicy.SOURCE)
public @interface MaskType {
}
