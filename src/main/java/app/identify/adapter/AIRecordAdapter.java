/*
 * Shows a list of Category records as image tiles and reports taps back to the owner. The caller
 * supplies a click listener at construction and the data through setItems. Each bound row decodes
 * its cover bitmap from the record's description, which is passed to ImageUtils.getBitmap as an
 * image file path, and forwards taps through dispatchItemClick.
 */
package app.identify.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.identify.main.R;
import app.identify.core.ui.widget.RoundImageView;

import app.data.Category;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AIRecordAdapter extends RecyclerView.Adapter<AIRecordAdapter.AIRecordViewHolder> {


    /**
     * Held by reference as given; null is allowed and yields an empty list.
     */
    private List<Category> items;

    private OnItemClickListener listener;

    public interface OnItemClickListener{
        void onItemClick(Category category);
    }

    public AIRecordAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Checks for a null listener so that an adapter built without one simply ignores taps.
     */
    private void dispatchItemClick(Category ele) {
        if (listener != null) {
            listener.onItemClick(ele);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public AIRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_ai_record, parent, false);
        return new AIRecordViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AIRecordViewHolder holder, int position) {

        Category item = items.get(position);

        // Clearing first stops a recycled holder from still showing the previous row's image when
        // this record has no description or its file can't be decoded.
        holder.cover.setImageDrawable(null);
        if (!StringUtils.isEmpty(item.getDescription())) {

            Bitmap bitmap = ImageUtils.getBitmap(item.getDescription());

            // When no bitmap can be loaded, the cover stays cleared.
            if(bitmap!=null){
                holder.cover.setImageBitmap(bitmap);
            }
        }
        // The handler is registered again on every bind, so the lambda captures the record now at
        // this position rather than the one the recycled view showed before.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> dispatchItemClick(item));

    }

    /**
     * Replaces the whole list and redraws every row; passing null empties the list.
     */
    public void setItems(List<Category> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    public class AIRecordViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView cover;

        public AIRecordViewHolder(@NonNull View itemView) {
            super(itemView);

            cover = itemView.findViewById(R.id.iv_cover);
        }
    }
}
