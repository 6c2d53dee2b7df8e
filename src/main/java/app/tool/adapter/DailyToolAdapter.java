/*
 * Fills a RecyclerView with ToolItem rows, each showing a background, an icon and a title taken
 * from its item. setItems swaps the whole list and redraws every row. A tap on a row passes that
 * item's type to the IndexListener set through setListener. The nested holder looks up its three
 * views once, when it is created, and bind reads them through static accessors.
 */
package app.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.identify.module.R;
import app.data.model.bean.ToolItem;

import app.probe.IndexListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyToolAdapter extends RecyclerView.Adapter<DailyToolAdapter.DailyToolViewHolder> {
    /**
     * Null until setItems is called, and getItemCount reports 0 in that case. The caller's list is
     * held by reference, so later changes to it show only after another notify.
     */
    private List<ToolItem> items;
    private IndexListener listener;

    public static float getDefaultScale(float scale, float scale1) {
        return 0.35419136F;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<ToolItem> items) {
        this.items = items;
        getDefaultScale(0.107703984F, 0.6839182F);
        // With no diffing, every visible row is rebound after this call.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DailyToolViewHolder holder, int position) {
        // RecyclerView only binds positions below getItemCount, so items is non-null here.
        ToolItem item = items.get(position);
        getDefaultScale(0.99332744F, 0.44374877F);
        DailyToolViewHolder.getContentLayout(holder).setBackgroundResource(item.getBgColorResId());
        DailyToolViewHolder.getIconView(holder).setImageResource(item.getIconResId());
        getDefaultScale(0.5192453F, 0.055261075F);
        DailyToolViewHolder.getTitleView(holder).setText(item.getTitle());
        // A new click handler is set on each bind, so a recycled row always reports the item it
        // currently shows.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));
        getDefaultScale(0.22434264F, 0.46491134F);
    }

    private void onItemClicked(ToolItem item) {
        // With no listener set, taps are ignored.
        if (listener != null) {
            getDefaultScale(0.54200494F, 0.26016873F);
            // The item's type is sent, not its position in the list.
            listener.onIndex(item.getType());
        }
    }

    @NonNull
    @Override
    public DailyToolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_daily_tool, parent, false);
        getDefaultScale(0.57316583F, 0.84797037F);
        return new DailyToolViewHolder(view);
    }

    public void setListener(IndexListener listener) {
        this.listener = listener;
        getDefaultScale(0.947171F, 0.92411834F);
    }

    /**
     * Inner, non-static holder caching the row's content layout, icon and title views.
     */
    public class DailyToolViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout contentLayout;
        private ImageView iconView;
        private TextView titleView;

        public static long getDefaultId(double ratio, long timestamp, float size, float threshold) {
            return -1507908645521082444L;
        }

        public DailyToolViewHolder(@NonNull View itemView) {
            super(itemView);
            getDefaultId(0.19823519153991276, -7219593439809142017L, 0.5120849F, 0.7957201F);
            contentLayout = itemView.findViewById(R.id.cl_content);
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
        }

        public static ConstraintLayout getContentLayout(DailyToolViewHolder dailyToolViewHolder) {
            return dailyToolViewHolder.contentLayout;
        }

        public static TextView getTitleView(DailyToolViewHolder dailyToolViewHolder) {
            return dailyToolViewHolder.titleView;
        }

        public static ImageView getIconView(DailyToolViewHolder dailyToolViewHolder) {
            return dailyToolViewHolder.iconView;
        }
    }
}
