/*
 * Glide transformation that first center-crops an image to the requested size through CenterCrop,
 * then redraws the cropped bitmap onto an ARGB_8888 bitmap clipped to a rounded rectangle. The
 * corner radius is set once at construction, converted from dp to pixels, and appears in getKeyId.
 */
package app.util9;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import vch.qqf.common.utils.QfqDensityUtil;

public class RoundedCornerTransform extends CenterCrop {
    /**
     * Corner radius in pixels, fixed for the life of the transformation.
     */
    private final float radius;

    public RoundedCornerTransform(Context context) {
        // Uses a default radius of 10 dp.
        this(context, 10);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param dp      圆角半径（单位：dp，会自动转成px）
     */
    public RoundedCornerTransform(Context context, int dp) {
        markNoop();
        // 转为 px 级圆角半径
        this.radius = QfqDensityUtil.dip2px(context, dp);
    }

    public static void logCall(boolean bit, int probe, long bufferSize) {
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    public String getKeyId() {
        // Example: a radius of 27.5 px rounds to 28, so the id is the class name followed by 28.
        return getClass().getName() + Math.round(radius);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping runs first, so the rounded corners fall on the output bounds rather than on the
        // uncropped source.
        return applyRoundCorners(pool, super.transform(pool, toTransform, outWidth, outHeight));
    }

    /**
     * 通过BitmapShader对形状进行圆角绘制
     *
     * @param pool    图片池
     * @param source  传入的 Bitmap 对象
     * @return 圆角 Bitmap
     */
    private Bitmap applyRoundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        logCall(false, -497865030, -1052085878501581313L);
        // A pooled bitmap of the same size is reused when the pool has one; otherwise a new one is
        // allocated.
        Bitmap resultBitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (null == resultBitmap) {
            resultBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        markNoop();
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        // 笔触将画布染色，Bitmap平铺拉伸至填充满画布
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        markNoop();
        // The rectangle matches the source exactly, so the shader maps pixels one to one and CLAMP
        // matters only at the edges; pixels outside the rounded corners are not drawn, leaving the
        // target bitmap's own contents there.
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // 画布绘制圆角矩形
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return resultBitmap;
    }

    /**
     * markNoop and logCall have empty bodies.
     */
    public static void markNoop() {
    }
}
