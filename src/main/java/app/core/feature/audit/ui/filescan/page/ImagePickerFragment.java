/*
 * Lists the device's images for selection and deletion, grouped by the day they were last
 * modified. A cursor loader queries MediaStore images newest first, and onCursorLoaded turns the
 * rows into one date header per day followed by that day's images, shown in a four-column grid
 * where headers fill a whole row. Selection totals are shared with the preview screen through the
 * SelectionStats singleton: they are stored before the preview opens with request code 19 and read
 * back when it returns. Deleting removes each selected image's MediaStore row by file path.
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

import app.pub.audit.filescan.R;
import app.core.feature.audit.model.AudioItem;
import app.project.feature.audit.ui.filescan.preview.ImagePreviewActivity;

import app.util5.DateUtils2;

import app.selection.SelectionStats;

import vch.qqf.common.utils.QfqStringUtil;

public class ImagePickerFragment extends MediaLoaderFragment {
    private ImageListAdapter adapter;

    public static ImagePickerFragment newInstance() {
        Bundle args = new Bundle();
        ImagePickerFragment fragment = new ImagePickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 19 is the request code used when the preview is opened in onItemClick.
        if (requestCode == 19) {
            if (getAdapter() != null) {
                // The preview may have changed the selection, so the totals are read back from the
                // shared stats and the list, button and check-all state are refreshed.
                selectedCount = SelectionStats.getInstance().getSecondaryCount();
                selectedFileSize = SelectionStats.getInstance().getSecondaryBytes();
                getAdapter().notifyDataSetChanged();
                updateOptimizeButton();
                updateCheckAllState();
            }
        }
    }

    @Override
    public String getDeleteMessage() {
        return "确认清除选中的照片吗";
    }

    @Override
    public void deleteSelected() {
        List<AudioItem> delItems = adapter.getSelectedItems();
        for (AudioItem audioItem : delItems) {
            // Type 0 items are images; any other selected item is only dropped from the adapter
            // and lowers the header count.
            if (audioItem.getItemType() == 0) {
                // Deletes the MediaStore rows whose _data column equals this item's path.
                getActivity().getContentResolver().delete(getContentUri(), "_data=?", new String[]{audioItem.filePath});
                onItemRemoved(audioItem);
            } else {
                headerCount -= 1;
                getAdapter().remove(audioItem);
            }
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Images take one of the four columns and every other type takes the whole row, so
                // a header followed by four images gives a header row and then one full row of
                // images.
                int itemViewType = getAdapter().getItemViewType(position);
                if (itemViewType == 0) {
                    return 1;
                } else {
                    return 4;
                }
            }
        });
        return gridLayoutManager;
    }

    @SuppressLint("Range")
    @Override
    public void onCursorLoaded(Cursor data) {

        List<AudioItem> audioItems = new ArrayList<>();
        String lastGroupTitle = null;
        int headers = 0;


        // Only a cursor that has not been moved yet is read; one already positioned is ignored.
        if (data != null && data.getPosition() == -1) {
            while (data.moveToNext()) {

                // MediaStore.Video.Media.SIZE is the shared MediaColumns size column, so it
                // matches the Images SIZE column in the projection.
                long fileSize =
                        data.getLong(data.getColumnIndex(MediaStore.Video.Media.SIZE));
                // Zero-byte entries are skipped before any header is made, so a day with only
                // empty files gets no header.
                if (fileSize == 0) {
                    continue;
                }
                // DATE_MODIFIED is in seconds, hence the multiplication by 1000. Rows come newest
                // first, so each day's rows are contiguous: three images from day A and two from
                // day B give header A, three items, header B, two items, and headers = 2.
                String groupTitle = DateUtils2.formatDate(new Date(data.getLong(data.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)) * 1000), "yyyy-MM-dd");
                if (!groupTitle.equals(lastGroupTitle)) {
                    lastGroupTitle = groupTitle;
                    audioItems.add(new AudioItem().groupTitle(groupTitle));
                    headers += 1;
                }
                String imageName = data.getString(data.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                String desc = "图片：" + imageName;
                if (!QfqStringUtil.isStringEmpty(imageName)) {
                    // Drops the extension: "IMG_1.jpg" becomes "IMG_1", and a name without a dot
                    // is kept as is.
                    int idx = imageName.lastIndexOf(".");
                    if (idx != -1) {
                        imageName = imageName.substring(0, idx);
                    }
                }
                String imagePath = data.getString(data.getColumnIndex(MediaStore.Images.Media.DATA));

                AudioItem item = new AudioItem();
                item.title = imageName;
                item.id = data.getString(data.getColumnIndex(MediaStore.Images.Media._ID));
                item.imagePath = imagePath;
                item.filePath = imagePath;
                item.fileSize = fileSize;
                audioItems.add(item);
            }

            // With no usable rows the list holds one no-data tip and the header count becomes 0.
            if (audioItems.isEmpty()) {
                //处理空数据提示
                AudioItem noDataTip = new AudioItem().noData("当前手机无图片文件");
                audioItems.add(noDataTip);
            }
            headerCount = headers;
            getAdapter().setList(audioItems);

        }


    }

    @Override
    public ImageListAdapter getAdapter() {
        // Created on first use, and its select and click listeners are attached only then.
        if (adapter == null) {
            adapter = new ImageListAdapter();
            adapter.setOnSelectListener(this::onItemChecked);
            adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        }
        return adapter;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        AudioItem audioItem = getAdapter().getItem(pos);
        // Headers and tips do not open the preview.
        if (audioItem.isIgnoreType()) {
            return;
        }
        // The preview gets the full adapter list and the current totals, so the pos extra is an
        // index into that same list.
        SelectionStats.getInstance().setSecondary((ArrayList) adapter.getData(), selectedFileSize, selectedCount);
        startActivityForResult(new Intent(getActivity(), ImagePreviewActivity.class).putExtra("pos", pos), 19);
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public int getLoaderId() {
        return 3;
    }

    @Override
    public String[] getRequiredPermissions() {
        String[] permissions;
        // From API 33 only READ_MEDIA_IMAGES is requested; older versions request both storage
        // permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return permissions;
    }

    @Override
    public CursorLoader createCursorLoader() {
        // These are the columns onCursorLoaded reads.
        String[] projection = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE};
        // The descending date order is what lets onCursorLoaded start a new header only when the
        // day changes.
        String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " desc";
        return new CursorLoader(getActivity(), getContentUri(), projection,
                null, null, sortOrder);
    }

    @Override
    public String getDialogTitle() {
        return "照片传输功能需要开启存储权限，以获取和传输照片信息。如拒绝授权，您将无法使用照片传输功能，但不会影响您使用其他功能。";
    }

}
