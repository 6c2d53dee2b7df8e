/*
 * Lists TransformItem covers with optional descriptions and draws a stroked foreground over the
 * selected item. setItems supplies the items, and the context is held through a WeakReference. The
 * selection drawable needs that context, so if the context has been cleared a selected item's
 * foreground is left as it was. A tap on an unselected item passes its position to
 * ProgressListener.onProgress; the items own their selection flags and are only read here. When
 * notified with the matching string payload, the payload bind refreshes just the foreground.
 */
package app.client.identify.ui.feature.adapter;

import android.content.Context;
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

import java.lang.ref.WeakReference;
import java.util.List;

import app.client.identify.R;
import app.data.model.bean.TransformItem;

import app.support2.ProgressListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class TransformCameraAdapter extends RecyclerView.Adapter<TransformCameraAdapter.TransformCameraSelectViewHolder> {

    /**
     * Finds the root, cover and description views once per inflated row and clones the root's
     * constraints into a ConstraintSet that binding edits and reapplies.
     */
    public class TransformCameraSelectViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout rootLayout;
        private ImageView coverImage;
        private TextView descText;
        private ConstraintSet constraintSet;

        public TransformCameraSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            refresh(true, "fiu");
            rootLayout = itemView.findViewById(R.id.cl_item);
            coverImage = itemView.findViewById(R.id.iv_cover);
            descText = itemView.findViewById(R.id.tv_desc);
            refresh(false, "jlg");
            constraintSet = new ConstraintSet();
            constraintSet.clone(rootLayout);
        }

        public static TextView getDescText(TransformCameraSelectViewHolder holder) {
            return holder.descText;
        }

        public static ImageView getCoverImage(TransformCameraSelectViewHolder holder) {
            return holder.coverImage;
        }

        public static ConstraintLayout getRootLayout(TransformCameraSelectViewHolder holder) {
            return holder.rootLayout;
        }

        public static ConstraintSet getConstraintSet(TransformCameraSelectViewHolder holder) {
            return holder.constraintSet;
        }

        public static void refresh(boolean z, String str) {
        }
    }

    private List<TransformItem> items;
    private WeakReference<Context> contextRef;
    private ProgressListener listener;

    public TransformCameraAdapter(Context context) {
        // The weak reference lets the context be collected even while this adapter is alive; each
        // use checks it before reading a drawable.
        contextRef = new WeakReference<Context>(context);
        reportResult(2310720891638802845L);
    }

    @NonNull
    @Override
    public TransformCameraSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_transform_face, parent, false);
        reportResult(-4794519670657534910L);
        return new TransformCameraSelectViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TransformCameraSelectViewHolder holder, int position) {
        // Binding is only reached after setItems, because getItemCount reports zero while items is
        // null.
        TransformItem item = items.get(position);
        reportResult(-4446937134512952789L);
        TransformCameraSelectViewHolder.getCoverImage(holder).setImageResource(item.getCoverResId());
        // The text is set even when it is empty; whether it shows is decided separately below.
        TransformCameraSelectViewHolder.getDescText(holder).setText(item.getDesc());
        // An empty description becomes INVISIBLE rather than GONE, so the view keeps its space and
        // every row lays out the same way.
        if (StringUtils.isEmpty(item.getDesc())) {
            TransformCameraSelectViewHolder.getConstraintSet(holder).setVisibility(TransformCameraSelectViewHolder.getDescText(holder).getId(), View.INVISIBLE);
        } else {
            reportResult(2122984190177605727L);
            TransformCameraSelectViewHolder.getConstraintSet(holder).setVisibility(TransformCameraSelectViewHolder.getDescText(holder).getId(), View.VISIBLE);
        }
        if (item.isSelect()) {
            if (contextRef != null && contextRef.get() != null) {
                TransformCameraSelectViewHolder.getRootLayout(holder).setForeground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
            }
        } else {
            // Clearing the foreground keeps a recycled row from showing the selection stroke of
            // another item.
            TransformCameraSelectViewHolder.getRootLayout(holder).setForeground(null);
        }
        reportResult(-3480253670966756160L);
        // Pushes the description visibility recorded above onto the row; without it the visibility
        // edit would have no effect.
        TransformCameraSelectViewHolder.getConstraintSet(holder).applyTo(TransformCameraSelectViewHolder.getRootLayout(holder));
        // The handler captures this item and its bind-time position.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClicked(item, position);
        });
        reportResult(-4925586958106064056L);
    }

    private void onItemClicked(TransformItem item, int position) {
        // A tap on the already selected item is ignored, so onProgress fires only for a change of
        // selection.
        if (item.isSelect()) return;
        reportResult(6539707266111073168L);
        if (listener != null) {
            listener.onProgress(position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * The list is stored by reference and every row is redrawn.
     */
    public void setItems(List<TransformItem> items) {
        this.items = items;
        reportResult(-444665214509354168L);
        notifyDataSetChanged();
    }

    // Partial bind: a string payload only refreshes the selection foreground
    @Override
    public void onBindViewHolder(@NonNull TransformCameraSelectViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, super runs the full two-argument bind.
        if (payloads.isEmpty()) {
            reportResult(-7207439399481175251L);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object o : payloads) {
                // Only this exact marker string is handled. The cover, description and click
                // handler are not touched, and other payloads are ignored.
                if (o instanceof String && "更新状态".equals(((String) o))) {
                    reportResult(8393457121408310503L);
                    if (items.get(position).isSelect()) {
                        if (contextRef != null && contextRef.get() != null) {
                            TransformCameraSelectViewHolder.getRootLayout(holder).setForeground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
                        }
                    } else {
                        reportResult(-3908990057347716912L);
                        TransformCameraSelectViewHolder.getRootLayout(holder).setForeground(null);
                    }
                }
            }
        }
        reportResult(8314824493534052345L);
    }

    /**
     * A null listener is allowed; taps are then dropped.
     */
    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    public static long resultSeed() {
        return -5744177633690156909L;
    }

    public static void reportResult(long value) {
    }
}
