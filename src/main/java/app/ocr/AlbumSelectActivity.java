/*
 * Lets the user pick images from the external image store in a three-column grid and returns the
 * picks to the caller. start() passes a limit, a single-pick flag and earlier picked paths; onInit
 * reads them, raises the limit by the number of earlier paths, then builds the grid and loads
 * images newest first through a cursor loader. Images matching earlier paths start checked. Taps
 * toggle items in selectedItems, an ordered list whose order sets each item's displayed number.
 * Import returns that list with result code 9001.
 */
package app.ocr;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseActivity;
import app.module.identify.R;
import app.convert.PreviewState;
import app.ocr.adapter.AlbumAdapter;
import app.module.identify.ui.widget.decoration.ColumnSpacingDecoration;

import app.util5.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AlbumSelectActivity extends BaseActivity {

    private static final String TAG = AlbumSelectActivity.class.getSimpleName();
    private ImageView backButton;
    private RecyclerView albumRecycler;
    private TextView numberText;
    private TextView importButton;
    private RelativeLayout bottomBar;
    private AlbumAdapter adapter;

    private LoaderManager loaderManager;
    /**
     * Holds every loaded image in cursor order; adapter positions index straight into it because
     * the adapter was given this list.
     */
    private List<PreviewState> albumItems;
    private List<String> selectedPaths;
    /**
     * Holds the checked items in order; they are the same objects held in albumItems, so check and
     * position changes show in the grid after a refresh.
     */
    private List<PreviewState> selectedItems;
    /**
     * The same id is used to create the loader and to destroy it once its data arrives.
     */
    private int loaderId;
    private int maxSelectCount;
    private boolean isSingle;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_select_album;
    }

    /**
     * These are defaults; onInit may replace the limit and the single-pick flag from the launching
     * intent.
     */
    public AlbumSelectActivity() {
        maxSelectCount = 10;
        isSingle = true;
        selectedItems = new ArrayList<>();
        loaderId = 12;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // If the extra is absent, the constructor's limit of 10 stays.
            maxSelectCount = getIntent().getIntExtra("maxSelectCount", maxSelectCount);
            isSingle = getIntent().getBooleanExtra("isSingle", false);
            selectedPaths = (List<String>) getIntent().getSerializableExtra("picPath");
            if (selectedPaths != null) {
                // For example, a limit of 5 with 3 earlier paths becomes 8, so five more images
                // can be added and the counter starts at 3/8.
                maxSelectCount = maxSelectCount + selectedPaths.size();
            }
        }
        // The view lookup must come first, because the click binding and init both use the view
        // fields.
        findViews();
        bindClickListeners();
        init();
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        albumRecycler = findViewById(R.id.rv_album);
        numberText = findViewById(R.id.tv_number);
        importButton = findViewById(R.id.tv_import);
        bottomBar = findViewById(R.id.rl_bottom);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(importButton, this::onImportClick);
    }

    private void init() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        albumRecycler.setLayoutManager(gridLayoutManager);
        adapter = new AlbumAdapter();
        adapter.setOnItemClickListener(this::toggleSelection);
        albumRecycler.setAdapter(adapter);
        // With includeEdge false, the decoration puts 5dp only between columns and above rows
        // after the first.
        albumRecycler.addItemDecoration(new ColumnSpacingDecoration(SizeUtils.dp2px(5f), gridLayoutManager.getSpanCount(),
                false));
        albumItems = new ArrayList<>();
        numberText.setText(selectedPaths == null ? "0/" + maxSelectCount : selectedPaths.size() + "/" + maxSelectCount);
        loadImages();
    }

    private void loadImages() {
        loaderManager = LoaderManager.getInstance(this);
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                // Only the loader id used by this screen is handled; any other id yields null.
                if (id == loaderId) {
                    // The query reads the file path, date added and display name for every
                    // external image, sorted by date added descending so the newest comes first.
                    return new CursorLoader(AlbumSelectActivity.this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED,
                                    MediaStore.Images.ImageColumns.DISPLAY_NAME},
                            null, null, MediaStore.Images.Media.DATE_ADDED + " desc");
                }
                return null;
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
                // A null cursor leaves the grid empty and the loader alive.
                if (data != null) {
                    while (data.moveToNext()) {
                        String[] columnNames = data.getColumnNames();
                        for (String columnName : columnNames) {
                            int columnIndex = data.getColumnIndex(columnName);
                            String columnValue = data.getString(columnIndex);
                        }
                        String path = data.getString(data.getColumnIndex(MediaStore.Images.Media.DATA));
                        PreviewState previewState = new PreviewState(path);
                        if (selectedPaths != null) {
                            // Each earlier path that matches marks the item checked, numbers it by
                            // its index in the caller's list (index 0 shows 1) and adds it to
                            // selectedItems; a path repeated in that list adds the same item more
                            // than once.
                            for (int i = 0; i < selectedPaths.size(); i++) {
                                // 如果本地已选中的路径和文件夹中的路径相同  则设置选中状态
                                String localPath = selectedPaths.get(i);
                                // Empty paths never count as a match.
                                if (!StringUtils.isEmpty(path) && !StringUtils.isEmpty(localPath) && path.equals(localPath)) {
                                    previewState.setCheck(true); // 选中它
                                    previewState.setPosition(i + 1); // 设置选中背景对应位置
                                    selectedItems.add(previewState);
                                }
                            }
                        }
                        albumItems.add(previewState); // 添加所有图片
                    }
                    adapter.setItems(albumItems);
                    // The cursor is closed and the loader is destroyed after the first delivery,
                    // so later changes to the image store are not reloaded into this screen.
                    data.close();
                    if (loaderManager != null) {
                        loaderManager.destroyLoader(loaderId);
                    }
                }
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
    }

    private void toggleSelection(int position) {
        // The adapter position equals the albumItems index, since the adapter shows exactly that
        // list.
        PreviewState pictureFile = albumItems.get(position);
        if (pictureFile.isCheck()) {
            // 取消
            pictureFile.setCheck(false);
            // remove(Object) drops the first entry equal to this item.
            selectedItems.remove(pictureFile);
        } else {
            // The limit applies only when adding: with a limit of 8 and 8 selected, a ninth tap
            // shows the toast and changes nothing.
            if (selectedItems.size() >= maxSelectCount) {
                ToastHelper.showToast(String.format(
                        getResources().getString(R.string.pub_identify_select_max_tip), maxSelectCount));
                return;
            }
            pictureFile.setCheck(true);
            // 选中
            selectedItems.add(pictureFile);
        }
        numberText.setText(selectedItems.size() + "/" + maxSelectCount);
        // Items are renumbered after every change so the numbers stay 1..n in selection order;
        // unchecking the second of three makes the third show 2. Preloaded items keep their cursor
        // order here, not the caller's order.
        refreshPositions();
    }

    private void refreshPositions() {
        for (int i = 0; i < selectedItems.size(); i++) {
            PreviewState pictureFile = selectedItems.get(i);
            pictureFile.setPosition(i + 1);
        }
        // A full data set change redraws every cell, because any number of badges may have moved.
        adapter.notifyDataSetChanged();
    }

    /**
     * Finishing without setResult gives the caller the default cancelled result.
     */
    private void onBackClick() {
        finish();
    }

    private void onImportClick() {
        if (adapter != null) {
            Intent intent = new Intent();
            // The list of selected items is sent as the result with code 9001; the caller must
            // read the "selectAlbumData" extra.
            intent.putExtra("selectAlbumData", (Serializable) selectedItems);
            setResult(9001, intent);
            finish();
        }
    }

    /**
     * A null activity is ignored; otherwise the screen opens with request code 9000, which the
     * caller matches in its result handler.
     */
    public static void start(Activity activity, int maxSelectCount, boolean isSingle, List<String> selectedPaths) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, AlbumSelectActivity.class);
        intent.putExtra("maxSelectCount", maxSelectCount);
        intent.putExtra("isSingle", isSingle);
        intent.putExtra("picPath", (Serializable) selectedPaths);
        activity.startActivityForResult(intent, 9000);
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

}
