package app.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.identify.app.R;
import app.data.model.bean.MenuItem;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Displays MenuItem entries as icon-and-title rows and forwards a tap on a row to the
 * OnItemClickListener given at construction. Items arrive through setItems, which swaps the list
 * and redraws all rows; with no list set the adapter is empty.
 */
public class LimitContentAdapter extends RecyclerView.Adapter<LimitContentAdapter.LimitContentViewHolder> {

    private Context context;
    private List<MenuItem> items;
    /**
     * May be null, in which case onItemClicked ignores taps.
     */
    private OnItemClickListener listener;

    public LimitContentAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public LimitContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.pub_identify_4_item_layout_common_type_v5, parent, false);
        return new LimitContentViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LimitContentViewHolder holder, int position) {
        MenuItem item = items.get(position);
        // An empty or null title clears the text, so a recycled row does not keep the previous
        // item's title.
        if (!StringUtils.isEmpty(item.getTitle())) {
            holder.titleView.setText(item.getTitle());
        } else {
            holder.titleView.setText("");
        }
        // An icon resource of 0 is treated as no icon, and the image view is left unchanged.
        if (item.getIconRes() != 0) {
            holder.iconView.setImageResource(item.getIconRes());
        }
        // The lambda captures this position's item and is set again on each bind, so a recycled
        // row reports the item it currently shows.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));
    }

    public void setItems(List<MenuItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    private void onItemClicked(MenuItem item) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    public class LimitContentViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView titleView;

        public LimitContentViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Receives the tapped MenuItem itself, not its position.
     */
    public interface OnItemClickListener {
        void onItemClick(MenuItem item);
    }

}
