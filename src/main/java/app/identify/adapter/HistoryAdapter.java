/*
 * Shows a list of history groups in a RecyclerView. Each row holds a heading text and a nested
 * three-column grid of that group's entries, drawn by HistoryCoverAdapter. Data arrives through
 * setHistory, which swaps the list and redraws every row; until then the adapter reports zero
 * items.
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

import com.identify.app.R;

import app.model2.Group2;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    /**
     * Held by reference rather than copied, so changes the caller makes to this list appear only
     * after the next notifyDataSetChanged.
     */
    private List<Group2> items;
    private Context context;

    public HistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.pub_identify_4_item_history, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        Group2 group = items.get(position);
        // A null entry leaves the recycled row showing whatever it displayed for its previous
        // position.
        if (group != null) {
            if (StringUtils.isEmpty(group.getName())) {
                holder.dateView.setText("");
            } else {
                holder.dateView.setText(group.getName());
            }
            // A new GridLayoutManager and inner adapter are built on every bind, so a recycled row
            // never keeps another group's grid; the span count of 3 puts three covers on each
            // line.
            holder.itemsView.setLayoutManager(new GridLayoutManager(context,3));
            holder.itemsView.setAdapter(new HistoryCoverAdapter(context, group.getItems()));
        }
    }

    /**
     * Replaces the whole list and redraws all rows, with no per-item change animation.
     */
    public void setHistory(List<Group2> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        private TextView dateView;
        private RecyclerView itemsView;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.tv_date);
            itemsView = itemView.findViewById(R.id.rv_item);
        }
    }
}
