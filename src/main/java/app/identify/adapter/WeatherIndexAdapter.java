package app.identify.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import com.identify.app.R;
import app.data.model.bean.IndexItem;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Feeds a banner carousel with weather index cards, each showing an IndexItem's title and
 * description beside a fixed icon. Pages are created full size to fill the banner, and
 * descriptions are cut to two lines with a trailing ellipsis. A tap on any page calls the single
 * OnWeatherClickListener without saying which item was tapped.
 */
public class WeatherIndexAdapter extends BannerAdapter<IndexItem, WeatherIndexViewHolder> {

    /**
     * Optional; while unset, taps on pages do nothing.
     */
    private OnWeatherClickListener listener;

    public WeatherIndexAdapter(List<IndexItem> list) {
        super(list);
    }

    @Override
    public WeatherIndexViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        // The page must fill the banner's pager in both directions; the inflated params are
        // changed in place and then set back so the view applies them.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = -1; // match parent
        lp.width = -1; // match parent
        view.setLayoutParams(lp);
        return new WeatherIndexViewHolder(view);
    }

    @Override
    public void onBindView(WeatherIndexViewHolder holder, IndexItem item, int position, int size) {
        if (item != null) {
            if (StringUtils.isEmpty(item.getTitle()))  {
                holder.titleView.setText("");
            } else {
                holder.titleView.setText(item.getTitle());
            }
            if (StringUtils.isEmpty(item.getDesc()))  {
                holder.descView.setText("");
            } else {
                holder.descView.setText(item.getDesc());
            }
        }
        // These settings do not depend on the item, so they are applied even when the item is
        // null.
        if (holder.descView != null) {
            holder.descView.setMaxLines(2);
            holder.descView.setEllipsize(TextUtils.TruncateAt.END);
        }
        if (holder.iconView != null) {
            holder.iconView.setImageResource(R.drawable.pub_identify_4_weather_index_icon);
        }
        // One parameterless handler serves every page, so the listener cannot tell pages apart.
        QfqFunctionUtil.setClickEvent(holder.itemView, this::onItemClicked);
    }

    private void onItemClicked() {
        if (listener != null) {
            listener.onWeatherClick();
        }
    }

    public void setOnWeatherClickListener(OnWeatherClickListener listener) {
        this.listener = listener;
    }

    public interface OnWeatherClickListener {
        void onWeatherClick();
    }

}
