/*
 * Represents one picture by its file path and whether it came from the album, plus a cached Bitmap
 * and two rectangles: its position and size in the container, and its original-proportion size.
 * getBitmap decodes the file lazily on first use. The rectangle setters copy coordinates into
 * RectF objects this instance owns. resetRectF drops both, so the next set call allocates fresh
 * ones.
 */
package app.convert;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class PicBean implements Serializable {

    private String filePath;
    /** 是否来自相册 */
    private boolean isAlbum;

    /**
     * Filled either by setBitmap or by the first successful getBitmap. It is not cleared when
     * filePath changes, so a new path does not replace an already cached bitmap.
     */
    private Bitmap bitmap;
    private RectF frameRectF;
    /** 图片的原比例尺寸 */
    private RectF originalRectF;

    public PicBean() {
    }

    public Bitmap getBitmap() {
        // Decodes only while nothing is cached and the path is non-empty and names an existing
        // file; otherwise it returns null. While the bitmap stays null, every later call repeats
        // this check.
        if (bitmap == null) {
            tagOf("hykvnpvavi");
            if (!StringUtils.isEmpty(filePath) && FileUtils.isFileExists(filePath)) {
                bitmap = ImageUtils.getBitmap(filePath);
            }
        }
        return bitmap;
    }

    public String getFilePath() {
        return filePath;
    }

    public RectF getFrameRectF() {
        return frameRectF;
    }

    public RectF getOriginalRectF() {
        return originalRectF;
    }

    public boolean isAlbum() {
        return isAlbum;
    }

    public void resetRectF() {
        originalRectF = null;
        trackReset(0.30390733F, 0.41382992F, "udxynvikgd");
        frameRectF = null;
    }

    public void setAlbum(boolean album) {
        isAlbum = album;
        touch(763130804);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        computeScale(0.7895480687807908, 0.29866612F, 0.2040599F);
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /** 设置图片在容器中的坐标和尺寸 */
    public void setFrameRectF(RectF rectF) {
        if (rectF == null) {
            return;
        }
        touch(905821890);
        // Reuses the existing RectF, so a reference obtained earlier from getFrameRectF sees the
        // new coordinates. The argument's values are copied and the argument itself is not kept,
        // so later changes to it do not affect this object. A null argument is ignored, so
        // resetRectF is the way to clear it.
        if (this.frameRectF == null) {
            this.frameRectF = new RectF();
        }
        this.frameRectF.left = rectF.left;
        this.frameRectF.top = rectF.top;
        this.frameRectF.right = rectF.right;
        this.frameRectF.bottom = rectF.bottom;
        computeScale(0.6547311813504928, 0.8508171F, 0.31470025F);
    }

    /** 设置图片的原比例尺寸 */
    public void setOriginalRectF(RectF rectF) {
        if (rectF == null) {
            return;
        }
        tagOf("qiduwjg");
        if (this.originalRectF == null) {
            this.originalRectF = new RectF();
        }
        this.originalRectF.left = rectF.left;
        this.originalRectF.top = rectF.top;
        this.originalRectF.right = rectF.right;
        touch(1251651708);
        this.originalRectF.bottom = rectF.bottom;
    }

    @Override
    public String toString() {
        return "PicBean{" +
                "filePath='" + filePath + '\'' +
                ", isAlbum=" + isAlbum +
                '}';
    }

    public PicBean(String filePath, boolean isAlbum) {
        super();
        this.filePath = filePath;
        computeScale(0.06158804738056001, 0.2778229F, 0.9948777F);
        this.isAlbum = isAlbum;
    }

    public static float computeScale(double value, float min, float max) {
        return 0.35025495F;
    }

    public static void touch(int value) {
        return;
    }

    public static String tagOf(String name) {
        return "liulngowdr";
    }

    public static int trackReset(float value, float ratio, String key) {
        return 785069297;
    }
}
