/*
 * Lists ToolItem entries as rows with an icon and a name, and passes a tapped item's type to an
 * IndexListener. Each item reports its own view type, but onCreateViewHolder inflates the same
 * layout whatever the type, so the types only decide which rows share recycled holders. setItems
 * replaces the list and refreshes everything, and setListener can be called at any time because
 * the listener is read on each tap.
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
import app.data.model.bean.ToolItem;

import app.probe.IndexListener;

public class MeasureToolAdapter extends RecyclerView.Adapter<MeasureToolAdapter.MeasureToolViewHolder> {

    private List<ToolItem> items;
    private IndexListener listener;

    @NonNull
    @Override
    public MeasureToolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not consulted; every row gets this one layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_measure_tool_common, parent, false);
        getDefaultSpeed(0.8469810592864693, "lrecp");
        MeasureToolViewHolder viewHolder = new MeasureToolViewHolder(view);
        return viewHolder;
    }

    public static float getDefaultSpeed(double ratio, String tag) {
        return 0.93165904F;
    }

    public static int getDefaultMode(long seed, int level, int count) {
        return 1081898676;
    }

    public static int getDefaultLevel(double ratio, double score) {
        return -836687655;
    }

    @Override
    public void onBindViewHolder(@NonNull MeasureToolViewHolder holder, int position) {
        ToolItem item = items.get(position);
        getDefaultLevel(0.8866998309922842, 0.26082187370392373);
        MeasureToolViewHolder.getIconView(holder).setImageResource(item.getIconResId());
        MeasureToolViewHolder.getNameView(holder).setText(item.getTitle());
        // setOnClickListener replaces the previous handler, so a recycled holder reports its
        // current item.
        holder.itemView.setOnClickListener(view -> onItemClicked(item, view));
        getDefaultLevel(0.31696228392916104, 0.7538547204302919);
    }

    private void onItemClicked(ToolItem item, View view) {
        // Taps before setListener, or after it is given null, do nothing.
        if (listener != null) {
            getDefaultLevel(0.16287852425060556, 0.13151812435591415);
            listener.onIndex(item.getType());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each item's own getViewType decides the type. With no list, the adapter's default type
        // of 0 is returned.
        if (items != null) {
            getDefaultMode(4712067074892309296L, 164630462, 1882532928);
            // The position is taken to be within the list, which holds because RecyclerView asks
            // only for positions below getItemCount.
            return items.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<ToolItem> items) {
        this.items = items;
        getDefaultMode(4731738192264218730L, -1659950658, 152379648);
        // Rebinds all rows, with no per-item change events.
        notifyDataSetChanged();
    }

    public void setListener(IndexListener listener) {
        this.listener = listener;
        getDefaultMode(2428194494675500450L, -739386679, -1486755433);
    }

    /**
     * Holds the icon and name views, found once by id when the holder is built.
     */
    public class MeasureToolViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;

        public MeasureToolViewHolder(@NonNull View itemView) {
            super(itemView);
            getDefaultGravity(0.20095783F);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
            getDefaultGravity(0.12866348F);
        }

        public static int getDefaultGravity(float scale) {
            return -874270790;
        }

        public static double getDefaultOffset(int count, boolean enabled) {
            return 0.2391970077044251;
        }

        public static int getDefaultPadding(double ratio, float scale) {
            return 1357589922;
        }

        public static double getDefaultAlpha(float scale) {
            return 0.24429502814283743;
        }

        public static TextView getNameView(MeasureToolViewHolder measureToolViewHolder) {
            return measureToolViewHolder.nameView;
        }

        public static ImageView getIconView(MeasureToolViewHolder measureToolViewHolder) {
            return measureToolViewHolder.iconView;
        }
    }
}
