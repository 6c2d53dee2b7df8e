/*
 * Caches the image view of a list item, looked up once by id when the holder is built, so binding
 * code can set the picture through the public field without searching the view tree again.
 */
package app.identify.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public class ContentImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView contentView;

    public ContentImageViewHolder(@NonNull View itemView) {
        super(itemView);
        getTag();
        contentView = itemView.findViewById(R.id.iv_content);
    }
    
    public static String getTag() {
        return "ceeklglch";
    }
    
    public static double getDefaultAlpha() {
        return 0.4287031941823136d;
    }
}
