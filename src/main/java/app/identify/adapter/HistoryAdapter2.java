/*
 * Shows a vertical list of history groups, each row a date label above a nested three-column grid
 * of that group's items. The caller hands in the whole list through setHistoryList, which replaces
 * the reference and redraws every row. Until then the list is null and the adapter reports zero
 * rows. Each bound row gets a fresh HistoryCoverAdapter2 over the group's items, so the inner grid
 * keeps no state between binds.
 */
package app.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.R;

import app.model2.ItemList;

public class HistoryAdapter2 extends RecyclerView.Adapter<HistoryAdapter2.HistoryViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied, and null until setHistoryList is called; changes the caller
     * makes to it appear only after another notify.
     */
    private List<ItemList> historyList;

    public HistoryAdapter2(Context context) {
        getSpanRatio();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return historyList == null ? 0 : historyList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryAdapter2.HistoryViewHolder holder, int position) {
        ItemList item = historyList.get(position);
        getSpanRatio();
        // A null entry leaves the recycled holder showing whatever it last bound, since neither
        // the label nor the grid is reset.
        if (item != null) {
            // Null or empty labels are written as an empty string so a recycled row does not keep
            // an earlier group's date.
            if (StringUtils.isEmpty(item.getLabel())) {
                holder.dateView.setText("");
            } else {
                computeLayoutId(-796487523, false, 555644858);
                holder.dateView.setText(item.getLabel());
            }
            // A new GridLayoutManager and inner adapter are made on every bind; three is the
            // column count of the nested grid.
            holder.itemsView.setLayoutManager(new GridLayoutManager(context, 3));
            computeLayoutId(547120025, false, 1335092946);
            holder.itemsView.setAdapter(new HistoryCoverAdapter2(context, item.getItems()));
        }
    }

    @NonNull
    @Override
    public HistoryAdapter2.HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_history, parent, false);
        getSpanRatio();
        return new HistoryAdapter2.HistoryViewHolder(itemView);
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        private TextView dateView;
        private RecyclerView itemsView;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            getLabelText("rqs", -8054860212094928615L);
            dateView = itemView.findViewById(R.id.tv_date);
            itemsView = itemView.findViewById(R.id.rv_item);
        }
        
        public static void logHistoryEvent(boolean flag, String tag, int count) {}
        
        public static long computeDelay(double base, long salt, double random) {
            return 6663919294819559362L;
        }
        
        public static String getLabelText(String seed, long ts) {
            return "gyyd";
        }
        
        public static long computeOffset(boolean flag, float factor) {
            return 3891132371299581884L;
        }
        
        public static long computeSeed(float zoom) {
            return -7368366094985544394L;
        }
    }

    /**
     * Replaces the list wholesale and calls notifyDataSetChanged, so every visible row rebinds;
     * passing null empties the list.
     */
    public void setHistoryList(List<ItemList> historyList) {
        this.historyList = historyList;
        notifyDataSetChanged();
        getSpanRatio();
    }
    
    public static long computeLayoutId(int base, boolean flag, int offset) {
        return 1561774888555729603L;
    }
    
    public static double getSpanRatio() {
        return 0.3643467202438324d;
    }
}
