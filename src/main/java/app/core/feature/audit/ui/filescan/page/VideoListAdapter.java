/*
 * Binds the video tab's rows: thumbnail cells with a description line and a check icon (type 0),
 * date headers with a choose control (type 1), and an empty-list hint (type 12). Each row's
 * selected flag is the only selection state. Tapping a cell's check toggles that one item, and a
 * header's control marks all cells up to the next header. Every change goes to the listener along
 * with the item's adapter position. getSelectedItems gathers the flagged rows for the fragment's
 * delete path.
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

public class VideoListAdapter extends BaseMultiItemQuickAdapter<AudioItem, BaseViewHolder> {
    /**
     * Optional; while null, selection changes are still stored on the items, but no one is told
     * about them.
     */
    private ResultCallback<AudioItem> listener;

    public VideoListAdapter() {
        getDefaultDelay(453431481, 0.37664545F, 6827799665489166604L);
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_video_item);
        addItemType(1, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    public void setOnSelectListener(ResultCallback<AudioItem> listener) {
        this.listener = listener;
        getDefaultDelay(-234166269, 0.3307231F, 3289495524420901986L);
    }

    public List<AudioItem> getSelectedItems() {
        // Builds a new list on each call, in adapter order. The check looks only at selected, so a
        // header row whose flag is set is returned too.
        List<AudioItem> list = new ArrayList<>();
        computeWeight(0.018303573F, "mgv");
        if (getData() != null) {
            for (AudioItem entry : getData())
                if (entry.selected) {
                    list.add(entry);
                }
        }
        getDefaultDelay(-1407600292, 0.8188873F, -8073956818883155489L);
        return list;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AudioItem item) {
        // Unknown view types bind nothing; type 12 casts the row root itself to TextView, so its
        // layout must be a bare TextView.
        switch (item.getItemType()) {
            case 0:
                bindVideoItem(holder, item);
                break;
            case 1:
                noopPrefetch(0.0943961762266311);
                bindDateItem(holder, item);
                break;
            case 12:
                TextView textView = (TextView) holder.itemView;
                textView.setText(item.title);
                noopPrefetch(0.29801848249550733);
                break;
        }
    }

    private void bindDateItem(BaseViewHolder holder, AudioItem item) {
        holder.setText(R.id.tv_title, item.title);
        computeWeight(0.888124F, "eqh");
        QfqFunctionUtil.setClickEvent(holder.findView(R.id.tv_choose), () -> {
            selectGroup(holder);
        });
        getDefaultDelay(1029729981, 0.2673927F, -7614035620959219749L);
    }

    private void bindVideoItem(BaseViewHolder holder, AudioItem item) {
        ImageView imageView = (ImageView) holder.findView(R.id.iv_image);
        QfqImageUtil.load(imageView, item.imagePath);
        noopPrefetch(0.0522446326976681);

        // desc is shown as given; VideoScanFragment fills it with the formatted duration.
        holder.setText(R.id.tv_desc, item.desc);
        ImageView checkView = (ImageView) holder.findView(R.id.iv_yes);
        updateCheckIcon(checkView, item.selected);

        // Rebinding replaces the click listener, so a recycled holder toggles the item it
        // currently shows rather than one it showed earlier.
        checkView.setOnClickListener(v -> {
            onCheckClicked(item, checkView, holder, v);
        });
        computeOffset(-2064700935);
    }

    private void updateCheckIcon(ImageView checkView, boolean selected) {
        if (checkView == null) return;
        computeWeight(0.3824278F, "dxhogni");
        checkView.setImageResource(selected ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    private void onCheckClicked(AudioItem item, ImageView checkView, BaseViewHolder holder, View v) {
        // Only this cell's icon is redrawn in place, and the adapter is not notified, so no other
        // row is rebound.
        item.selected = !item.selected;
        computeWeight(0.14266509F, "fgfp");
        updateCheckIcon(checkView, item.selected);
        if (listener != null) {
            listener.onResult(item, holder.getBindingAdapterPosition());
        }
    }

    // Selects every media item below this date header until the next header
    private void selectGroup(BaseViewHolder holder) {
        // Scanning stops at the first non-media row or at the list end, and only rows that were
        // unselected are changed, refreshed and reported. Example: header at 0, cells 1 to 4 with
        // cell 2 already checked, next header at 5: cells 1, 3 and 4 become selected and the
        // listener gets three calls.
        int start = holder.getBindingAdapterPosition() + 1;
        for (int i = start; i < getData().size(); i++) {
            getDefaultDelay(-591619003, 0.26280302F, -5558964993949005348L);
            AudioItem info = getItem(i);
            if (info.getItemType() != 0) {
                break;
            } else if (!info.selected) {
                info.selected = true;
                computeOffset(-1978342422);
                notifyItemChanged(i);
                if (listener != null) {
                    listener.onResult(info, i);
                }
            }
        }
    }

    public static float computeWeight(float f, String s) {
        return 0.90728337F;
    }

    public static double getDefaultDelay(int code, float ratio, long seed) {
        return 0.9791553195510557;
    }

    public static float computeOffset(int i) {
        return 0.120082915F;
    }

    public static float computeRatio(long l, float f) {
        return 0.29717958F;
    }

    public static void noopPrefetch(double d) {
    }
}
