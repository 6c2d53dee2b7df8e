/*
 * Shows MenuItem entries, each with a title and an icon, where tapping any row reports a single
 * click to an OnScanClickListener. Items come in through setItems, which rebinds all rows. The
 * listener can be given at construction and replaced later through setListener.
 */
package app.audit.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.identify.module.R;
import app.data.model.bean.MenuItem;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AuditScanAdapter extends RecyclerView.Adapter<AuditScanAdapter.AuditScanViewHolder> {

    private List<MenuItem> items;
    private OnScanClickListener listener;

    public AuditScanAdapter(OnScanClickListener listener) {
        this.listener = listener;
    }

    /**
     * Skips the call when no listener is set, so with a null listener the click is dropped.
     */
    private void notifyClick() {
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<MenuItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AuditScanViewHolder holder, int position) {
        MenuItem item = items.get(position);

        // An empty title is set to an empty string explicitly so a recycled row does not keep an
        // earlier title.
        if (StringUtils.isEmpty(item.getTitle())) {
            AuditScanViewHolder.getTitleView(holder).setText("");
        } else {
            AuditScanViewHolder.getTitleView(holder).setText(item.getTitle());
        }

        // A resource id of 0 means no icon, and the icon view is then left as it is.
        if (item.getIconRes() != 0) {
            AuditScanViewHolder.getIconView(holder).setImageResource(item.getIconRes());
        }

        // The click is reported without the position or the item, so every row triggers the same
        // callback.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifyClick());
    }

    @NonNull
    @Override
    public AuditScanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_scan_audit, parent, false);
        return new AuditScanViewHolder(view);
    }

    /**
     * Replaces whichever listener the constructor received; later clicks go to the new one.
     */
    public void setListener(OnScanClickListener listener) {
        this.listener = listener;
    }

    public class AuditScanViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView titleView;

        public AuditScanViewHolder(@NonNull View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_type);
        }

        public static ImageView getIconView(AuditScanViewHolder holder) {
            return holder.iconView;
        }

        public static TextView getTitleView(AuditScanViewHolder holder) {
            return holder.titleView;
        }
    }

    /**
     * 扫描的点击监听
     */
    public interface OnScanClickListener {
        void onClick();
    }
}
