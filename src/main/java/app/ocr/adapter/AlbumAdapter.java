/*
 * Feeds a RecyclerView grid of album images from a list of PreviewState items and reports taps to
 * one optional listener. Each row loads its cover with Glide from the item's path and shows a
 * number badge only for checked items. The list is replaced wholesale through setItems, which
 * refreshes every row.
 */
package app.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.R;
import app.convert.PreviewState;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 相册页面adapter
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {

    /**
     * May stay null until setItems is called; getItemCount then returns 0.
     */
    private List<PreviewState> items;

    private OnItemClickListener onItemClickListener;


    @NonNull
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_album, parent, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumViewHolder holder, int position) {
        PreviewState item = items.get(position);
        Glide.with(holder.coverView.getContext())
                .load(item.getPath())
                .into(holder.coverView);
        // INVISIBLE keeps the badge's space in the layout when unchecked; the text is the item's
        // own position value, not the adapter position.
        holder.numberView.setVisibility(item.isCheck() ? View.VISIBLE : View.INVISIBLE);
        holder.numberView.setText("" + item.getPosition());
        // The click reports the position captured at bind time, so taps map to the index this row
        // was bound with.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifyItemClicked(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Taps are dropped while no listener is set.
     */
    private void notifyItemClicked(int position) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position);
        }
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {

        private ImageView coverView;
        private TextView numberView;

        public AlbumViewHolder(@NonNull View itemView) {
            super(itemView);
            this.coverView = itemView.findViewById(R.id.iv_cover);
            this.numberView = itemView.findViewById(R.id.tv_number);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list reference rather than a copy and redraws all rows.
     */
    public void setItems(List<PreviewState> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
