/*
 * Lists five identify categories in a RecyclerView, built from two parallel arrays of title and
 * icon resources. Tapping any row runs the same flow. It checks the daily usage count for identify
 * type 2 and, once the limit is reached, shows a toast; otherwise it shows a camera-permission tip
 * dialog. When that dialog reports true, IdentifyCameraActivity opens. Setting up the list also
 * starts an access-token fetch for type 2 when the stored token has expired.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseFragment;
import app.module.identify.R;
import app.data.model.bean.MenuItem;
import app.module.identify.ui.widget.decoration.EdgeSpacingDecoration;
import app.audit.identify.camera.IdentifyCameraActivity;
import app.permission.dialog.CameraPermissionTipDialog;
import app.audit.adapter.AuditScanAdapter;

import app.common.AccessTokenManager;
import app.common.HistoryManager;

import app.value2.FlagListener;

/**
 * 识物 / 识花草 / 建筑 / 地标 / 菜品 等识别功能列表页面。
 */
public class ScanAuditFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private AuditScanAdapter adapter;
    /**
     * Reused across refills: it is cleared and rebuilt each time populateItems runs.
     */
    private List<MenuItem> scanItems;
    private CameraPermissionTipDialog cameraPermissionDialog;

    /**
     * Parallel to iconIds, so index i pairs title i with icon i. The loop is bounded by
     * titleIds.length, so iconIds must be at least as long or iconIds[i] throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] titleIds = {
            R.string.pub_identify_identify_goods,
            R.string.pub_identify_identify_flowers_and_plants,
            R.string.pub_identify_identify_building,
            R.string.pub_identify_identify_landmark,
            R.string.pub_identify_identify_dishes
    };

    private int[] iconIds = {
            R.drawable.pub_identify_4_goods_icon,
            R.drawable.pub_identify_4_flowers_plants_icon,
            R.drawable.pub_identify_4_building_icon,
            R.drawable.pub_identify_4_landmark_icon,
            R.drawable.pub_identify_4_dishes_icon
    };

    /**
     * The Bundle is empty; this fragment reads no arguments.
     */
    public static ScanAuditFragment newInstance() {
        Bundle bundle = new Bundle();
        ScanAuditFragment fragment = new ScanAuditFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_scan_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindRecyclerView();
        setupListeners();
        setupRecycler();
    }

    private void bindRecyclerView() {
        recyclerView = findViewById(R.id.rv_content);
    }

    private void populateItems() {
        if (scanItems == null) {
            scanItems = new ArrayList<>();
        }
        scanItems.clear();
        // getString needs the fragment attached to a context, which holds during onCreateView.
        for (int i = 0; i < titleIds.length; i++) {
            MenuItem menuItem = new MenuItem(-1, getString(titleIds[i]), iconIds[i]);
            scanItems.add(menuItem);
        }
        // If adapter is still null the items are built but not shown; setupRecycler creates the
        // adapter before calling this.
        if (adapter != null) {
            adapter.setItems(scanItems);
        }
    }

    private void setupListeners() {
    }

    private void setupRecycler() {
        // onClick receives no position, so every row runs the same limit check and camera flow
        // whichever category is tapped.
        adapter = new AuditScanAdapter(new AuditScanAdapter.OnScanClickListener() {
            @Override
            public void onClick() {
                // identify type 2, at most 15 uses a day
                boolean hasEnoughToday = HistoryManager.getInstance()
                        .hasEnoughToday(2, 15);
                // True means today's count for type 2 has reached the cap, so the camera is not
                // requested.
                if (hasEnoughToday) {
                    ToastUtils.showShort(getString(R.string.pub_identify_reached_limit_tip));
                } else {
                    requestCameraPermission(ScanAuditFragment.this);
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(13), 1, false));

        recyclerView.setAdapter(adapter);
        // Runs after setAdapter, so adapter is non-null and receives the items.
        populateItems();

        // Uses type 2, the same identify type counted by the daily limit check.
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }
    }

    /**
     * A static forwarder that lets the anonymous listener call the private instance method on a
     * given fragment.
     */
    public static void requestCameraPermission(ScanAuditFragment fragment) {
        fragment.showCameraPermissionDialog();
    }

    private void showCameraPermissionDialog() {
        if (cameraPermissionDialog == null) {
            cameraPermissionDialog = new CameraPermissionTipDialog();
            cameraPermissionDialog.setCallback(new FlagListener() {
                @Override
                public void setEnabled(boolean status) {
                    if (status) {
                        onCameraGranted(ScanAuditFragment.this);
                    }
                }
            });
        }
        // Skips showing when the fragment is detached, the child manager is destroyed, or the
        // dialog is already added.
        if (!isAdded() || getChildFragmentManager().isDestroyed() || cameraPermissionDialog.isAdded()) return;
        cameraPermissionDialog.show(getChildFragmentManager());
    }

    /**
     * Reached only from the dialog callback when its status is true.
     */
    public static void onCameraGranted(ScanAuditFragment fragment) {
        fragment.openScanActivity();
    }

    private void openScanActivity() {
        Intent intent = new Intent(getContext(), IdentifyCameraActivity.class);
        startActivity(intent);
    }
}
