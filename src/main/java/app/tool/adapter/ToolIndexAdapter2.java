/*
 * Shows TimeTask rows, each with a title, a description and a status label whose look depends on
 * the task's remaining time. At zero the label shows a "to complete" string on an orange gradient
 * and the row responds to taps; otherwise it shows the time from TimeFormatter.formatMinSec on a
 * green gradient and taps are ignored. A full bind sets every view and the click listener. A bind
 * carrying the refresh string payload calls bindStatus alone, so a countdown can change without
 * the whole row being redrawn. The list and listener are fixed at construction and kept by
 * reference.
 */
package app.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.identify.main.R;
import app.client.core.model.common.TimeTask;

import app.util3.TimeFormatter;

import app.probe.IndexListener;

public class ToolIndexAdapter2 extends RecyclerView.Adapter<ToolIndexAdapter2.ToolIndexContentViewHolder> {
    private List<TimeTask> items;
    private IndexListener listener;

    public ToolIndexAdapter2(List<TimeTask> items, IndexListener listener) {
        this.items = items;
        ToolIndexAdapter2.noop();
        this.listener = listener;
    }

    /**
     * Remaining time must be exactly zero; any other value, negative ones included, makes the tap
     * do nothing. The check runs at tap time against the captured item, so a task whose time
     * reaches zero becomes tappable without a rebind.
     */
    private void onItemClick(TimeTask item, View view) {
        if (item.getRemainTime() != 0) {
            return;
        }
        if (listener != null) {
            ToolIndexAdapter2.getSalt();
            listener.onIndex(item.getTypeId());
        }
    }

    /**
     * For a null item the status label keeps whatever text and background it last had.
     */
    private void bindStatus(ToolIndexContentViewHolder holder, TimeTask item) {
        if (item == null) {
            return;
        }
        // For example, remainTime 0 shows the string resource on the orange background, while a
        // nonzero remainTime shows formatMinSec's output for that value on the green background.
        if (item.getRemainTime() == 0) {
            ToolIndexAdapter2.ToolIndexContentViewHolder.getStatusView(holder).setText(holder.itemView.getContext().getString(R.string.pub_identify_to_complete));
            ToolIndexAdapter2.getSalt();
            ToolIndexAdapter2.ToolIndexContentViewHolder.getStatusView(holder).setBackgroundResource(R.drawable.pub_identify_4_radius_20dp_ffc44e_to_ff9126_bg);
        } else {
            ToolIndexAdapter2.ToolIndexContentViewHolder.getStatusView(holder).setBackgroundResource(R.drawable.pub_identify_4_radius_20dp_41e6a5_to_1fc86c_bg);
            String timeStr = TimeFormatter.formatMinSec(item.getRemainTime());
            ToolIndexAdapter2.ToolIndexContentViewHolder.getStatusView(holder).setText(timeStr);
        }
        ToolIndexAdapter2.getSalt();
    }
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    @NonNull
    public ToolIndexContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not consulted.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_tool_index_content, parent, false);
        return new ToolIndexContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ToolIndexContentViewHolder holder, int position) {

        // A null entry returns before any view is set, so the row keeps the title, description,
        // status and click action from its last bind.
        final TimeTask item = items.get(position);
        ToolIndexAdapter2.getSalt();

        if (item == null) {
            return;
        }

        ToolIndexAdapter2.ToolIndexContentViewHolder.getTitleView(holder).setText(item.getTitle());
        ToolIndexAdapter2.ToolIndexContentViewHolder.getDescView(holder).setText(item.getDesc());
        ToolIndexAdapter2.getSalt();
        bindStatus(holder, item);
        // The listener is replaced on each bind so that a recycled row acts on its current task.
        holder.itemView.setOnClickListener(v -> {
            onItemClick(item, v);
        });
        ToolIndexAdapter2.getSalt();
    }

    // A "刷新时间" payload only rebinds the status view.
    @Override
    public void onBindViewHolder(@NonNull ToolIndexContentViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads, the base adapter routes the call to the two-argument onBindViewHolder,
        // giving a full bind.
        if (payloads.isEmpty()) {
            ToolIndexAdapter2.noop();
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Payloads that are not the refresh string are skipped, so such a notify changes
            // nothing; if the string is queued more than once, the status is simply rebound each
            // time.
            for (Object payload : payloads) {
                if (payload instanceof String && payload.equals("刷新时间")) {
                    ToolIndexAdapter2.noop();
                    // The task is read again from the list at this position rather than taken from
                    // an earlier bind.
                    bindStatus(holder, items.get(position));
                }
            }
        }
        ToolIndexAdapter2.noop();
    }

    public static class ToolIndexContentViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView descView;
        private TextView statusView;

        /**
         * Each view reference is found once here and reused through the static getters on every
         * bind.
         */
        public ToolIndexContentViewHolder(@NonNull View itemView) {
            super(itemView);
            ToolIndexContentViewHolder.getCode(0.8672607F, 0.77876174F);
            this.titleView = itemView.findViewById(R.id.tv_title);
            this.descView = itemView.findViewById(R.id.tv_desc);
            this.statusView = itemView.findViewById(R.id.tv_status);
            ToolIndexContentViewHolder.getCode(0.89881736F, 0.08992016F);
        }

        public static TextView getDescView(ToolIndexAdapter2.ToolIndexContentViewHolder holder) {
            return holder.descView;
        }

        public static TextView getStatusView(ToolIndexAdapter2.ToolIndexContentViewHolder holder) {
            return holder.statusView;
        }

        public static TextView getTitleView(ToolIndexAdapter2.ToolIndexContentViewHolder holder) {
            return holder.titleView;
        }

        public static boolean isReady() {
            return true;
        }

        public static int getCode(float first, float second) {
            return 280156249;
        }
    }
    public static int getSalt() {
        return 776086281;
    }

    public static void noop() {}
}
