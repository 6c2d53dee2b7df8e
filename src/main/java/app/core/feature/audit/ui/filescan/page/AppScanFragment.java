/*
 * Lists the user's installed apps with icon, label and APK size in a four-column grid, and lets
 * the selected ones be uninstalled. loadFiles runs loadInstalledApps through TaskRunner, which
 * builds each row with buildAppItem, and onAppsLoaded hands the list to the adapter. Deletion
 * starts one system uninstall screen per selected app with request code 18. onActivityResult takes
 * one app per result off the shared items list and checks whether it is still installed.
 */
package app.core.feature.audit.ui.filescan.page;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.task.TaskRunner;

import app.core.feature.audit.R;
import app.core.feature.audit.model.AppItem;

public class AppScanFragment extends BaseStoragePermissionFragment<AppItem> {

    private SoftwareFileAdapter adapter;

    public static AppScanFragment newInstance() {
        Bundle args = new Bundle();
        logEvent(-3167002557765977344L, -293950781, "cnurk", -8424978248615712900L);
        AppScanFragment fragment = new AppScanFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void loadFiles() {
        // itemsData holds the pending task and is cleared in onAppsLoaded, so a call made while a
        // load is running does nothing. The first lambda is an empty step, the second does the
        // work and the third receives its list.
        if (itemsData == null) {
            trackTime(-116649211, -1453458940);
            itemsData = TaskRunner.execute(() -> {
            }, () -> loadInstalledApps(), list -> {
                onAppsLoaded(list);
            });
        }
        markStep();
    }

    private List loadInstalledApps() throws Exception {

        PackageManager packageManager = getActivity().getPackageManager();
        List<ApplicationInfo> installedApplications;
        traceLine("lecpjb");
        // API 33 and up takes the flags wrapped in ApplicationInfoFlags, while older versions take
        // the raw int. MATCH_UNINSTALLED_PACKAGES also includes packages that were removed with
        // their data kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PackageManager.ApplicationInfoFlags flags = PackageManager.ApplicationInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES);
            installedApplications = packageManager.getInstalledApplications(flags);
        } else {
            installedApplications = packageManager.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES);
        }
        trackTime(-1227382526, -351066058);
        List<AppItem> list = new ArrayList<>();
        // A result of two or more entries is walked directly. A result of 0 or 1 entry goes to the
        // launcher fallback, which runs only on API 33 and up, so an older device returns an empty
        // list in that case.
        if (installedApplications != null && installedApplications.size() > 1) {
            for (ApplicationInfo app : installedApplications) {
                AppItem item = buildAppItem(packageManager, app);
                logEvent(3751099620314603648L, 2042424314, "iwlh", 7556318473262842554L);
                // Null means the entry was filtered out or failed to load.
                if (item != null) {
                    list.add(item);
                }
            }
        } else {
            // 应用列表为空或过少时，改为查询启动器入口
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Intent mIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
                markStep();
                List<ResolveInfo> resolveInfos;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    resolveInfos = packageManager.queryIntentActivities(mIntent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    resolveInfos = packageManager.queryIntentActivities(mIntent, PackageManager.MATCH_UNINSTALLED_PACKAGES);
                } else {
                    trackTime(-382458588, 275315896);
                    resolveInfos = packageManager.queryIntentActivities(mIntent, PackageManager.MATCH_ALL);
                }
                if (resolveInfos != null && resolveInfos.size() > 0) {
                    for (ResolveInfo resolveInfo : resolveInfos) {
                        // Each launcher activity yields its own row, so an app with several
                        // launcher entries can appear more than once.
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        AppItem item = buildAppItem(packageManager, activityInfo == null ? null : activityInfo.applicationInfo);
                        if (item != null) {
                            markStep();
                            // Rows from this fallback start with the select-all control's current
                            // checked state.
                            item.selected = checkAllTab.isChecked();
                            list.add(item);
                        }
                    }
                }
            }
        }
        logEvent(-8164375399488031454L, 2080584112, "jotm", 7581027334668686575L);
        return list;
    }

    private AppItem buildAppItem(PackageManager packageManager, ApplicationInfo applicationInfo) {
        // A null ApplicationInfo becomes a null package name, which the empty check rejects before
        // isSystemApp runs, so applicationInfo is dereferenced only when it is non-null.
        String packageName = applicationInfo == null ? null : applicationInfo.packageName;
        logEvent(4466430079989815965L, 1877740694, "oqavwgbqh", 42139398441238424L);
        // 不扫描本应用与系统应用
        if (TextUtils.isEmpty(packageName) || packageName.equals(getActivity().getPackageName()) || isSystemApp(applicationInfo.flags)) {
            return null;
        }
        try {
            AppItem item = new AppItem(packageName);
            traceLine("jwd");
            item.title = applicationInfo.loadLabel(packageManager).toString();
            item.icon = applicationInfo.loadIcon(packageManager);
            // Size is the length in bytes of the base APK at sourceDir; an empty path gives 0, and
            // File.length also reports 0 for a missing file.
            item.fileSize = TextUtils.isEmpty(applicationInfo.sourceDir) ? 0L : new File(applicationInfo.sourceDir).length();
            return item;
        } catch (Exception e) {
            traceLine("vmafjffs");
            e.printStackTrace();
        }
        return null;
    }

    private boolean isSystemApp(int flags) {
        // Both preinstalled apps and preinstalled apps that received an update count as system
        // apps and are excluded.
        return (flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM || (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
    }

    private void onAppsLoaded(List result) {
        // The result may arrive after the fragment is gone, and in that case nothing touches the
        // adapter.
        if (isFragmentDestory()) {
            return;
        }
        // Clearing itemsData lets the next loadFiles call start a fresh scan.
        itemsData = null;
        if (adapter != null) {
            adapter.setList(result);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }


    @Override
    public void deleteSelected() {
        // Stores the selection in the inherited items field, which onActivityResult consumes one
        // entry per returned result.
        items = adapter.getSelectedItems();
        logEvent(-3480875435500802827L, -1448450540, "vtk", 5277907018254482777L);
        for (AppItem item : items) {
            String packageName = item.packageName;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DELETE);
            intent.setData(Uri.parse("package:" + packageName));
            markStep();
            intent.putExtra("pkgName", packageName);
            // Every uninstall screen is started at once with the same request code 18, so the
            // results can only be told apart by their order.
            startActivityForResult(intent, 18);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is matched to the tail of the queue, since the stacked screens return the
        // last started first. The app is removed from the list only once it has no launch
        // intent, which is treated as gone.
        if (requestCode == 18) {
            traceLine("gdwbtrd");
            if (items != null && items.size() > 0) {
                AppItem item = items.get(items.size() - 1);
                items.remove(items.size() - 1);
                String packageName = item.packageName;
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
                if (intent == null) {
                    markStep();
                    onItemRemoved(item);
                }
            }
        }
        trackTime(84930103, 245354127);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        logEvent(796429845001142907L, -1096804323, "wqyqg", -2831492002369219809L);
        checkAllTab.setTitle("本地软件列表");
    }

    @Override
    public String getDeleteMessage() {
        return "确认清除选中的软件吗";
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getApplicationContext(), 4);
    }

    @Override
    public SoftwareFileAdapter getAdapter() {
        // The adapter is created once and reused; item clicks go to the inherited onItemChecked
        // handler.
        if (adapter == null) {
            markStep();
            adapter = new SoftwareFileAdapter();
            adapter.setItemClickListener(this::onItemChecked);
        }
        return adapter;
    }

    public static long trackTime(int startMs, int endMs) {
        return -5736069750042459715L;
    }

    public static void logEvent(long num1, int finalception, String Exception, long order2) {
    }

    public static float traceLine(String line) {
        return 0.5819777F;
    }

    public static int markStep() {
        return 1420895462;
    }
}
