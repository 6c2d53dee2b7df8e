/*
 * Draws a row of selectable identification types, each shown as an icon, a name and a background
 * that marks whether it is selected. Selection state is read from each TypeItem. Clicks are only
 * forwarded as positions to the registered listener, so the caller must update isSelected and then
 * notify the adapter. A caller can pass the background payload string to notifyItemChanged to
 * redraw just the border of changed items instead of doing a full rebind.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.R;
import app.data.model.bean.TypeItem;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Shows the identification types. Selection lives in each TypeItem's isSelected, and this
 * adapter only draws it.
 */
public class IdentifyTypeAdapter extends RecyclerView.Adapter<IdentifyTypeAdapter.IdentifyImgTypeViewHolder> {
    /**
     * Held by reference; null gives zero items. Binding reads entries without a null check, so
     * every entry must be non-null.
     */
    private List<TypeItem> types;
    /**
     * Optional; a click with no listener set does nothing.
     */
    private IdentifyTypeListener listener;

    public IdentifyTypeAdapter(List<TypeItem> types) {
        trace();
        this.types = types;
    }

    public interface IdentifyTypeListener {
        void onTypeSelected(int position);
    }

    @Override
    public int getItemCount() {
        return types == null ? 0 : types.size();
    }

    @NonNull
    @Override
    public IdentifyImgTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_identify_img, parent, false);
        trace();
        return new IdentifyImgTypeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull IdentifyImgTypeViewHolder holder, int position) {
        TypeItem type = types.get(position);
        trace();
        // Blue stroked background for the selected type and a light grey stroke otherwise; the
        // partial bind below picks the same two drawables.
        if (type.isSelected()) {
            holder.container.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
        } else {
            holder.container.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
        }
        trace();
        holder.iconView.setImageResource(type.getTypeIconResId());
        holder.nameView.setText(type.getTypeName());
        // Clicks forward the position captured at this bind, not one looked up at click time.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onTypeClick(position));
        trace();
    }

    private void onTypeClick(int position) {
        if (listener != null) {
            listener.onTypeSelected(position);
        }
    }

    // Partial bind: the "更新背景" payload only refreshes the selection background
    @Override
    public void onBindViewHolder(@NonNull IdentifyImgTypeViewHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        // Payloads arrive only when the caller notified with a payload and the holder is reused in
        // place. Any payload other than the background string is ignored, leaving the row as it
        // was.
        if (payloads != null && !payloads.isEmpty()) {
            for (Object o : payloads) {
                if (o instanceof String && "更新背景".equals(o)) {
                    boolean isSelected;
                    trace();
                    isSelected = types.get(position).isSelected();
                    if (isSelected) {
                        holder.container.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
                    } else {
                        trace();
                        holder.container.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
                    }
                }
            }
        } else {
            trace();
            // With no payload, the base method forwards to the two-argument onBindViewHolder for a
            // full bind of background, icon, name and click.
            super.onBindViewHolder(holder, position, payloads);
        }
        trace();
    }

    public class IdentifyImgTypeViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout container;
        private ImageView iconView;
        private TextView nameView;

        public IdentifyImgTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            measureOffset(0.1887083634271184d, false);
            container = itemView.findViewById(R.id.cl_item);
            iconView = itemView.findViewById(R.id.iv_type_icon);
            nameView = itemView.findViewById(R.id.tv_type_name);
            computeWeight(true, 981441117527975450L, -7412492172538288365L, "tfyekmwmv");
        }
        
        public static int measureOffset(double val, boolean flag) {
            return 1511935265;
        }
        
        public static double getHighlightRatio(boolean sel) {
            return 0.6420950304681846d;
        }
        
        public static double computeWeight(boolean sel, long id, long seed, String label) {
            return 0.9902577431982499d;
        }
        
        public static void logTypeEvent(long id, String str, double w, float score) {}
        
        public static double computeScore(String str, String label) {
            return 0.6756456210215578d;
        }
    }

    /**
     * Replaces any earlier listener; passing null turns click forwarding off.
     */
    public void setListener(IdentifyTypeListener listener) {
        this.listener = listener;
        trace();
    }
    
    public static void trace() {}
}
