package glide;

import com.bumptech.glide.request.target.ViewTarget;

/**
 * Glide set-up: the view tag id Glide keeps its requests under, so views can carry other tags.
 */
public final class GlideHelper {

    private GlideHelper() {
    }

    public static void setGlideTag(int tagId) {
        ViewTarget.setTagId(tagId);
    }
}
