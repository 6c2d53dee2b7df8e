/*
 * Binds text and a left-side icon into the views of one recycler list row. Each child view is
 * looked up by id inside itemView on every call, not cached.
 */
package app.reward.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.home.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {
    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Returns the TextView found, so callers can adjust it further. When the row has no view with
     * this id, nothing is set and null is returned.
     */
    public TextView setTextById(@IdRes int id, CharSequence text) {
        TextView textView = itemView.findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    public void bindInfo(String text, int drawable, String secondText) {
        TextView infoTv = itemView.findViewById(R.id.infoTv);
        infoTv.setText(text);
        // Compound drawables need explicit bounds, so the icon is sized to its own minimum width
        // and height before it is placed left of the text.
        Drawable drawableLeft = itemView.getResources().getDrawable(drawable);
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        infoTv.setCompoundDrawables(drawableLeft, null, null, null);
        TextView descTv = itemView.findViewById(R.id.descTv);
        // Rows whose layout has no descTv stop here, after the main text and icon are set.
        if (descTv == null) {
            return;
        }
        // A null or empty second text hides the view as GONE, so it takes no space; bindInfoIcon
        // relies on this by passing null.
        if (TextUtils.isEmpty(secondText)) {
            descTv.setVisibility(View.GONE);
        } else {
            descTv.setVisibility(View.VISIBLE);
            descTv.setText(secondText);
        }
    }


    public void bindInfoIcon(String text, int drawable) {
        bindInfo(text, drawable, null);
    }

    public void setTextView(@IdRes int id, CharSequence charSequence) {
        TextView textView = itemView.findViewById(id);
        if (textView != null) {
            textView.setText(charSequence);
        }
    }
}
