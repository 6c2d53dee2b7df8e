/*
 * Plays the videos of the shared primary selection list as pages of a paging player view. The
 * player gets an inner adapter that binds each page's thumbnail directly from fileList. The
 * inherited filePaths list is handed over as its data, and the inherited position picks the
 * starting page. Paging sets position and calls the base removeItem. Clicks and deletions move the
 * player to position, removed items are dropped from the player, and pause, resume and destroy are
 * passed on to it.
 */
package app.project.feature.audit.ui.filescan.preview;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import plib.core.video_player.player.IVodPlayer;
import plib.core.video_player.player.IVodPlayerListener;
import plib.core.video_player.widget.ListPlayerView;

import app.project.feature.audit.R;
import app.core.feature.audit.model.AudioItem;

import app.selection.SelectionStats;

import vch.qqf.common.utils.QfqImageUtil;

public class VideoPreviewActivity extends ScanSelectActivity {
    private ListPlayerView playerView;

    /**
     * Copies the new page index into the activity's position and then calls removeItem with it,
     * after first checking that there is still a list to index.
     */
    private void onPageChanged(RecyclerView.ViewHolder holder, int position, int isNext) {
        if (fileList == null || fileList.isEmpty()) {
            return;
        }
        this.position = position;
        removeItem(position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // playerView is only assigned in onInit. The lifecycle callbacks skip it when it is
        // still null.
        if (playerView != null) {
            playerView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null) {
            playerView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerView != null) {
            playerView.resume();
        }
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // This is assigned before super.onInit runs, so anything there that reads fileList
        // sees the primary list.
        fileList = SelectionStats.getInstance().getPrimaryList();
        super.onInit(savedInstanceState);
        // The base closes the page on an empty list, and it may empty it of ignored items.
        if (fileList == null || fileList.isEmpty()) {
            return;
        }
        playerView = (ListPlayerView) (Object) findViewById(R.id.view_video);
        playerView.setScrollPreviousEnable(true);
        // The inner adapter builds each page from the video item layout and loads its background
        // from the item's image path.
        playerView.init(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            private <T extends View> T findView(RecyclerView.ViewHolder holder, @IdRes int id) {
                return holder.itemView.findViewById(id);
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_audit_4_file_scan_video_list_activity_2_list_item, parent, false));
            }

            @Override
            public int getItemCount() {
                // Count and thumbnails are read from fileList on each call rather than from a
                // copy.
                return fileList.size();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                QfqImageUtil.load((ImageView) findView(holder, R.id.iv_bg), fileList.get(position).imagePath);
            }
        }, new IVodPlayerListener() {
            @Override
            public void onPlayerReady(RecyclerView.ViewHolder holder, IVodPlayer iVodPlayer, Bundle bundle) {

            }

            @Override
            public void onPlayerEvent(RecyclerView.ViewHolder holder, IVodPlayer iVodPlayer, int event, Bundle bundle) {
                // On player event 2004 the player pauses when the activity is paused.
                if (event == 2004) {
                    if (VideoPreviewActivity.this.paused) {
                        playerView.pause();
                    }
                }
            }
        });
        // Page changes are reported to onPageChanged, which updates position and the base page to
        // match the player.
        playerView.setPagerListener(this::onPageChanged);
        playerView.addData(filePaths);
        playerView.setCurrent(position);
    }

    @Override
    public void onItemRemoved(int positionRemoved, AudioItem item) {
        // Drops the player page at the same index as the removed item.
        playerView.remove(positionRemoved);
    }

    @Override
    public void onItemClick(AudioItem item, int position) {
        super.onItemClick(item, position);
        // Jumps to the activity's position field rather than to the clicked index passed in.
        playerView.setCurrent(this.position);
    }

    @Override
    public Uri getMediaUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void deleteSelected() {
        super.deleteSelected();
        // With nothing left or no valid position the player is cleared; otherwise it moves to the
        // page now at position.
        if (fileList.size() == 0 || position < 0) {
            playerView.clear();
            return;
        }
        playerView.setCurrent(position);
    }

    @Override
    public void onSelectionChanged(AudioItem item) {
        // Forwards each toggled item to the shared statistics as an update to the primary list.
        SelectionStats.getInstance().updatePrimary(item);
    }

    @Override
    public String getDialogMessage() {
        return "确定清除选中的视频吗";
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_audit_4_file_scan_video_list_activity;
    }
}
