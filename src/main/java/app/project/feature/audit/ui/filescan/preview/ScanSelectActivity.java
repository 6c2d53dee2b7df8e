/*
 * Lets the user page through a list of audio files, mark some of them, and delete the marked ones
 * from the media store. fileList must be filled before onInit runs, or the activity finishes at
 * once. onInit drops ignored items, builds the parallel filePaths list and a horizontal strip of
 * already selected items, and wires three buttons. The choose button toggles the item at position,
 * a tap on the strip moves position back via tmpIndex, and the delete button confirms and then
 * removes every selected item. fileList, filePaths, position and each item's tmpIndex are kept in
 * step across these calls.
 */
package app.project.feature.audit.ui.filescan.preview;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseActivity;
import app.tools.audit.module.R;
import app.core.feature.audit.model.AudioItem;

import dialog.ConfirmDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 使用此類的 xml 里需要有以下 id
 * <ul>
 *     <li>recyclerView</li>
 *     <li>tv_choose</li>
 *     <li>btn_optimize</li>
 *     <li>iv_page_back</li>
 * </ul>
 */
public abstract class ScanSelectActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public TextView chooseButton;
    /**
     * Holds the path of each kept item at the same index as in fileList, so a removal from one
     * must be mirrored in the other.
     */
    public ArrayList<String> filePaths;

    private SelectableImageAdapter adapter;
    /**
     * Index into fileList of the item currently shown; the choose button reads it, and strip taps
     * and deletions move it.
     */
    public int position = 0;
    private Drawable selectedDrawable;
    private Drawable unselectedDrawable;
    public ArrayList<AudioItem> fileList;
    private TextView optimizeButton;
    private ConfirmDialog deleteDialog;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        if (fileList == null || fileList.isEmpty()){
            finish();
            return;
        }
        filePaths = new ArrayList<>();
        ArrayList<AudioItem> selectedItems = new ArrayList<>();//选中的项
        position = getIntent().getIntExtra("pos", 0);
        int size = fileList.size();
        // i only counts iterations while j indexes fileList: removing an item shifts the rest
        // left, so j stays put. Example: [A ignored, B, C] with pos 2 removes A, drops position to
        // 1, and C stays the shown item with tmpIndex 1.
        for (int i = 0, j = 0; i < size; i++) {
            String log = "i:" + i + " j:" + j;
            AudioItem audioItem = fileList.get(j);
            if (audioItem.isIgnoreType()) {
                fileList.remove(j);
                if (position > j)
                    position--;
            } else {
                filePaths.add(audioItem.filePath);
                // tmpIndex records the item's index after ignored items are dropped, which
                // onItemClick uses to jump back to it.
                audioItem.tmpIndex = j;
                j++;
                if (audioItem.selected) {
                    selectedItems.add(audioItem);
                }
            }
        }

        initRecyclerView(selectedItems);

        chooseButton = findViewById(R.id.tv_choose);
        chooseButton.setOnClickListener(this::onChooseClick);

        optimizeButton = findViewById(R.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(optimizeButton, this::showDeleteDialog);

        View backBtn = findViewById(R.id.iv_page_back);
        QfqFunctionUtil.setClickEvent(backBtn, this::goBack);
    }

    // 返回
    private void goBack() {
        onBackPressed();
    }

    // 刪除按钮弹窗
    private void showDeleteDialog() {
        // With nothing selected there is nothing to delete, so no dialog is shown.
        if (adapter.getItemCount() <= 0) {
            return;
        }
        // The dialog is built on the first tap and reused on later taps.
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog(activityRef.get()) {
                @Override
                public int getLayoutResId() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void initViews() {
                    messageView.setText(getDialogMessage());
                }

                @Override
                public void onConfirm() {
                    deleteSelected();
                }

                @Override
                public void onCancel() {
                }
            };
            // Back presses and outside taps do not dismiss the dialog.
            deleteDialog.setCancelable(false);
        }
        deleteDialog.show();
    }

    public abstract String getDialogMessage();

    //初始化RecyclerView
    private void initRecyclerView(ArrayList<AudioItem> selectedItems) {
        recyclerView = findViewById(R.id.recyclerView);

        LinearLayoutManager myLinearLayoutManager = new LinearLayoutManager(getApplicationContext());
        myLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(myLinearLayoutManager);

        adapter = new SelectableImageAdapter(selectedItems);
        adapter.setListener(this::onItemClick);

        recyclerView.setAdapter(adapter);
        // The strip is hidden while it has no items; onChooseClick shows it again once one is
        // added.
        if (selectedItems.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    // 点击选择按钮
    private void onChooseClick(View view) {
        // Guards against an empty list or a position outside the list.
        if (fileList == null || fileList.size() <= 0 || fileList.size() <= position || position < 0) {
            return;
        }
        AudioItem item = fileList.get(position);
        item.selected = !item.selected;
        if (item.selected) {
            adapter.addAndSelect(item);
            // Scrolls the strip to its last entry, where the item just added is expected.
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        } else {
            adapter.removeItem(item);
        }
        // Visibility is only changed when it differs from the state the item count calls for.
        if (adapter.getItemCount() <= 0 && recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
        } else if (adapter.getItemCount() > 0 && recyclerView.getVisibility() != View.VISIBLE) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        updateSelectionState(item.selected);
        onSelectionChanged(item);
    }

    // 选择或取消选择回调
    public abstract void onSelectionChanged(AudioItem item);

    public void onItemClick(AudioItem item, int position) {
        // The adapter position is ignored; tmpIndex maps the tapped strip entry back to its index
        // in fileList.
        this.position = item.tmpIndex;
        updateSelectionState(item.selected);
    }

    // 删除
    public void deleteSelected() {
        int recyclerViewItemCount = adapter.getItemCount();
        adapter.setList(null);
        recyclerView.setVisibility(View.GONE);
        List<Integer> deleteList = new ArrayList<>();
        // Walks backwards so that removing index i never shifts the indices still to be visited.
        for (int i = fileList.size() - 1; i >= 0; i--) {
            AudioItem audioItem = fileList.get(i);
            if (audioItem.selected) {
                audioItem.selected = false;
                deleteList.add(i);
                // Deleting the shown item or any item before it moves position back one; the clamp
                // below fixes a result of -1.
                if (position >= i)
                    position--;
                fileList.remove(audioItem);
                // filePaths is trimmed by index so it stays parallel with fileList.
                filePaths.remove(i);
                // Removes the media store row whose DATA column equals the file path, under the
                // URI the subclass supplies.
                getContentResolver().delete(getMediaUri(), MediaStore.Audio.Media.DATA + "=?", new String[]{audioItem.filePath});
                // The count starts at the number of selected items and here drops to the number of
                // selected items at lower indices, which is how far each unselected item shifts,
                // as long as the strip holds exactly the selected items. Example: [A sel, B, C
                // sel, D] gives D tmpIndex 3-2=1 and B 1-1=0, their places in [B, D].
                recyclerViewItemCount--;
                onSelectionChanged(audioItem);
                onItemRemoved(i, audioItem);
            } else {
                audioItem.tmpIndex -= recyclerViewItemCount;
            }
        }
        if (position < 0)
            position = 0;
        else if (position >= fileList.size())
            position = fileList.size() - 1;
        // No selected item is left, so the button goes back to unselected.
        updateSelectionState(false);

    }

    /**
     * 当 item 被删除后的回调
     *
     * @param position 当前删除的 item 在所在列表的位置
     * @param item     当前删除的数据
     */
    public abstract void onItemRemoved(int position, AudioItem item);

    // 更新界面
    public void updateSelectionState(boolean selected) {
        // Each drawable is loaded once on first need; setCompoundDrawables uses the drawable's
        // bounds, so they are set to its minimum size.
        if (selected && selectedDrawable == null) {
            selectedDrawable = getResources().getDrawable(R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected_green, null);
            selectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());
        }
        if (!selected && unselectedDrawable == null) {
            unselectedDrawable = getResources().getDrawable(R.drawable.pub_audit_4_file_scan_manager_checkbox_btn_unselected_green, null);
            unselectedDrawable.setBounds(0, 0, unselectedDrawable.getMinimumWidth(), unselectedDrawable.getMinimumHeight());
        }
        chooseButton.setCompoundDrawables(selected ? selectedDrawable : unselectedDrawable, null, null, null);
        // The label shows the strip's item count over the total, such as 删除 (2/10).
        setTextView(R.id.btn_optimize, String.format("删除 (%d/%d)", adapter.getItemCount(), fileList.size()));
    }

    public abstract Uri getMediaUri();

    public void removeItem(int position) {
        // position must be a valid fileList index, or get throws.
        AudioItem audioItem = fileList.get(position);
        adapter.selectItem(audioItem);
        updateSelectionState(audioItem.selected);
    }
}
