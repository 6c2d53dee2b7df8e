package repository;

import java.util.ArrayList;
import java.util.List;

import app.convert.PicBean;

/**
 * The pictures chosen for text recognition, shared by the capture and recognition screens
 * (store.PicStore reads the same list).
 */
public final class ImageRepository {
    private static final ImageRepository INSTANCE = new ImageRepository();

    private final List<PicBean> images = new ArrayList<>();

    private ImageRepository() {
    }

    public static ImageRepository getInstance() {
        return INSTANCE;
    }

    public List<PicBean> getImages() {
        return images;
    }

    /** Empties the list; holders of it see the change. */
    public void reset() {
        images.clear();
    }
}
