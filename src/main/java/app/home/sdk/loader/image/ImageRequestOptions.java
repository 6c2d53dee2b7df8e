package app.home.sdk.loader.image;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options ImageRequestManager stores: Glide RequestOptions under this manager's type.
 */
public class ImageRequestOptions extends RequestOptions {
}
