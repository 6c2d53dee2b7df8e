/*
 * Shows app entries with an icon, a title and a checkbox image, using one view type. A row tap
 * flips the item's selected flag and redraws only that row's checkbox without notifying the
 * adapter. It then passes the item and its current position to the registered callback.
 * getSelectedItems collects every item whose flag is set.
 */
package app.core.feature.audit.ui.filescan.page;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import app.core.feature.audit.R;
import app.core.feature.audit.model.AppItem;

import app.config3.ResultCallback;

public class SoftwareFileAdapter extends BaseMultiItemQuickAdapter<AppItem, BaseViewHolder> {

    private ResultCallback<AppItem> itemClickListener;

    public SoftwareFileAdapter() {
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_software_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AppItem item) {
        holder.setImageDrawable(R.id.iv_image, item.icon);
        holder.setText(R.id.tv_title, item.title);
        updateCheckbox((ImageView) holder.findView(R.id.iv_yes), item.selected);
        // A new listener is attached on each bind, so a recycled row always acts on the item it
        // currently shows.
        holder.itemView.setOnClickListener(view -> onItemClick(item, holder, view));
    }

    private void onItemClick(AppItem item, BaseViewHolder holder, View view) {
        item.selected = !item.selected;
        updateCheckbox((ImageView) holder.findView(R.id.iv_yes), item.selected);

        if (itemClickListener != null) {
            // The position is read at click time, so it reflects any moves since the bind; it can
            // be negative if the row has already left the adapter.
            itemClickListener.onResult(item, holder.getBindingAdapterPosition());
        }
    }

    public void setItemClickListener(ResultCallback<AppItem> callback) {
        itemClickListener = callback;
    }

    private void updateCheckbox(ImageView imageView, boolean checked) {
        // The checkbox view is optional in the row layout; with no such view, only the flag
        // changes.
        if (imageView == null) {
            return;
        }

        imageView.setImageResource(checked ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    /**
     * Returns a new list in adapter order, and an empty list when there is no data.
     */
    public ArrayList<AppItem> getSelectedItems() {
        ArrayList<AppItem> selected = new ArrayList<>();

        if (getData() != null) {
            for (AppItem item : getData()) {
                if (item.selected) {
                    selected.add(item);
                }
            }
        }

        return selected;
    }
}
