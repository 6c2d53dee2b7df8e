/*
 * Gates a selectable file list behind runtime storage permissions and, where a subclass asks for
 * it, the all-files-access setting, then lets the user pick files and delete them. After the views
 * are bound, refresh runs loadPermissions, which either calls the subclass's loadFiles or hides
 * the list behind a tip and a permission dialog. Confirming the dialog or tapping the tip goes
 * through checkPermission, and returns from system settings land in onActivityResult. Any of these
 * paths can end in showContent. selectedCount and selectedFileSize are running totals that the
 * selection callbacks keep in step with the adapter, and they drive the delete button and the
 * check-all tab.
 */
package app.core.feature.audit.ui.filescan.page;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import java.util.List;

import app.ui.base.BaseFragment;
import app.core.feature.audit.R;
import app.core.feature.audit.model.BaseItem;
import ixmeren.ngdnjmpmtw5.wgwwfrbarq3.pixtdi7.hufqul2.CheckAllView;
import ixmeren.ngdnjmpmtw5.wgwwfrbarq3.pixtdi7.hufqul2.OptimizeButton;
import ixmeren.ngdnjmpmtw5.wgwwfrbarq3.pixtdi7.hufqul2.PermissionItemView;
import ixmeren.ngdnjmpmtw5.wgwwfrbarq3.pixtdi7.hufqul2.PermissionTipView;

import dialog.ConfirmDialog;

import app.task.BackgroundTask;

import app.util5.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Subclasses supply the adapter, layout manager, file loading and deletion, and may override the
 * hook methods that default to no extra permissions and no all-files requirement.
 */
public abstract class BaseStoragePermissionFragment<T extends BaseItem> extends BaseFragment {

    /**
     * Number of adapter rows that are not selectable, added to selectedCount when deciding whether
     * every row is checked.
     */
    public int headerCount;
    private String[] permissions;
    public final int requestCodeAppSettings = 0x10;
    public final int requestCodeManageStorage = 0x11;
    public final int requestCodeSpare = 0x12;
    public final int requestCodeExtra = 0x13;

    private OptimizeButton optimizeButton;
    private PermissionItemView permissionTipView;
    /**
     * Starts true and only becomes false when loadPermissions finds access missing, so
     * onFragmentVisible rechecks only after a failed check.
     */
    private boolean permissionGranted = true;

    /**
     * 是否需要检查“所有文件访问”权限
     */
    public boolean needsAllFilesAccess() {
        return false;
    }

    public String getTipMessage() {
        return "为查找文件资料, 请开启系统权限";
    }

    public String getDialogTitle() {
        return null;
    }

    public String getManageStorageHint() {
        return "请前往开启管理文件存储权限";
    }

    public String[] getRequiredPermissions() {
        return null;
    }

    private ConfirmDialog permissionDialog;

    /**
     * The dialog is built once and reused; it cannot be dismissed by back or outside touch, and
     * confirming retries the whole permission check.
     */
    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new ConfirmDialog(getActivity()) {
                @Override
                public void initViews() {
                    titleView.setText(getDialogTitle());
                }

                @Override
                public void onConfirm() {
                    checkPermission();
                }

                @Override
                public void onCancel() {
                }

                @Override
                public int getLayoutResId() {
                    return R.layout.pub_audit_4_dialog_file_permission;
                }
            };
            permissionDialog.setCancelable(false);
        }

        permissionDialog.show();
    }

    /**
     * 请求所有文件访问权限(Android11+)
     */
    private void openManageFilesSettings() {
        Intent intent = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
        startActivityForResult(intent, requestCodeManageStorage);
    }

    /**
     * Only permissions[0] decides between requesting in-app and sending the user to system
     * settings.
     */
    private void requestPermissions() {
        final String rationaleMMKV = "rationale_" + permissions[0];

        StringBuilder message = new StringBuilder();
        message.append("权限 should:").append(shouldShowRequestPermissionRationale(permissions[0]));

        //之前申请过权限，并且当前不需要请求权限（false没申请过权限，或者拒绝且禁止提示）
        if (1 == MMKV.defaultMMKV().decodeInt(rationaleMMKV) && !shouldShowRequestPermissionRationale(permissions[0])) {

            Intent intent = null;

            // A vendor-specific permission editor is tried first on devices whose manufacturer
            // string matches.
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) { //小米适配
                //跳转到应用管理的系统界面
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", getActivity().getPackageName());
            }

            //小米适配的那部分代码也有可能跳转失败,需要处理跳转失败的逻辑
            if (intent == null || intent.resolveActivity(getActivity().getPackageManager()) == null) {
                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));

                if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
                    intent = new Intent("android.settings.SETTINGS");
                }
            }

            if (intent != null) {
                startActivityForResult(intent, requestCodeAppSettings);
            }
            return;
        }

        PermissionUtils permission = PermissionUtils
                .permission(permissions)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        PermissionTipView.dismiss(getActivity());

                        //提示语句，获取权限就显示UI
                        showContent();
                    }

                    @Override
                    public void onDenied() {
                        PermissionTipView.dismiss(getActivity());

                        //提示语句
                        ToastHelper.showToast(getManageStorageHint());
                    }
                });

        // Records that a rationale was shown, then asks again at once, which is what later lets
        // the settings branch above be taken.
        permission.rationale((activity, shouldRequest) -> {
            MMKV.defaultMMKV().encode(rationaleMMKV, 1);
            shouldRequest.again(true);
        });

        permission.request();

        // The tip is shown after request() is issued and is dismissed by both the granted and
        // denied callbacks.
        PermissionTipView.show(getActivity(), "获取媒体内容权限", "用于获取图片,音频,视频资源展示等");
    }

    /**
     * 文件资源列表
     */
    public RecyclerView recyclerView;
    public CheckAllView checkAllTab;
    /**
     * 文件集合
     */
    public List<T> items;
    /**
     * Running count of checked, non-ignored rows, updated by selectAll, onItemChecked and
     * onItemRemoved.
     */
    public int selectedCount;
    /**
     * Running byte total of the checked rows. For example, checking rows of 1000 and 2500 bytes
     * gives 3500.
     */
    public long selectedFileSize;
    public BackgroundTask<List<T>> itemsData;

    private ConfirmDialog deleteDialog;

    private void showDeleteConfirm() {
        // With nothing selected, the button press does nothing.
        if (selectedCount <= 0) {
            return;
        }

        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog(getActivity()) {
                @Override
                public void initViews() {
                    messageView.setText(getDeleteMessage());
                }

                @Override
                public void onConfirm() {
                    deleteSelected();
                }

                @Override
                public void onCancel() {
                }

                @Override
                public int getLayoutResId() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }
            };
            deleteDialog.setCancelable(false);
        }

        deleteDialog.show();
    }

    /**
     * Runs from the task queued in onCreateView, after the views it uses are bound.
     */
    private void refresh() {
        loadPermissions();
        scheduleRunNext();
    }

    public abstract BaseMultiItemQuickAdapter<T, BaseViewHolder> getAdapter();

    public abstract String getDeleteMessage();

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public abstract void loadFiles();

    public abstract void deleteSelected();

    private boolean hasPermissions() {
        // A null permission list counts as granted, which is the default when
        // getRequiredPermissions is not overridden.
        return permissions == null || PermissionUtils.isGranted(permissions);
    }

    /**
     * Returns false only when the subclass needs all-files access, the device runs Android 11 or
     * later, and the app is not the external storage manager; older devices always pass.
     */
    private boolean checkManageStorage() {
        if (needsAllFilesAccess()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { //Android 11 及以上，检查所有文件访问权限
                if (!Environment.isExternalStorageManager()) { //未申请所有文件访问权限
                    return false;
                }
            }
        }

        return true;
    }

    private void onTipClick(View view) {
        checkPermission();
    }

    /**
     * The all-files setting is handled before runtime permissions; once it is granted, the runtime
     * request follows.
     */
    private void checkPermission() {
        if (!checkManageStorage()) { //android11
            openManageFilesSettings();
        } else {
            requestPermissions();
        }
    }

    /**
     * Rebuilds both totals from scratch rather than adjusting them. For example, with rows of 10,
     * 20 and 30 bytes where the 30-byte row is an ignore type, checking all gives a count of 2 and
     * 30 bytes, and unchecking all gives 0 and 0. Ignore-type rows keep their own selected flag.
     */
    private void selectAll(boolean checked) {
        selectedCount = 0;
        selectedFileSize = 0;

        //刷新全选中
        for (T data : getAdapter().getData()) {
            if (data.isIgnoreType()) {
                continue;
            }

            if (data.selected != checked) {
                data.selected = checked;
            }

            if (checked) {
                selectedFileSize += data.fileSize;
                selectedCount++;
            }
        }
        getAdapter().notifyDataSetChanged();
        updateOptimizeButton();
    }

    /**
     * Expects item.selected to be already flipped, as the adapter does before calling back. A row
     * of 4096 bytes that became selected adds 1 and 4096; one that became unselected subtracts
     * them.
     */
    public void onItemChecked(T item, int position) {
        selectedCount += item.selected ? 1 : -1;
        selectedFileSize += item.selected ? item.fileSize : -item.fileSize;
        updateOptimizeButton();
        updateCheckAllState();
    }

    /**
     * Subtracts the item as though it were selected, so it should only be called for rows that
     * were checked.
     */
    public void onItemRemoved(T item) {
        getAdapter().remove(item);
        selectedCount--;
        selectedFileSize -= item.fileSize;
        updateOptimizeButton();
    }

    public void updateCheckAllState() {
        // Toggles only when the tab disagrees with the totals. For example, with headerCount 1 and
        // 5 adapter rows, 4 selected rows means the tab should be checked, and 3 means unchecked.
        if (selectedCount + headerCount != getAdapter().getItemCount() && checkAllTab.isChecked()) {
            checkAllTab.toggle();//有未选中的项，取消全选
        } else if (selectedCount + headerCount == getAdapter().getItemCount() && !checkAllTab.isChecked()) {
            checkAllTab.toggle();//全部选中，勾选全选
        }
    }

    public void updateOptimizeButton() {
        if (selectedCount > 0) {
            // The size is formatted into a readable unit such as kB or MB.
            optimizeButton.updateState(true, String.format("一键删除 (共%s)", Formatter.formatFileSize(getApplicationContext(), selectedFileSize)));
        } else {
            optimizeButton.updateState(false, "一键删除");
        }
    }

    @Override
    public boolean useToolbarPadding() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A return from the all-files screen continues only if access was actually granted there,
        // and then still requires the runtime permissions.
        if (requestCode == requestCodeManageStorage && checkManageStorage()) {
            // 从系统管理文件存储返回，继续检查运行时权限
            if (hasPermissions()) {
                showContent();
            } else {
                requestPermissions();
            }
        } else if (requestCode == requestCodeAppSettings && hasPermissions()) {
            // 从应用设置页面返回,检查是否仍需要开启 所有文件访问 权限
            if (checkManageStorage()) {
                showContent();
            } else {
                openManageFilesSettings();
            }
        }
    }

    /**
     * Sets the flag, closes any open permission dialog, starts loading, and swaps the tip for the
     * list.
     */
    private void showContent() {
        permissionGranted = true;

        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }

        loadFiles();

        permissionTipView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        permissionTipView = findViewById(R.id.view_permission_tip);
        checkAllTab = findViewById(R.id.tab_check_all);
        // Each change of the check-all tab runs selectAll with its new state.
        checkAllTab.setOnTabCheckedListener(this::selectAll);

        setupRecyclerView();

        optimizeButton = findViewById(R.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(optimizeButton, this::showDeleteConfirm);

        // Deferred through the task queue, so the permission check runs after the views above are
        // set up.
        enqueueTask(this::refresh);
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);

        // 页面可见时，若已获得权限则展示内容
        if (visible && !permissionGranted) {
            if (hasPermissions() && checkManageStorage()) {
                showContent();
            }
        }
    }

    public void setupRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(getAdapter());
    }

    public void loadPermissions() {
        // Cached here because hasPermissions and requestPermissions read this field rather than
        // calling the hook again.
        permissions = getRequiredPermissions();//获取所需权限

        if (hasPermissions() && checkManageStorage()) {//权限
            loadFiles();
        } else {//无权限
            permissionGranted = false;

            permissionTipView.setInfo(getTipMessage(), getManageStorageHint(), view -> onTipClick(view));
            permissionTipView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

            // 检查权限的时候需要显示Dialog
            showPermissionDialog();
        }
    }
}
