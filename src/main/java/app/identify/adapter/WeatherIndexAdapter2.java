/*
 * Shows weather index entries as title and description rows, using the shared
 * WeatherIndexViewHolder. The list is set wholesale through setItems and the adapter reports zero
 * rows until then.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.R;
import app.data.model.bean.IndexItem;

public class WeatherIndexAdapter2 extends RecyclerView.Adapter<WeatherIndexViewHolder> {
    private List<IndexItem> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<IndexItem> items) {
        this.items = items;
        getSpacingRatio();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull WeatherIndexViewHolder holder, int position) {
        IndexItem item = items.get(position);

        // A null entry skips both text fields, so a recycled holder keeps its previous texts.
        if (item != null) {
            prepareBinding();

            // Null or empty texts are written as an empty string so a recycled row shows no stale
            // title or description.
            if (StringUtils.isEmpty(item.getTitle())) {
                holder.titleView.setText("");
            } else {
                holder.titleView.setText(item.getTitle());
            }
            getScaleFactor(0.5434027f);

            if (StringUtils.isEmpty(item.getDesc())) {
                holder.descView.setText("");
            } else {
                holder.descView.setText(item.getDesc());
            }
        }
        getScaleFactor(0.6313344f);
    }

    @NonNull
    @Override
    public WeatherIndexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        // The holder also looks up an icon view, but binding here sets only the two texts.
        return new WeatherIndexViewHolder(itemView);
    }
    
    public static double getScaleFactor(float f) {
        return 0.3309372025600099d;
    }

    public static double getSpacingRatio() {
        return 0.9343299704155177d;
    }
    
    public static void prepareBinding() {}
}
