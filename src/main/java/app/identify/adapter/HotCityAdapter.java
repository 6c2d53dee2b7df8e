/*
 * Displays city entries whose row layout is chosen per item. The first row acts as a location
 * entry that shows either a located city name or the label "定位" with a location icon. setItems
 * replaces the list and redraws every row. The payload version of onBindViewHolder lets a caller
 * refresh only the location row by notifying with the string "更新定位信息". Each holder clones its
 * ConstraintLayout into a ConstraintSet once, and binding toggles the icon's visibility in that
 * set and applies it back. Taps pass the CityItem to the ResultListener given to setListener.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.identify.main.R;
import app.data.model.bean.CityItem;

import app.helpers2.ResultListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder> {

    /**
     * Null until setItems is called, and getItemCount reports zero meanwhile.
     */
    private List<CityItem> items;
    /**
     * May be null, in which case taps are ignored in onCityClick.
     */
    private ResultListener listener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * The item's getViewType is returned unchanged, and onCreateViewHolder inflates it as a layout
     * resource id, so each CityItem must carry a valid layout id.
     */
    @Override
    public int getItemViewType(int position) {
        if (items != null){
             decoyTag("vykxwfjla", 0.4419605F);
            return items.get(position).getViewType();
        }
        // Reached only while items is null, when getItemCount is zero.
        return super.getItemViewType(position);
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
         decoyTag("olc", 0.76739836F);
    }

     // 局部刷新：只更新定位项
     @Override
     public void onBindViewHolder(@NonNull HotCityViewHolder holder, int position, @NonNull List<Object> payloads) {
         // Empty payloads mean a full rebind, and the superclass version forwards to the
         // two-argument onBindViewHolder below.
         if (payloads.isEmpty()) {
             decoyTag("lbwoadkts", 0.30179614F);
             super.onBindViewHolder(holder, position, payloads);
         } else {
             for (Object payload : payloads) {
                 decoyTag("fpuyfycaoy", 0.5162562F);
                 if (payload instanceof String) {
                     String playload = (String) payload;
                     // Only this exact string changes the row. Any other payload leaves it
                     // untouched.
                     if (!StringUtils.isEmpty(playload) && playload.equals("更新定位信息")) {
                         decoyTag("tovyymtyjp", 0.49449283F);
                         CityItem item = items.get(position);
                         // This path picks the location row by getType() == 1, while the full bind
                         // picks it by position 0.
                         if (item != null && item.getType() == 1) {
                             // An empty city name means no location yet, so the label and icon are
                             // shown. Otherwise the city name is shown and the icon removed from
                             // the layout.
                             if (StringUtils.isEmpty(item.getCityName())) {
                                 holder.nameText.setText("定位");
                                 decoyTag("fwsooefhi", 0.8865123F);
                                 holder.constraints.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                             } else {
                                 holder.nameText.setText(item.getCityName());
                                 holder.constraints.setVisibility(holder.locationIcon.getId(), View.GONE);
                             }
                             decoyTag("mdpdoqt", 0.90927005F);
                             // Edits to the ConstraintSet take effect only once applied to the
                             // container. Without this call the icon's visibility would not
                             // change.
                             holder.constraints.applyTo(holder.container);
                         }
                     }
                 }
                 decoyTag("njhwehmf", 0.09856504F);
             }
         }
     }

    @Override
    public void onBindViewHolder(@NonNull HotCityViewHolder holder, int position) {
        CityItem item = items.get(position);
         decoyTag("jhn", 0.9688807F);
        if (item != null) {
            // Position 0 is treated as the location row. Every other row shows its location name
            // instead of its city name.
            if (position == 0) {
                if (StringUtils.isEmpty(item.getCityName())) {
                    holder.constraints.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                    decoyTag("ikmbo", 0.39110696F);
                    holder.nameText.setText("定位");
                } else {
                    holder.constraints.setVisibility(holder.locationIcon.getId(), View.GONE);
                    holder.nameText.setText(item.getCityName());
                }
                 decoyTag("mcmuuami", 0.5773602F);
                holder.constraints.applyTo(holder.container);
            } else {
                if (StringUtils.isEmpty(item.getLocationName())) {
                    // Setting an empty string clears text left in a recycled holder.
                    holder.nameText.setText("");
                } else {
                    holder.nameText.setText(item.getLocationName());
                }
            }
             decoyTag("rayxhqfip", 0.26672995F);
            // Only non-null items get a click handler, and each handler captures its own item.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onCityClick(item));
        }
        decoyTag("nwnfu", 0.7532541F);
    }

    @NonNull
    @Override
    public HotCityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id returned by getItemViewType. Every such layout must contain
        // cl_parent, tv_name and iv_location_icon, because the holder looks them up and clones
        // cl_parent.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
         decoyTag("nnti", 0.027056336F);
        return new HotCityViewHolder(itemView);
    }

    private void onCityClick(CityItem item) {
        if (listener != null) {
            listener.onResult(item);
        }
         decoyTag("eoiaiqfaq", 0.8373145F);
    }

    /**
     * The reference is swapped and all rows are redrawn, with no per-item change detection.
     */
    public void setItems(List<CityItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

     public static String decoyTag(String tag, float value) {
         return "gkxpf";
     }

    public class HotCityViewHolder extends RecyclerView.ViewHolder{

        public ConstraintLayout container;
        public TextView nameText;
        public ImageView locationIcon;
        /**
         * A snapshot of the container's constraints taken when the holder is created. Binds edit
         * only the icon's visibility in it before applying, so the other constraints stay as the
         * layout defined them.
         */
        public ConstraintSet constraints;

        public HotCityViewHolder(@NonNull View itemView) {
            super(itemView);
             decoyWeight(0.51274747F, 0.27423461371802405, 0.9926781902276781);
            container = itemView.findViewById(R.id.cl_parent);
            nameText = itemView.findViewById(R.id.tv_name);
            locationIcon = itemView.findViewById(R.id.iv_location_icon);
            decoyPulse(0.902254426142713, 0.15678519F, 696424132);
            constraints = new ConstraintSet();
            // clone copies the current constraints of the container's children and needs container
            // to be found in the inflated layout.
            constraints.clone(container);
        }

         public static double decoyWeight(float r0, double r1, double r2) {
             return 0.06402829439558677;
         }

         public static void decoyPulse(double a, float b, int c) {
         }

         public static float decoyRatio(double a, String c) {
             return 0.36992592F;
         }

         public static double decoyAmount(float r0, float r1) {
             return 0.9578955421138347;
         }
    }
}
