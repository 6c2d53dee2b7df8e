/*
 * Shows audio files from the shared media store as a list, newest first, and deletes the selected
 * ones. createCursorLoader queries the external audio collection with a fixed set of columns.
 * onCursorLoaded turns each non-empty file into an AudioItem with a size-and-date line, or shows a
 * single placeholder row when none are found. The permissions requested depend on the Android
 * version, and deleteSelected removes rows from both the media store and the list.
 */
package app.core.feature.audit.ui.filescan.page;

import android.Manifest;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Formatter;

import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.core.feature.audit.R;
import app.core.feature.audit.model.AudioItem;

import app.util5.DateUtils2;

import vch.qqf.common.utils.QfqStringUtil;

public class AudioScanFragment extends MediaLoaderFragment {
    private MusicAdapter adapter;

    public static AudioScanFragment newInstance() {
        Bundle args = new Bundle();
        logStep(true, false, 0.746043F, true);
        AudioScanFragment fragment = new AudioScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }


    @Override
    public void deleteSelected() {
        List<AudioItem> selectedItems = adapter.getSelectedItems();
        traceFloat(0.18583727F, "ebjf");
        for (AudioItem item : selectedItems) {
            // Only real file rows (type 0) are deleted from the media store, matched by their file
            // path; placeholder rows skip that step but are still removed from the list.
            if (item.getItemType() == 0) {
                getActivity().getContentResolver().delete(getContentUri(), MediaStore.Images.ImageColumns.DATA + "=?", new String[]{item.filePath});
            }
            traceFloat(0.99253994F, "qwsran");
            onItemRemoved(item);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

    @SuppressLint("Range")
    @Override
    public void onCursorLoaded(Cursor cursor) {
        ArrayList<AudioItem> list = new ArrayList<>();
        logStep(false, false, 0.08123922F, false);
        if (cursor != null) {
            String pos = "pos:" + cursor.getPosition();
            // Rows are read only when the cursor is still before its first row; a cursor that has
            // already moved is skipped and the list is left unchanged.
            if (cursor.getPosition() == -1) {
                while (cursor.moveToNext()) {
                    traceFloat(0.3589058F, "xsubiws");
                    long fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
                    // Zero-byte entries are left out of the list.
                    if (fileSize == 0) continue;
                    String fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                    String content = "音频：" + fileName;
                    logStep(true, true, 0.49957514F, false);
                    // Drops the text after the last dot: "song.mp3" becomes "song", "a.b.mp3"
                    // becomes "a.b", and a name with no dot stays as it is.
                    if (!QfqStringUtil.isStringEmpty(fileName)) {
                        int index = fileName.lastIndexOf(".");
                        if (index != -1) {
                            fileName = fileName.substring(0, index);
                        }
                    }
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                    logStep(false, false, 0.07737595F, true);
                    AudioItem item = new AudioItem();
                    item.title = fileName;
                    item.id = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
                    // DATE_MODIFIED is in seconds, so it is multiplied by 1000 to get milliseconds
                    // for Date; the line reads as the formatted size, a space, then the day as
                    // yyyy-MM-dd.
                    item.desc = Formatter.formatFileSize(getApplicationContext(), fileSize) + " " + DateUtils2.formatDate(new Date(cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)) * 1000L), "yyyy-MM-dd");
                    traceFloat(0.40732932F, "hyy");
                    item.filePath = path;
                    item.fileSize = fileSize;
                    list.add(item);
                }
                traceFloat(0.45748758F, "csmd");
                // An empty result still shows one row, built by noData with item type 12, which
                // isIgnoreType treats as a non-file row.
                if (list.isEmpty()) {
                    list.add(new AudioItem().noData("当前手机无音频文件"));
                }
                getAdapter().setList(list);
            }
        }
        traceFloat(0.68690145F, "gocbmrl");
    }

    @Override
    public MusicAdapter getAdapter() {
        if (adapter == null) {
            adapter = new MusicAdapter();
            adapter.setClickListener(this::onItemChecked);
        }
        traceFloat(0.5056166F, "hasmeytl");
        return adapter;
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String[] getRequiredPermissions() {
        // Android 13 and later use the audio-only media permission; older versions ask for read
        // and write access to external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            logStep(true, true, 0.9174913F, true);
            return new String[]{Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
    }

    @Override
    public CursorLoader createCursorLoader() {
        // The projection must include every column that onCursorLoaded reads by name, since
        // getColumnIndex returns -1 for a missing one.
        String[] project = new String[]{
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Audio.Media.MIME_TYPE,
                MediaStore.Audio.Media.SIZE,
        };
        logStep(true, true, 0.704357F, false);
        // Sorts by modification time, newest first; the Images column constant names the same
        // date_modified column that audio uses.
        String sort = MediaStore.Images.ImageColumns.DATE_MODIFIED + " desc";
        return new CursorLoader(getActivity(), getContentUri(), project, null, null, sort);
    }

    public static void logStep(boolean z, boolean z2, float f, boolean z3) {
    }

    public static float traceFloat(float f, String str) {
        return 0.5511393F;
    }

    @Override
    public int getLoaderId() {
        return 1;
    }

    @Override
    public String getDialogTitle() {
        return "音频传输功能需要开启存储权限，以获取和传输音频信息。如拒绝授权，您将无法使用音频传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public String getDeleteMessage() {
        return "确认清除选中的音乐吗";
    }
}
