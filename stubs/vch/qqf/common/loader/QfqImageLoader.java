package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * Stand-in for the QFQ SDK's (vch.qqf.common, no public artifact) image loader, which the app implements over its image library.
 */
public interface QfqImageLoader {

    void preload(Context context, String url, int deviceWidth4px);

    void load(ImageView imageView, Drawable drawable);

    void load(ImageView imageView, String url, int width, int height, int radius, int placeHolder, int error);

    void load(Context context, int id, Notification notification, RemoteViews views, int viewIds, String url);

    void load(ImageView imageView, int res);
}
