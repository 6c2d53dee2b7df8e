/*
 * Binds image thumbnails into a list and highlights one item as current by showing a cover view
 * over it. selectedPosition holds that item's index, or -1 for none, and every bind compares
 * against it. Clicks, selectItem and addAndSelect move the highlight and clear the old cover
 * first; setList and removeItem reset it because indexes change. The per-item selected flag is
 * separate and is only read by getSelectedItems.
 */
package app.project.feature.audit.ui.filescan.preview;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;

import app.project.feature.audit.R;
import app.core.feature.audit.model.AudioItem;

import app.config3.ResultCallback;

import vch.qqf.common.utils.QfqImageUtil;

public class SelectableImageAdapter extends BaseMultiItemQuickAdapter<AudioItem, BaseViewHolder> {
    private int lastCoverPosition, selectedPosition;
    private ResultCallback<AudioItem> listener;

    public SelectableImageAdapter(ArrayList<AudioItem> data) {
        super(data);
        lastCoverPosition = selectedPosition = -1;
        addItemType(0, R.layout.pub_audit_4_file_scan_image_list_activity_2_list_item);
    }

    private void onItemClick(BaseViewHolder holder, AudioItem item, View v) {
        // A click on the item already highlighted does nothing and does not reach the listener.
        if (selectedPosition == holder.getBindingAdapterPosition()) {
            return;
        }
        resetCover(selectedPosition);
        selectedPosition = holder.getBindingAdapterPosition();
        holder.findView(R.id.iv_cover).setVisibility(View.VISIBLE);
        if (listener != null) {
            // The listener gets the item and its adapter index read at click time, so the index
            // stays right after earlier insertions or removals.
            listener.onResult(item, holder.getBindingAdapterPosition());
        }
    }

    private void resetCover(int positionToReset) {
        if (positionToReset >= 0) {
            View viewCover = getViewByPosition(positionToReset, R.id.iv_cover);
            // When the old row is not laid out, its cover cannot be hidden directly, so the row is
            // marked changed; the rebind comes later, after selectedPosition has moved, so convert
            // then hides the cover.
            if (viewCover == null) {
                notifyItemChanged(positionToReset);
            } else if (viewCover.getVisibility() == View.VISIBLE) {
                viewCover.setVisibility(View.GONE);
            }
            lastCoverPosition = positionToReset;
        }
    }

    @Override
    public void setList(@Nullable Collection<? extends AudioItem> newData) {
        lastCoverPosition = selectedPosition = -1;
        super.setList(newData);
    }

    public void addAndSelect(AudioItem item) {
        resetCover(selectedPosition);
        // Set before the append, the item count equals the index the new item will take, e.g. 5
        // for a list of 5, so the new item is bound with its cover shown.
        selectedPosition = getItemCount();
        addData(item);
    }

    public void removeItem(AudioItem item) {
        // Indexes shift after a removal, so the highlight is dropped rather than left on a stale
        // position.
        selectedPosition = lastCoverPosition = -1;
        remove(item);
    }

    public ArrayList<AudioItem> getSelectedItems() {
        ArrayList<AudioItem> result = new ArrayList<>();
        for (AudioItem image : getData()) {
            if (image.selected) {
                result.add(image);
            }
        }
        return result;
    }

    public void selectItem(AudioItem itemToRemove) {
        resetCover(selectedPosition);
        boolean checked = false;
        for (int i = 0; i < getData().size(); i++) {
            // Matches by id; the first match is highlighted and scrolled into view, and if nothing
            // matches the highlight is cleared.
            if (getData().get(i).id != itemToRemove.id) {
                continue;
            }
            selectedPosition = i;
            View viewCover = getViewByPosition(i, R.id.iv_cover);
            if (viewCover == null) {
                notifyItemChanged(i);
            } else if (viewCover.getVisibility() != View.VISIBLE) {
                viewCover.setVisibility(View.VISIBLE);
            }
            getRecyclerView().scrollToPosition(selectedPosition);
            checked = true;
            break;
        }
        if (!checked) {
            lastCoverPosition = selectedPosition = -1;
        }
    }

    public void setListener(ResultCallback<AudioItem> listener) {
        this.listener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AudioItem item) {
        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_image), item.imagePath);
        holder.findView(R.id.iv_cover).setVisibility(selectedPosition == holder.getBindingAdapterPosition() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> onItemClick(holder, item, v));
    }
}
