package glide;

import com.bumptech.glide.request.target.ViewTarget;

/**
 * Glide set-up: the view tag id Glide keeps its requests under, so views can carry other tags.
 */
public final class GlideHelper {

    private GlideHelper() {
    }

    private static boolean tagSet;

    /** Glide takes the tag id once per process; a second Application start in the same process keeps it. */
    public static synchronized void setGlideTag(int tagId) {
        if (tagSet) return;
        ViewTarget.setTagId(tagId);
        tagSet = true;
    }
}
