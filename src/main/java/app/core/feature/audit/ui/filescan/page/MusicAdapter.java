/*
 * Shows audio files in a two-type list: type 0 rows show a cover, title, description and checkbox,
 * and type 12 rows show a single text message. Covers load lazily: a default icon is shown first,
 * then the file's embedded picture is decoded on an IO thread, stored on the item and the row
 * redrawn. Tapping a row flips its selected flag, updates the checkbox and reports the item to the
 * click listener. getSelectedItems gathers every selected item.
 */
package app.core.feature.audit.ui.filescan.page;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import app.config3.ResultCallback;
import app.pub.audit.filescan.R;
import app.core.feature.audit.model.AudioItem;

public class MusicAdapter extends BaseMultiItemQuickAdapter<AudioItem, BaseViewHolder> {

    private ResultCallback<AudioItem> clickListener;

    public MusicAdapter() {
        super();
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_music_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AudioItem item) {
        int itemType = item.getItemType();
        if (itemType == 0) {
            bindCover(holder, item);
        } else if (itemType == 12) {
            // The type 12 layout's root view is cast straight to a TextView.
            TextView textView = (TextView) holder.itemView;
            textView.setText(item.title);
        }
    }

    private void bindCover(BaseViewHolder holder, AudioItem item) {
        if (item.imageBitmap != null) {
            holder.setImageBitmap(R.id.iv_image, item.imageBitmap);
        } else {
            holder.setImageResource(R.id.iv_image, R.mipmap.pub_audit_4_file_scan_manager_ic_music_default);
            // The flag stops a second extraction from starting when the row is bound again while
            // one is still running.
            if (!item.tmpImageLoading) {
                // The position is taken at bind time and checked again when the bitmap arrives.
                loadEmbeddedCover(holder.getBindingAdapterPosition(), item);
            }
        }

        holder.setText(R.id.tv_title, item.title);
        holder.setText(R.id.tv_desc, item.desc);
        ImageView checkBtn = holder.findView(R.id.iv_yes);
        // Rows are recycled, so the checkbox image is set on every bind.
        updateCheckBox(checkBtn, item.selected);
        // The listener is replaced on every bind so it always refers to the item now shown.
        holder.itemView.setOnClickListener(view -> onItemClick(item, holder, view));
    }

    private void onItemClick(AudioItem audioItem, BaseViewHolder holder, View view) {
        // Flips the flag in place and redraws only the checkbox, not the whole row.
        audioItem.selected = !audioItem.selected;
        ImageView checkBtn = holder.findView(R.id.iv_yes);
        updateCheckBox(checkBtn, audioItem.selected);
        if (clickListener != null) {
            clickListener.onResult(audioItem, holder.getBindingAdapterPosition());
        }
    }

    private void updateCheckBox(ImageView checkBtn, boolean selected) {
        // The checkbox view may be missing from the layout, in which case nothing is drawn.
        if (checkBtn == null) {
            return;
        }
        checkBtn.setImageResource(selected ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }


    private void loadEmbeddedCover(int position, AudioItem audioItem) {
        // Set before the task starts and cleared in the cancel, fail and success callbacks, so a
        // later bind can try again.
        audioItem.tmpImageLoading = true;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() {
                Bitmap bitmap = null;
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(audioItem.filePath);
                    byte[] embeddedPicture = mediaMetadataRetriever.getEmbeddedPicture();
                    // getEmbeddedPicture returns null when the file has no picture; reading its
                    // length then throws, the exception is caught and the result stays null.
                    bitmap = BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.length);
                } catch (Exception e) {
                } finally {
                    try {
                        // The retriever is released even when extraction fails.
                        mediaMetadataRetriever.release();
                    } catch (Exception e) {
                    }
                }
                return bitmap;
            }

            @Override
            public void onCancel() {
                super.onCancel();
                audioItem.tmpImageLoading = false;
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                audioItem.tmpImageLoading = false;
            }

            @Override
            public void onSuccess(Bitmap result) {
                // The list may have shrunk since binding, so the position is checked against the
                // count and the item there is compared with the one the task was started for.
                if (result != null && position < getItemCount()) {
                    AudioItem item = getItem(position);
                    if(item.id == audioItem.id){
                        item.imageBitmap = result;
                    }
                    notifyItemChanged(position);
                }
                // A null result also clears the flag, so the next bind of this row starts a new
                // attempt.
                audioItem.tmpImageLoading = false;
            }
        });
    }

    public void setClickListener(ResultCallback<AudioItem> clickListener) {
        this.clickListener = clickListener;
    }


    public ArrayList<AudioItem> getSelectedItems() {
        // Returns a new list each time, empty when nothing is selected.
        ArrayList<AudioItem> clearItems = new ArrayList<>();

        if (getData() != null) {
            for (AudioItem item : getData()) {
                if (item.selected) {
                    clearItems.add(item);
                }
            }
        }
        return clearItems;

    }
}
