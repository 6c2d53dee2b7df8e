package store;

import java.util.List;

import app.convert.PicBean;
import repository.ImageRepository;

/**
 * The recognition screen's name for the picture list: it is ImageRepository's list.
 */
public final class PicStore {
    private static final PicStore INSTANCE = new PicStore();

    private PicStore() {
    }

    public static PicStore getInstance() {
        return INSTANCE;
    }

    public List<PicBean> getPicList() {
        return ImageRepository.getInstance().getImages();
    }
}
