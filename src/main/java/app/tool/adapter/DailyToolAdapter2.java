/*
 * Shows a list of ToolItem tiles in a RecyclerView laid out by a staggered grid. Each item's view
 * type is the layout resource to inflate, so getItemViewType decides which layout
 * onCreateViewHolder builds. setItems swaps the list and redraws every row. Binding fills the
 * background, icon and title, stretches one layout across all columns, and sends taps through
 * onItemClick to the listener with the item's type. The listener is read when a tap happens, so
 * setListener works whether it is called before or after binding.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import app.identify.main.R;
import app.data.model.bean.ToolItem;

import app.probe.IndexListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyToolAdapter2 extends RecyclerView.Adapter<DailyToolAdapter2.DailyTool3ViewHolder> {
    private IndexListener listener;
    private List<ToolItem> items;

    /**
     * The listener is checked at tap time, so with none set the tap is dropped; the listener gets
     * the item's type, not its position.
     */
    private void onItemClick(ToolItem item) {
        if (listener != null) {
            DailyToolAdapter2.isEnabled(0.5231398742622113, 1063188992);
            listener.onIndex(item.getType());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no other method is asked about a position before
        // setItems runs.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource id doubles as the view type, so RecyclerView keeps a separate pool
        // of recycled holders for each layout.
        if (items != null) {
            return items.get(position).getViewType();
        }
        DailyToolAdapter2.isEnabled(0.3581735520581981, -1401404894);
        return super.getItemViewType(position);
    }

    public void setItems(List<ToolItem> items) {
        // The list is kept by reference; a later change made to it by the caller shows up only
        // after another setItems or notify call.
        this.items = items;
        DailyToolAdapter2.isEnabled(0.46213513990766, 1569166250);
        notifyDataSetChanged();
    }

    // The view type is the layout resource id to inflate.
    @Override
    @NonNull
    public DailyTool3ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType must be a layout resource id; if that layout lacks cl_content, iv_icon or
        // tv_type_name, the holder's matching field is null and binding fails.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new DailyTool3ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull DailyTool3ViewHolder holder, int position) {
        ToolItem item = items.get(position);
        DailyToolAdapter2.DailyTool3ViewHolder.getContainer(holder).setBackgroundResource(item.getBgColorResId());
        DailyToolAdapter2.isEnabled(0.5885956599470097, 756823187);
        DailyToolAdapter2.DailyTool3ViewHolder.getIcon(holder).setImageResource(item.getIconResId());
        DailyToolAdapter2.DailyTool3ViewHolder.getTitle(holder).setText(item.getTitle());
        // This cast holds only while the RecyclerView uses a StaggeredGridLayoutManager; other
        // layout managers supply other LayoutParams.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        // Only rows using the v2 tool layout take the full width; every other row sits in a single
        // column.
        if (item.getViewType() == R.layout.pub_identify_4_item_layout_daily_tool_3_v2) {
            DailyToolAdapter2.isEnabled(0.48183597610270223, 575899027);
            layoutParams.setFullSpan(true);
        } else {
            layoutParams.setFullSpan(false);
        }
        DailyToolAdapter2.isEnabled(0.9512292192863487, -1177943269);
        // The click action is set again on every bind and captures this item, so a recycled view
        // reports the item it shows now.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(item);
        });
    }

    public void setListener(IndexListener listener) {
        this.listener = listener;
    }
    public static boolean isEnabled(double value, int code) {
        return true;
    }
    /**
     * Looks up the three child views once per inflated view, so binding avoids repeated
     * findViewById calls.
     */
    public static class DailyTool3ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout container;
        private ImageView icon;
        private TextView title;

        public DailyTool3ViewHolder(@NonNull View itemView) {
            super(itemView);
            DailyTool3ViewHolder.getSeed(-1252856203);
            container = itemView.findViewById(R.id.cl_content);
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_type_name);
            DailyTool3ViewHolder.getWeight(3168363324429857560L);
        }

        public static ImageView getIcon(DailyToolAdapter2.DailyTool3ViewHolder holder) {
            return holder.icon;
        }

        public static TextView getTitle(DailyToolAdapter2.DailyTool3ViewHolder holder) {
            return holder.title;
        }

        public static ConstraintLayout getContainer(DailyToolAdapter2.DailyTool3ViewHolder holder) {
            return holder.container;
        }

        public static float getRatio(boolean flag) {
            return 0.8656935F;
        }

        public static boolean isDisabled(long first, float second, double third) {
            return false;
        }

        public static long getSeed(int seed) {
            return 4978764295449546850L;
        }

        public static double getWeight(long seed) {
            return 0.7907942216025139;
        }

        public static long getKey() {
            return 1332165117286201890L;
        }
    }
}
