/*
 * Builds a vertical list of five tools (ruler, protractor, plant, animal and word recognition) and
 * opens the matching screen on tap. onCreateView calls setupRecyclerView, which finds the list
 * view and attaches an adapter, and then loadItems. loadItems first asks AccessTokenManager to
 * fetch two tokens if they have expired, then gives the adapter a freshly built list. Every id
 * except 1 goes through a camera permission check. When the permission is granted, or after the
 * tip dialog reports true, navigateTo starts the protractor, the shared identify screen or the OCR
 * capture screen.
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
import app.identify.camera.IdentifyActivity;
import app.permission.dialog.CameraPermissionTipDialog;
import app.ocr.OcrCaptureActivity;
import app.identify.activity.ProtractorActivity;
import app.identify.activity.RuleActivity;
import app.tool.adapter.DailyToolAdapter;
import app.module.identify.ui.widget.decoration.EdgeSpacingDecoration;
import app.value2.FlagListener;
import app.common.AccessTokenManager;
import app.probe.IndexListener;

public class IdentifyToolFragment extends BaseFragment {
    private RecyclerView recyclerView;

    private CameraPermissionTipDialog permissionTipDialog;
    private DailyToolAdapter adapter;

    /**
     * These three arrays are indexed together and must stay the same length. A resource's position
     * plus one becomes the item id that both the tap handler and navigateTo switch on.
     */
    private int[] titleResIds = new int[]{R.string.pub_identify_ruler,
            R.string.pub_identify_protractor,
            R.string.pub_identify_plant_identify,
            R.string.pub_identify_animal_identify,
            R.string.pub_identify_word_identify};

    private int[] iconResIds = new int[]{R.drawable.pub_identify_4_rule,
            R.drawable.pub_identify_4_protractor,
            R.drawable.pub_identify_4_plant_icon_daily_tool,
            R.drawable.pub_identify_4_animal_icon_daily_tool,
            R.drawable.pub_identify_4_word_icon_daily_tool};

    private int[] bgColorResIds = new int[]{R.drawable.pub_identify_4_radius_15dp_7776ff_to_9f8cfc_stoke_1dp_817eff_bg,
            R.drawable.pub_identify_4_radius_15dp_ff8733_to_ffab5c_stoke_1dp_ff9a53_bg,
            R.drawable.pub_identify_4_radius_15dp_ff25b75c_to_ff5bf085_stoke_1dp_ff52de80_bg,
            R.drawable.pub_identify_4_radius_15dp_ffff514c_to_ffffa292_stoke_1dp_ffff837c_bg,
            R.drawable.pub_identify_4_radius_15dp_ff5d91ff_to_ff89beff_stoke_1dp_ff6a9ff_bg};

    private void loadItems() {

        // Tokens 2 and 1 are fetched only when expired, each with a null callback, so the list
        // below is built at once without waiting for either fetch to finish.
        if(AccessTokenManager.getInstance().isTokenExpired(2)){
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }

        if(AccessTokenManager.getInstance().isTokenExpired(1)){
            AccessTokenManager.getInstance().fetchAccessToken(1, null);
        }

        // A new list is built on each call rather than kept in a field, so the adapter never
        // shares a list that this fragment later mutates.
        List<ToolItem> items = new ArrayList<>();

        for(int i=0;i<titleResIds.length;i++){
            ToolItem item = new ToolItem(i+1);
            item.setTitle(getString(titleResIds[i]));
            item.setIconResId(iconResIds[i]);
            item.setBgColorResId(bgColorResIds[i]);
            items.add(item);
        }
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    // 2 = protractor, 3 = plant, 4 = animal, 5 = word recognition
    private void navigateTo(int type) {
        if (type == 2) {
            Intent protractorIntent = new Intent(getContext(), ProtractorActivity.class);
            startActivity(protractorIntent);
        } else if (type == 3 || type == 4) {
            Intent intent = new Intent(getContext(), IdentifyActivity.class);
            int[] typeIds = new int[2];
            typeIds[0] = 4;
            typeIds[1] = 5;
            intent.putExtra("typeIds", typeIds);
            intent.putExtra("isFromDailyTool", true);
            intent.putExtra("IDENTIFY_TYPE", type == 3 ? 4 : 5);
            startActivity(intent);
        } else if (type == 5) {
            // Word recognition uses the OCR activity's own static starter instead of an intent
            // built here.
            OcrCaptureActivity.start(getContext());
        }
    }

    private void checkCameraPermission(int type) {
        if (PermissionUtils.isGranted("CAMERA")) {
            navigateTo(type);
        } else {
            showPermissionDialog(type);
        }
    }

    private void setupRecyclerView() {
        // The view is looked up here rather than in a separate bind step, so this must run after
        // the layout exists and before loadItems sets data.
        recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(12), 1, false));
        adapter = new DailyToolAdapter();
        adapter.setListener(new IndexListener() {
            @Override
            public void onIndex(int index) {
                // Only the ruler opens without a camera check. Ids 2 to 5 pass their index
                // straight through as the navigateTo type, and any other id is ignored.
                if (index == 1) {
                    Intent rulerIntent = new Intent(getContext(), RuleActivity.class);
                    startActivity(rulerIntent);
                } else if (index == 2 || index == 3 || index == 4 || index == 5) {
                    checkCameraPermission(index);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public static IdentifyToolFragment newInstance() {
        Bundle args = new Bundle();
        IdentifyToolFragment fragment = new IdentifyToolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showPermissionDialog(int type) {
        // Created lazily once and reused for every later denial in this fragment.
        if (permissionTipDialog == null) {
            permissionTipDialog = new CameraPermissionTipDialog(getResources().getString(R.string.pub_identify_authorization_tip_content));
        }
        // Each call overwrites the previous callback, so only the latest requested type is opened,
        // and only when the flag is true.
        permissionTipDialog.setCallback(new FlagListener() {
            @Override
            public void setEnabled(boolean flag) {
                if (flag) {
                    navigateTo(type);
                }
            }
        });
        // Guards against showing while detached or after the child manager is destroyed, and
        // against adding the same dialog instance twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool_2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        // The order matters: loadItems needs the adapter that setupRecyclerView creates, or the
        // items would be built and dropped.
        setupRecyclerView();
        loadItems();

    }
}
