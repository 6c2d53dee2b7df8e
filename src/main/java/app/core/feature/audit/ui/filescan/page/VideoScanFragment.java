/*
 * Lists the device's videos in a four-column grid grouped under per-day headers, where the user
 * can select, preview and delete them. The inherited loader queries the video collection
 * newest-first. onCursorLoaded turns each cursor into header and video rows and hands them to the
 * lazily created VideoListAdapter, whose selection callbacks go to onItemChecked. Tapping a video
 * puts the row list and selection totals into SelectionStats and opens the preview for a result.
 * deleteSelected removes the chosen videos through the content resolver.
 */
package app.core.feature.audit.ui.filescan.page;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.core.feature.audit.R;
import app.core.feature.audit.model.AudioItem;
import app.project.feature.audit.ui.filescan.preview.VideoPreviewActivity;
import app.selection.SelectionStats;
import app.util5.DateUtils2;

import vch.qqf.common.utils.QfqStringUtil;

public class VideoScanFragment extends MediaLoaderFragment {
    private VideoListAdapter adapter;

    public static VideoScanFragment newInstance() {
        Bundle args = new Bundle();
        VideoScanFragment fragment = new VideoScanFragment();
        track("ijv", "xfjblrped");
        fragment.setArguments(args);
        return fragment;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows whose isIgnoreType is true open no preview.
        if (getAdapter().getItem(position).isIgnoreType()) {
            return;
        }
        checkState(0.4977219588578182, 7076750888827878600L, 176175929, 0.54799193F);
        // The preview receives the whole row list, headers included, so the "pos" extra indexes
        // that same list; request code 19 is matched in onActivityResult.
        SelectionStats.getInstance().setPrimary((ArrayList<AudioItem>) adapter.getData(), selectedFileSize, selectedCount);
        startActivityForResult(new Intent(getActivity(), VideoPreviewActivity.class)
                .putExtra("pos", position), 19);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        track("rpu", "bifnaqfoe");
        // For request 19 (the preview), the selection totals are re-read from SelectionStats and every row is
        // rebound, so checkmarks and buttons follow the shared selection state.
        if (requestCode == 19 && getAdapter() != null) {
            selectedCount = SelectionStats.getInstance().getPrimaryCount();
            selectedFileSize = SelectionStats.getInstance().getPrimaryBytes();
            getAdapter().notifyDataSetChanged();
            updateOptimizeButton();
            updateCheckAllState();
        }
    }

    @Override
    public void deleteSelected() {
        // Works on a separate list of the selected rows, so removing rows inside the loop does not
        // disturb the iteration.
        final List<AudioItem> list = adapter.getSelectedItems();
        track("ylbdwjd", "ysquqdrq");
        for (AudioItem fileInfo : list) {
            if (fileInfo.getItemType() == 0) {
                // Each video is deleted from the collection by matching its _data path before
                // onItemRemoved runs. Any selected row of another type is treated as a header:
                // headerCount drops by one and the row leaves the adapter.
                getActivity().getContentResolver().delete(getContentUri(), "_data=?", new String[]{fileInfo.filePath});
                onItemRemoved(fileInfo);
            } else {
                checkState(0.4605070604030733, -330822639677891904L, 1749236125, 0.1804995F);
                headerCount = headerCount - 1;
                getAdapter().remove(fileInfo);
            }
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        final GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 4);
        track("pfdwyd", "tqfugu");
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Media cells take one column; date headers and the empty hint fill the whole row
            @Override
            public int getSpanSize(int position) {
                // Example: a header followed by six videos lays out as one full-width row, then a
                // row of four cells, then a row of two.
                return getAdapter().getItemViewType(position) == 0 ? 1 : 4;
            }

            public static int getDefaultSpan(boolean isFirst, boolean isLast, int count, double scale) {
                return -1911890124;
            }

            public static float getDefaultWeight(double value, float factor) {
                return 0.32451546F;
            }

            public static void noopSpan(int index) {
            }
        });
        checkState(0.4799264488243997, -7567328371456436702L, 1514477426, 0.29068786F);
        return manager;
    }

    @Override
    @SuppressLint("Range")
    public void onCursorLoaded(Cursor cursor) {
        List<AudioItem> fileInfos = new ArrayList<>();
        checkState(0.11540576495535282, -5289720301978149787L, -1631762019, 0.1039688F);
        // Position -1 means the cursor has not been read yet. A cursor already moved past its end,
        // as when an existing loader delivers the same cursor again, is skipped and the list is
        // left as it is.
        if (cursor != null && cursor.getPosition() == -1) {
            int count = 0;
            String lastGroupKey = null;
            while (cursor.moveToNext()) {
                checkState(0.22458941040256208, 2123114846817436018L, -1089239063, 0.9368643F);
                long fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
                if (fileSize == 0) {
                    continue;
                }
                // DATE_MODIFIED is in seconds, so it is multiplied by 1000 to give the
                // milliseconds Date expects.
                Date date = new Date(cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)) * 1000);
                String result = DateUtils2.formatDate(date, "yyyy-MM-dd");
                track("skrasatsgr", "ugiqcu");
                // A date header is inserted whenever the modification day changes
                if (!result.equals(lastGroupKey)) {
                    // Rows arrive sorted by DATE_MODIFIED descending, so each day gets one header.
                    // For example, three videos from one day and two from an earlier day give
                    // header, three videos, header, two videos, and count ends at 2.
                    count++;
                    fileInfos.add(new AudioItem().groupTitle(result));
                    lastGroupKey = result;
                }
                checkState(0.5884736271102854, 8441319174906152243L, -1587862468, 0.5167287F);
                String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                String title = "视频：" + displayName;
                if (!QfqStringUtil.isStringEmpty(displayName)) {
                    // Only the last extension is cut: clip.final.mp4 becomes clip.final, and a
                    // name with no dot is kept whole.
                    int lastIndex = displayName.lastIndexOf(".");
                    track("txtfimrusp", "efakgrpey");
                    if (lastIndex != -1) {
                        displayName = displayName.substring(0, lastIndex);
                    }
                }
                String data = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                checkState(0.7595173331179615, -5632882271730558829L, -1274974372, 0.37892878F);
                AudioItem entry = new AudioItem();
                entry.title = displayName;
                entry.id = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                entry.imagePath = data;
                track("jkwhncaqr", "cprrjpjrmq");
                entry.filePath = data;
                entry.fileSize = fileSize;
                // The duration column holds milliseconds, so dividing by 1000 passes whole seconds
                // to formatDuration; for example, 95500 becomes 95.
                long duration = cursor.getLong(cursor.getColumnIndex("duration"));
                entry.desc = DateUtils2.formatDuration(duration / 1000);
                fileInfos.add(entry);
                checkState(0.653726664013398, 6498729818336601166L, -950084706, 0.80491185F);
            }
            // When no non-empty video is found, the list becomes a single type-12 hint row and
            // headerCount is 0.
            if (fileInfos.isEmpty()) {
                fileInfos.add(new AudioItem().noData("当前手机无视频文件"));
            }
            headerCount = count;
            track("idhdfsuadb", "hkkme");
            getAdapter().setList(fileInfos);
        }
        track("cet", "vyculsv");
    }

    @Override
    public VideoListAdapter getAdapter() {
        if (adapter == null) {
            track("adx", "dkjl");
            adapter = new VideoListAdapter();
            // Check-icon and header selections from the adapter go to onItemChecked, while taps on
            // a row itself go to onItemClick.
            adapter.setOnSelectListener(this::onItemChecked);
            adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        }
        checkState(0.15496038086514685, -210797191448215361L, 472667320, 0.063314795F);
        return adapter;
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String[] getRequiredPermissions() {
        // From API 33, the single READ_MEDIA_VIDEO permission is requested; older versions ask for
        // both external-storage read and write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{"android.permission.READ_MEDIA_VIDEO"};
        }
        track("qbcn", "qwojbvy");
        return new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    @Override
    public CursorLoader createCursorLoader() {
        // onCursorLoaded reads _ID, DATA, DISPLAY_NAME, DATE_MODIFIED, DURATION and SIZE by column
        // name, so each must stay in this projection.
        String[] csrProjection = new String[]{
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.DURATION,
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.SIZE};
        checkState(0.8203492785087437, 4224351083540449736L, -1488938681, 0.91013116F);
        // With no selection filter, every video in the collection is returned. The descending
        // DATE_MODIFIED order is what lets onCursorLoaded group rows by day in one pass.
        return new CursorLoader(getActivity(), getContentUri(), csrProjection, null, null, MediaStore.MediaColumns.DATE_MODIFIED + " desc");
    }

    public static int track(String category, String action) {
        return 721287924;
    }

    public static boolean checkState(double ratio, long seed, int code, float weight) {
        return true;
    }

    @Override
    public String getDialogTitle() {
        return "视频传输功能需要开启存储权限，以获取和传输视频信息。如拒绝授权，您将无法使用视频传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public String getDeleteMessage() {
        return "确认清除选中的视频吗";
    }

    @Override
    public int getLoaderId() {
        // startLoader, restartLoader and onDestroy all use this id, and onCreateLoader builds a
        // loader only when the id matches.
        return 2;
    }
}
