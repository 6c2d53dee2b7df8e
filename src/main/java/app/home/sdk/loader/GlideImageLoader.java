/*
 * Implements QfqImageLoader on top of Glide: each method starts from Glide.with(...) and either
 * preloads an image, loads it into an ImageView, or pushes a bitmap into a notification's
 * RemoteViews. RequestOptions are built step by step, with each call replacing options with the
 * returned instance.
 */
package app.home.sdk.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import app.util9.RoundedCornerTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.NotificationTarget;


import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Adapts QfqImageLoader to Glide and RequestOptions.
 */
public class GlideImageLoader implements QfqImageLoader {


    @Override
    public void preload(Context context, String url, int deviceWidth4px) {

        // Allows the memory cache, lets Glide pick the disk strategy and crops to fill. With
        // deviceWidth4px > 0 the image is decoded as a square of that side, so 1080 gives
        // 1080×1080; otherwise Glide's default size applies.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop();
        if (deviceWidth4px > 0){
            options = options.override(deviceWidth4px, deviceWidth4px);
        }

        Glide
                .with(context)
                .load(url)
                .apply(options)
                .preload();
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        Glide.with(imageView).load(drawable).into(imageView);
    }

    @Override
    public void load(ImageView imageView, String url, int width, int height, int radius, int placeHolder, int error) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        int w = imageView.getMaxWidth();
        int h = imageView.getMaxHeight();
        // Integer.MAX_VALUE is ImageView's value when no maximum is set, so the max size is used
        // only when both bounds are real and positive.
        if (w > 0 && h > 0 && w != Integer.MAX_VALUE && h != Integer.MAX_VALUE){
            //imageView占位后，可能会高宽 最大值
            options = options.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }

        // Applied after the max-size override, so explicit dimensions win: with a max of 300×200,
        // width 100 and height 50, the image loads at 100×50.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        if (radius > 0) {
            options = options.transform(new RoundedCornerTransform(imageView.getContext(), radius));
        }



        // Zero means no placeholder and no error drawable, so resource id 0 cannot serve as
        // either.
        if (placeHolder != 0) {
            options = options.placeholder(placeHolder); //loading 图
        }
        if (error != 0) {
            options = options.error(error);
        }
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }


    @Override
    public void load(Context context, @NonNull int id, @NonNull Notification notification, @NonNull RemoteViews views,
                     @IdRes @NonNull int viewIds, @NonNull String url) {
        // Decodes the image as a bitmap; NotificationTarget sets it on view viewIds in views and
        // updates the notification posted under id.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new NotificationTarget(context, viewIds, views, notification, id));

    }

    @Override
    public void load(ImageView imageView, int res) {
        Glide.with(imageView).load(res).into(imageView);
    }

}
