/*
 * Lists CountResource options, each with a cover image, a name and a use button, and reports a
 * chosen option to a ResultListener. Items come in through setItems, which rebinds all rows.
 * Binding styles the button by the item's in-use flag. A tap on that button goes through
 * onItemClick, which passes on only items that are not already in use.
 */
package app.identify.module.ui.module.adapter.count;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.identify.module.R;
import app.data.model.bean.resource.CountResource;

import app.ads.code.ResultListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountTypeSelectAdapter extends RecyclerView.Adapter<CountTypeSelectAdapter.CountTypeViewHolder> {

    private List<CountResource> items;
    /**
     * Held weakly so the adapter does not keep the context alive; binding reads strings, colors
     * and drawables from it.
     */
    private WeakReference<Context> contextRef;

    private ResultListener listener;

    public CountTypeSelectAdapter(Context context, ResultListener listener) {
        super();
        contextRef = new WeakReference<>(context);
        this.listener = listener;
    }

    /**
     * An item already in use is ignored, so tapping its button does nothing; otherwise the item
     * itself, not its position, goes to the listener when one is set.
     */
    private void onItemClick(CountResource item) {
        if (item.isInUse()) {
            return;
        }

        if (listener != null){
            listener.onResult(item);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CountTypeViewHolder holder, int position) {
        CountResource item = items.get(position);

        // A resource id of 0 leaves the cover image unchanged.
        if (item.getResId() != 0) {
            CountTypeViewHolder.getCoverImage(holder).setImageResource(item.getResId());
        }

        if (!StringUtils.isEmpty(item.getName())) {
            CountTypeViewHolder.getCountTypeName(holder).setText(item.getName());
        } else {
            // Cleared explicitly so a recycled row does not show an earlier name.
            CountTypeViewHolder.getCountTypeName(holder).setText("");
        }

        // Each state sets text, text color and background together, so a recycled button never
        // mixes the two styles; the same flag decides in onItemClick whether a tap counts.
        if (item.isInUse()) {
            CountTypeViewHolder.getUseStatus(holder).setText(contextRef.get().getString(R.string.pub_identify_in_use));
            CountTypeViewHolder.getUseStatus(holder).setTextColor(contextRef.get().getColor(R.color.pub_identify_ffadadad));
            CountTypeViewHolder.getUseStatus(holder).setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ffe5e5e5_bg));
        } else {
            CountTypeViewHolder.getUseStatus(holder).setText(contextRef.get().getString(R.string.pub_identify_use));
            CountTypeViewHolder.getUseStatus(holder).setTextColor(contextRef.get().getColor(R.color.pub_identify_ffffffff));
            CountTypeViewHolder.getUseStatus(holder).setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ff4389ff_to_ff3755ff_bg));
        }
        // Only the status button is clickable, not the whole row, and the lambda captures the item
        // bound here.
        QfqFunctionUtil.setClickEvent(CountTypeViewHolder.getUseStatus(holder), () -> onItemClick(item));
    }

    public void setItems(List<CountResource> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CountTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_select_count_type, parent, false);
        return new CountTypeViewHolder(view);
    }

    public class CountTypeViewHolder extends RecyclerView.ViewHolder {

        private ImageView coverImage;
        private TextView countTypeName;
        private TextView useStatus;

        public CountTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_cover);
            countTypeName = itemView.findViewById(R.id.tv_count_type_name);
            useStatus = itemView.findViewById(R.id.tv_use_status);
        }

        public static TextView getCountTypeName(CountTypeViewHolder holder) {
            return holder.countTypeName;
        }

        public static TextView getUseStatus(CountTypeViewHolder holder) {
            return holder.useStatus;
        }

        public static ImageView getCoverImage(CountTypeViewHolder holder) {
            return holder.coverImage;
        }
    }
}
