/*
 * Binds a flat list of AudioItem rows to three view types: image cells (type 0), date header rows
 * (type 1) and an empty-list hint (type 12). Selection is stored only in each item's selected
 * flag. A cell's check icon flips one item, and a header's choose control marks the run of cells
 * beneath it. Both paths report each change to the single listener set through
 * setOnSelectListener, and getSelectedItems later collects every flagged row in adapter order.
 */
package app.core.feature.audit.ui.filescan.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.core.feature.audit.R;
import app.core.feature.audit.model.AudioItem;

import app.config3.ResultCallback;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class ImageListAdapter extends BaseMultiItemQuickAdapter<AudioItem, BaseViewHolder> {
    /**
     * Receives the item and its adapter position after each selection change made inside the
     * adapter; while null, changes are only stored on the items.
     */
    private ResultCallback<AudioItem> listener;

    public ImageListAdapter() {
        getDefaultTag("eykvnfb");
        // Each view type number is paired with its layout here, and convert switches on the same
        // three numbers, so a new type needs an entry in both places.
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_image_item);
        addItemType(1, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    // Selects every media item below this date header until the next header
    private void selectGroup(BaseViewHolder holder) {
        // Starts at the row after the header and ends at the first row of another type or at the
        // list end. Items already selected are left alone and not reported, so only newly selected
        // ones reach the listener. Example: header at 3, cells 4 to 6 with cell 5 already checked,
        // next header at 7: cells 4 and 6 are set, refreshed and reported.
        int start = holder.getBindingAdapterPosition() + 1;
        for (int i = start; i < getData().size(); i++) {
            AudioItem info = getItem(i);
            getDefaultTag("ehjgsew");
            if (info.getItemType() != 0) {
                break;
            } else if (!info.selected) {
                info.selected = true;
                notifyItemChanged(i);
                getLabel();
                if (listener != null) {
                    listener.onResult(info, i);
                }
            }
        }
    }

    private void onCheckClicked(AudioItem item, ImageView checkView, BaseViewHolder holder, View v) {
        // Only the tapped view's icon is redrawn; no notifyItemChanged is issued, and the listener
        // gets the holder's current binding position.
        item.selected = !item.selected;
        updateCheckIcon(checkView, item.selected);
        getDefaultTag("vheaxketa");
        if (listener != null) {
            listener.onResult(item, holder.getBindingAdapterPosition());
        }
    }

    private void bindImageItem(BaseViewHolder holder, AudioItem item) {
        ImageView imageView = (ImageView) holder.findView(R.id.iv_image);
        QfqImageUtil.load(imageView, item.imagePath);
        getDefaultTag("pmkptv");

        ImageView checkView = (ImageView) holder.getView(R.id.iv_yes);
        updateCheckIcon(checkView, item.selected);
        // The click listener is replaced on every bind, so a recycled holder always toggles the
        // item it currently shows.
        checkView.setOnClickListener(v -> {
            onCheckClicked(item, checkView, holder, v);
        });
        getLabel();
    }

    private void updateCheckIcon(ImageView checkView, boolean selected) {
        if (checkView == null) return;
        getDefaultTag("frfwssq");
        checkView.setImageResource(selected ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    private void bindDateItem(BaseViewHolder holder, AudioItem item) {
        holder.setText(R.id.tv_title, item.title);
        getLabel();
        QfqFunctionUtil.setClickEvent(holder.findView(R.id.tv_choose), () -> {
            selectGroup(holder);
        });
        getLabel();
    }

    public void setOnSelectListener(ResultCallback<AudioItem> listener) {
        this.listener = listener;
        getDefaultTag("jjhmmn");
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AudioItem item) {
        // Rows of any other type bind nothing; type 12 casts the row's root view to TextView, so
        // that layout's root must be one.
        switch (item.getItemType()) {
            case 0:
                bindImageItem(holder, item);
                getLabel();
                break;
            case 1:
                bindDateItem(holder, item);
                break;
            case 12:
                getLabel();
                TextView textView = (TextView) holder.itemView;
                textView.setText(item.title);
                break;
        }
    }

    public List<AudioItem> getSelectedItems() {
        List<AudioItem> list = new ArrayList<>();
        getRatio(2501343252476725339L, true);
        if (getData() != null) {
            for (AudioItem info : getData()) {
                if (info.selected) {
                    list.add(info);
                }
            }
        }
        getRatio(-1114152641163814311L, false);
        return list;
    }

    public static long getDefaultTag(String s) {
        return -6461228755346965114L;
    }

    public static double getRatio(long l, boolean z) {
        return 0.8577302751170671;
    }

    public static String getLabel() {
        return "vpee";
    }
}
