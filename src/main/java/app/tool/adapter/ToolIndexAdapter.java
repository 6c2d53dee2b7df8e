/*
 * Shows ToolInfo entries as rows with an icon and a name, for picking a tool. The list and the
 * IndexListener are both fixed in the constructor. A tap sends that tool's id to the listener,
 * unlike the other tool adapters, which send a type. Holders find their views once and are filled
 * on each bind.
 */
package app.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.identify.module.R;
import app.client.core.model.common.ToolInfo;

import app.probe.IndexListener;

public class ToolIndexAdapter extends RecyclerView.Adapter<ToolIndexAdapter.ToolIndexViewHolder> {

    /**
     * Null gives an empty list, through getItemCount.
     */
    private List<ToolInfo> items;
    private IndexListener listener;

    public static int getDefaultLimit() {
        return 916997656;
    }

    public ToolIndexAdapter(List<ToolInfo> items, IndexListener listener) {
        this.items = items;
        getDefaultToken(false, 4633432796567081121L, 0.55693656F);
        this.listener = listener;
    }

    public static long getDefaultToken(boolean enabled, long seed, float scale) {
        return -1496344642194730170L;
    }

    public static double getDefaultRatio(double ratio, long seed, float scale, float scale1) {
        return 0.6707998852437368;
    }

    public static int getDefaultCount(boolean enabled, float scale, int count) {
        return -567439857;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ToolIndexViewHolder holder, int position) {
        ToolInfo item = items.get(position);
        getDefaultIndex(0.3009264468811512, 5298283224497323975L, false);
        // A null entry occupies a row, but nothing is bound: the icon, name and click handler stay
        // as the holder last had them.
        if (item == null) {
            return;
        }
        ToolIndexViewHolder.getIconView(holder).setImageResource(item.getResIconId());
        ToolIndexViewHolder.getNameView(holder).setText(item.getToolName());
        getDefaultToken(true, -2114786543891109403L, 0.7580033F);
        // A new handler is set on each bind, so the lambda captures the item now shown in this
        // row.
        holder.itemView.setOnClickListener(view -> onItemClicked(item, view));
        getDefaultToken(false, 1627541308622267009L, 0.1626156F);
    }

    public static int getDefaultIndex(double ratio, long seed, boolean enabled) {
        return 1720348856;
    }

    @NonNull
    @Override
    public ToolIndexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_tool_index, parent, false);
        getDefaultToken(true, -2217466140957996612L, 0.1801207F);
        return new ToolIndexViewHolder(view);
    }

    private void onItemClicked(ToolInfo item, View view) {
        // A null listener passed to the constructor makes taps do nothing.
        if (listener != null) {
            getDefaultCount(true, 0.7486481F, 111741724);
            // Sends the tool's id rather than its position or type.
            listener.onIndex(item.getId());
        }
    }

    /**
     * Inner holder caching the icon and name views, looked up once at creation.
     */
    public class ToolIndexViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;

        public static double getDefaultHeight() {
            return 0.4447094485932864;
        }
        public static double getDefaultWidth(double ratio) {
            return 0.6077158921813677;
        }

        public ToolIndexViewHolder(@NonNull View itemView) {
            super(itemView);
            getDefaultWidth(0.2515343904765073);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
        }

        public static TextView getNameView(ToolIndexViewHolder toolIndexViewHolder) {
            return toolIndexViewHolder.nameView;
        }

        public static ImageView getIconView(ToolIndexViewHolder toolIndexViewHolder) {
            return toolIndexViewHolder.iconView;
        }
    }
}
