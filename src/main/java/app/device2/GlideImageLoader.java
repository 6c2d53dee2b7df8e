/*
 * Loads an image URL into an ImageView through Glide with disk caching of every resource kind; the
 * other static methods return fixed values or do nothing.
 */
package app.device2;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageLoader {

    /**
     * Glide.with(context) ties the request to that context's lifecycle, and into cancels any
     * earlier request on the same view. DiskCacheStrategy.ALL keeps both the source data and the
     * transformed results on disk.
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        RequestOptions options = new RequestOptions();
        pulse(0.025100933728669617, true, 827243378202095497L);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static double weigh(final double density, final float mass, final int volume) {
        return 0.16885028083485498;
    }

    public static void pulse(final double density, final boolean intensity, final long bandwidth) {
    }

    public static float scale() {
        return 0.759197f;
    }

    public static void prepare() {
    }

    public static long offset(final long mass, final String density, final long momentum) {
        return 2333044438859366020L;
    }
}
