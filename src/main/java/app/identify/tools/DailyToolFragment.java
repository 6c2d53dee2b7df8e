/*
 * Builds a vertical list of five everyday tools from three parallel resource arrays, and opens the
 * matching screen when a row is tapped. onCreateView binds the list view first. setupRecyclerView
 * then creates the adapter with its tap listener and fills it through loadItems, so the adapter
 * exists before any items are pushed. Each item id is its array position plus one, and the tap
 * handler maps that id to an activity. Ids 2 and 3 first pass a camera permission check: they go
 * straight to navigateTo when the permission is granted, and through the reusable tip dialog
 * otherwise.
 */
package app.identify.tools;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseFragment;
import app.identify.main.R;
import app.data.model.bean.ToolItem;
import app.permission.dialog.CameraPermissionTipDialog;
import app.identify.activity.DailyCounterActivity;
import app.identify.activity.FlashLightActivity;
import app.identify.activity.MirrorActivity;
import app.identify.activity.ProtractorActivity;
import app.identify.activity.RuleActivity;
import app.tool.adapter.DailyToolAdapter;
import app.module.identify.ui.widget.decoration.EdgeSpacingDecoration;
import app.value2.FlagListener;
import app.probe.IndexListener;

public class DailyToolFragment extends BaseFragment {
    private RecyclerView recyclerView;

    private CameraPermissionTipDialog permissionTipDialog;
    private DailyToolAdapter adapter;
    private List<ToolItem> items;
    /**
     * The title, background and icon arrays are read by the same index in loadItems, so all three
     * must keep the same length and order. A resource's position here sets the item id, and the id
     * decides which screen a tap opens.
     */
    private int[] titleResIds = new int[]{R.string.pub_identify_ruler,
            R.string.pub_identify_protractor,
            R.string.pub_identify_mirror,
            R.string.pub_identify_flashlight,
            R.string.pub_identify_counter};

    private int[] bgColorResIds = new int[]{R.drawable.pub_identify_4_radius_15dp_ff7779ff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffff5a49_bg,
            R.drawable.pub_identify_4_radius_15dp_ff31c3c4_bg,
            R.drawable.pub_identify_4_radius_15dp_fffb6b87_bg,
            R.drawable.pub_identify_4_radius_15dp_ff3c9ffc_bg};

    private int[] iconResIds = new int[]{R.drawable.pub_identify_4_rule,
            R.drawable.pub_identify_4_protractor,
            R.drawable.pub_identify_4_mirror,
            R.drawable.pub_identify_4_flashlight,
            R.drawable.pub_identify_4_counter};

    /**
     * Reuses one list and clears it before refilling, so calling this again yields five items
     * instead of appending duplicates. For example, index 0 becomes id 1 with the ruler title, and
     * the tap listener maps id 1 to the ruler screen.
     */
    private void loadItems(){
        if(items == null){
            items = new ArrayList<>();
        }

        items.clear();

        for(int i=0;i<titleResIds.length;i++){
            ToolItem item = new ToolItem(i+1);
            item.setTitle(getString(titleResIds[i]));
            item.setBgColorResId(bgColorResIds[i]);
            item.setIconResId(iconResIds[i]);
            items.add(item);
        }

        // The adapter is null only if this runs before setupRecyclerView; in that case the items
        // are built but not shown.
        if(adapter != null){
            adapter.setItems(items);
        }
    }

    // 2 = protractor, 3 = mirror
    private void navigateTo(int type){
        // Any other type falls through and does nothing, so only the camera-gated ids reach a
        // screen from here.
        if (type == 3) {
            Intent mirrorIntent = new Intent(getContext(), MirrorActivity.class);
            startActivity(mirrorIntent);
        }else if(type == 2){
            Intent protractorIntent = new Intent(getContext(), ProtractorActivity.class);
            startActivity(protractorIntent);
        }
    }

    private void checkCameraPermission(int type) {
        // With the permission granted the dialog is skipped; otherwise navigation waits for the
        // dialog's callback.
        if (PermissionUtils.isGranted("CAMERA")) {
            navigateTo(type);
        } else {
            showPermissionTip(type);
        }
    }

    private void setupRecyclerView() {
        adapter = new DailyToolAdapter();
        adapter.setListener(new IndexListener() {
            @Override
            public void onIndex(int index) {
                // The index is the ToolItem id, which is one more than the array position.
                if(index == 1){
                    Intent rulerIntent = new Intent(getContext(), RuleActivity.class);
                    startActivity(rulerIntent);
                }else if(index == 2){
                    // Protractor and mirror go through the camera permission path, while ruler,
                    // flashlight and counter start their activities directly.
                    checkCameraPermission(2);
                }else if(index == 3){
                    checkCameraPermission(3);
                }else if(index == 4){
                    Intent flashlightIntent = new Intent(getContext(), FlashLightActivity.class);
                    startActivity(flashlightIntent);
                }else if(index == 5){
                    Intent flashlightIntent = new Intent(getContext(), DailyCounterActivity.class);
                    startActivity(flashlightIntent);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(13), 1, false));
        recyclerView.setAdapter(adapter);

        // Runs last, so the adapter is already attached and shows the items as soon as they are
        // set.
        loadItems();
    }

    public static DailyToolFragment newInstance(){
        Bundle args = new Bundle();
        DailyToolFragment fragment = new DailyToolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void bindViews() {
        recyclerView = findViewById(R.id.rv_content);
    }

    private void showPermissionTip(int type) {
        // The dialog is created once and reused on later calls while permission is still missing.
        if(permissionTipDialog == null){
            permissionTipDialog = new CameraPermissionTipDialog(getResources().getString(R.string.pub_identify_authorization_tip_content));
        }

        // The callback is replaced on each call, so the dialog navigates to the most recently
        // requested type. A false flag leaves the user on this list.
        permissionTipDialog.setCallback(new FlagListener() {
            @Override
            public void setEnabled(boolean flag) {
                if(flag){
                    navigateTo(type);
                }
            }
        });
        // Showing is skipped when the fragment is detached, its child manager is destroyed, or the
        // dialog is already added. In those cases show would fail or try to add the same dialog a
        // second time.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        // Views must be bound before setupRecyclerView, which dereferences recyclerView.
        bindViews();
        setupRecyclerView();

    }
}
