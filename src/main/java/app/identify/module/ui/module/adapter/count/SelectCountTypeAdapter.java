/*
 * Shows CountResource types as selectable cards and reports the tapped position to an
 * OnTypeSelectListener. setItems stores the list and rebinds all rows. The full bind fills the
 * name, the cover and the highlight background, while the payload bind can refresh only the
 * highlight when the adapter is notified with the string payload checked there. The highlight is
 * derived from each item's in-use flag, so it changes only after that flag changes and the row is
 * rebound.
 */
package app.identify.module.ui.module.adapter.count;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import app.identify.module.R;
import app.data.model.bean.resource.CountResource;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectCountTypeAdapter extends RecyclerView.Adapter<SelectCountTypeAdapter.SelectCountTypeViewHolder2> {

    private List<CountResource> items;
    private WeakReference<Context> contextRef;

    /**
     * Null until setListener is called; clicks before that are dropped.
     */
    private OnTypeSelectListener listener;

    public SelectCountTypeAdapter(Context context) {
        super();
        contextRef = new WeakReference<>(context);
    }

    private void onItemSelected(int position) {
        if (listener != null) {
            listener.onTypeSelected(position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SelectCountTypeViewHolder2 holder, int position,
            @NonNull List<Object> payloads) {
        // With no payloads, the base implementation falls through to the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    // Only this exact string payload is handled; any other payload leaves the row
                    // as it is, and the text, image and click handler are not rebound.
                    if (((String) payload).equals("更新选中状态")) {
                        CountResource countResource = items.get(position);
                        // If the context has been collected, the background is left unchanged.
                        if (contextRef != null && contextRef.get() != null) {
                            Context context = contextRef.get();
                            SelectCountTypeViewHolder2.getParentLayout(holder).setBackground(
                                    countResource.isInUse() ? context.getDrawable(
                                            R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg)
                                            : null);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SelectCountTypeViewHolder2 holder, int position) {
        // The name and cover resource are set directly, with no empty or zero check.
        CountResource countResource = items.get(position);
        SelectCountTypeViewHolder2.getTypeText(holder).setText(countResource.getName());
        SelectCountTypeViewHolder2.getCoverImage(holder).setImageResource(countResource.getResId());

        if (contextRef != null && contextRef.get() != null) {
            Context context = contextRef.get();
            // A null background removes the highlight, so a recycled card that was in use does not
            // stay highlighted.
            SelectCountTypeViewHolder2.getParentLayout(holder).setBackground(
                    countResource.isInUse() ? context.getDrawable(
                            R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg)
                            : null);
        }

        // The lambda captures the position from this full bind; a payload-only bind does not
        // replace it.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemSelected(position));
    }

    @NonNull
    @Override
    public SelectCountTypeViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_count_type, parent, false);
        return new SelectCountTypeViewHolder2(view);
    }

    public void setItems(List<CountResource> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(OnTypeSelectListener listener) {
        this.listener = listener;
    }


    /**
     * Looks up the card's root layout, cover and type label once, so binding can reach them
     * through the static accessors.
     */
    public class SelectCountTypeViewHolder2 extends RecyclerView.ViewHolder {

        private ConstraintLayout parentLayout;
        private ImageView coverImage;
        private TextView typeText;

        public SelectCountTypeViewHolder2(@NonNull View itemView) {
            super(itemView);

            parentLayout = itemView.findViewById(R.id.cl_parent);
            coverImage = itemView.findViewById(R.id.iv_cover);
            typeText = itemView.findViewById(R.id.tv_type);
        }

        public static ImageView getCoverImage(SelectCountTypeViewHolder2 holder) {
            return holder.coverImage;
        }

        public static ConstraintLayout getParentLayout(SelectCountTypeViewHolder2 holder) {
            return holder.parentLayout;
        }

        public static TextView getTypeText(SelectCountTypeViewHolder2 holder) {
            return holder.typeText;
        }
    }

    /**
     * 选中数据类型监听
     */
    public interface OnTypeSelectListener {

        /**
         * The position is the index into the list last passed to setItems, as captured at the last
         * full bind.
         */
        void onTypeSelected(int position);
    }
}
