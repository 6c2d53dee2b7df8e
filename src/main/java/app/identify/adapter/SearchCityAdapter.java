package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.identify.app.R;
import app.data.model.bean.CityItem;

import app.helpers2.ResultListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Lists city search results by location name and passes the tapped CityItem to a ResultListener.
 * setCities replaces the list and clear empties it in place; both trigger a full redraw. The
 * listener is attached separately through setListener and can be set before or after the data.
 */
public class SearchCityAdapter extends RecyclerView.Adapter<SearchCityAdapter.SearchCityViewHolder> {

    /**
     * Kept by reference, so clear() empties the very list object the caller passed to setCities.
     */
    private List<CityItem> cities;
    private ResultListener listener;

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    @NonNull
    @Override
    public SearchCityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.pub_identify_4_item_layout_search_city, parent, false);
        return new SearchCityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchCityViewHolder holder, int position) {
        CityItem item = cities.get(position);
        if (item != null) {
            if (StringUtils.isEmpty(item.getLocationName())) {
                holder.cityNameView.setText("");
            } else {
                holder.cityNameView.setText(item.getLocationName());
            }
            // Set again on each bind so the captured item matches the row's current position.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onCityClicked(item));
        }
    }

    public void setCities(List<CityItem> cities) {
        this.cities = cities;
        notifyDataSetChanged();
    }

    public void clear() {
        // With no list yet there is nothing to empty, and no redraw is requested.
        if (cities != null) {
            cities.clear();
            notifyDataSetChanged();
        }
    }

    private void onCityClicked(CityItem item) {
        // Without a listener a tap on a city has no effect.
        if (listener != null) {
            listener.onResult(item);
        }
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public class SearchCityViewHolder extends RecyclerView.ViewHolder {

        private TextView cityNameView;

        public SearchCityViewHolder(@NonNull View itemView) {
            super(itemView);
            cityNameView = itemView.findViewById(R.id.tv_city_name);
        }
    }

}
