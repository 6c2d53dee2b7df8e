/*
 * Builds a two-column staggered grid of five daily tools and opens the tool the user picks.
 * onCreateView first sets up the RecyclerView and its adapter. It then refreshes expired access
 * tokens of types 1 and 2 and fills the adapter with one ToolItem per entry of four parallel
 * resource arrays. A tap goes through the adapter's IndexListener to either the flashlight screen
 * or openTool. openTool checks camera permission and either opens the tool through openToolByType
 * or shows a permission tip dialog that opens it once accepted. The ID card tool also needs
 * remaining scan quota, and without it a limit dialog is shown.
 */
package app.identify.tools;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseFragment;
import app.identify.main.R;
import app.data.model.bean.ToolItem;
import app.identify.camera.IdentifyActivity;
import app.identify.result.CertificateScanActivity;
import app.identify.main.ui.main.activity.city.TemperatureMeasureActivity;
import dialog.ReachedLimitDialog;
import app.permission.dialog.CameraPermissionTipDialog;
import app.identify.activity.FlashLightActivity;
import app.tool.adapter.DailyToolAdapter2;
import app.module.identify.ui.widget.decoration.StaggeredSpacingDecoration;
import app.value2.FlagListener;
import app.probe.IndexListener;
import app.common.AccessTokenManager;
import app.common.IdentifyManager;

public class DailyToolFragment2 extends BaseFragment {

    private RecyclerView recyclerView;
    
    private DailyToolAdapter2 adapter;
    
    // 工具标题列表
    private int[] titleResIds = {
        R.string.pub_identify_ar_measure,
        R.string.pub_identify_temperature_measurement,
        R.string.pub_identify_car_identify,
        R.string.pub_identify_id_card_identify,
        R.string.pub_identify_flashlight
    };
    
    // 渐变背景列表 - 使用指定的渐变色
    private int[] bgColorResIds = {
        R.drawable.pub_identify_4_radius_15dp_ffffbe4c_to_fff6922b_bg, // 橙黄色渐变
        R.drawable.pub_identify_4_radius_15dp_ffff7f72_to_ffff5747_bg, // 红色渐变
        R.drawable.pub_identify_4_radius_15dp_ff70a9ff_to_ff3c8bff_bg, // 蓝色渐变
        R.drawable.pub_identify_4_radius_15dp_ff58ccff_to_ff06adff_bg, // 青色渐变
        R.drawable.pub_identify_4_radius_15dp_ffbd79ff_to_ffa64aff_bg  // 紫色渐变
    };
    
    // 图标列表
    private int[] iconResIds = {
        R.drawable.pub_identify_4_daily_tool_measure_icon,
        R.drawable.pub_identify_4_daily_tool_temperature_measure_icon,
        R.drawable.pub_identify_4_daily_tool_car_icon,
        R.drawable.pub_identify_4_daily_tool_id_card_icon,
        R.drawable.pub_identify_4_daily_tool_flash_icon
    };
    
    // 工具类型映射
    private int[] toolTypes = {
        7,   // pub_identify_ar_measure
        11,  // pub_identify_temperature_measurement
        6,   // pub_identify_car_identify
        100, // pub_identify_id_card_identify
        5    // pub_identify_flashlight
    };
    private CameraPermissionTipDialog authDialog;

    /**
     * The arguments bundle is attached empty, so no state is passed in.
     */
    public static DailyToolFragment2 newInstance() {
        Bundle args = new Bundle();
        DailyToolFragment2 fragment = new DailyToolFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool_3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The adapter has to exist before setupItems runs, because setupItems hands the list over
        // only when adapter is non-null.
        initRecyclerView();
        setupItems();
    }
    
    private ReachedLimitDialog limitDialog;

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        recyclerView = findViewById(R.id.rv_content);
        
        // 使用瀑布流布局，2列
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        // GAP_HANDLING_NONE keeps items where they were laid out instead of moving them to close
        // gaps between the two columns.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        
        // 设置间距
        recyclerView.addItemDecoration(new StaggeredSpacingDecoration(SizeUtils.dp2px(12), 2, RecyclerView.VERTICAL));
        
        // 设置适配器
        adapter = new DailyToolAdapter2();
        // The spacing decoration above uses 12dp and a span count of 2, matching the layout
        // manager.
        adapter.setListener(new IndexListener() {
            @Override
            public void onIndex(int position) {
                // A reported value of 5 opens FlashLightActivity straight away, with no camera
                // permission check. Any other value goes to openTool, which treats it as a tool
                // type; for example, 100 leads to the ID card path.
                if(position==5) {
                    Intent intent = new Intent(getContext(), FlashLightActivity.class);
                    startActivity(intent);
                }else{
                    openTool(position);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }
    
    private void showPermissionTip(int type) {
        // The dialog is built once and then reused. Its callback is replaced on every call, so
        // accepting opens the type from the latest tap.
        if(authDialog==null){
            String content = getResources().getString(R.string.pub_identify_authorization_tip_content);
            authDialog = new CameraPermissionTipDialog(content);
        }
        authDialog.setCallback(new FlagListener() {
            @Override
            public void setEnabled(boolean enabled) {
                if(enabled){
                    openToolByType(type);
                }
            }
        });
        // Showing needs the fragment attached and a child FragmentManager that is not destroyed. A
        // dialog that is already added is not shown again, so repeated taps do not stack it.
        boolean canShow = isAdded()&&(!getChildFragmentManager().isDestroyed());
        boolean added = authDialog.isAdded();
        if(canShow&&(!added)){
            authDialog.show(getChildFragmentManager(),"permissionTip");
        }
    }
    /**
     * 设置工具项
     */
    private void setupItems() {
        // 类型1的访问令牌过期时主动获取
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            // Both token types are checked every time the items are set up. fetchAccessToken gets
            // null as its second argument, so no result is handled here.
            AccessTokenManager.getInstance().fetchAccessToken(1, null);
        }
        
        // 类型2的访问令牌过期时主动获取
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }
        
        List<ToolItem> items = new ArrayList<>();
        
        // All four arrays are read with the same index, so they must keep the same length and
        // order. An array shorter than toolTypes throws ArrayIndexOutOfBoundsException in this
        // loop.
        for (int i = 0; i < toolTypes.length; i++) {
            ToolItem item = new ToolItem(toolTypes[i]);
            item.setTitle(getString(titleResIds[i]));
            item.setBgColorResId(bgColorResIds[i]);
            item.setIconResId(iconResIds[i]);
            
            // 根据工具类型设置不同的布局类型
            switch (toolTypes[i]) {
                // The view type is a layout resource id. Type 7 gets the measure layout, 11 and 6
                // share one layout, and 100 and 5 fall to the default layout.
                case 7: // 距离测量
                    item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3_measure);
                    break;
                case 11: // 温度测量
                case 6: // 车辆识别
                    item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3);
                    break;
                default:
                    // 默认布局
                    item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3_v2);
                    break;
            }
            
            items.add(item);
        }
        
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    /**
     * 根据类型打开相应工具
     */
    private void openToolByType(int type) {
        // Types without a case here, including 5, do nothing.
        switch (type) {
            case 6:
                Intent carIntent = new Intent(getContext(), IdentifyActivity.class);
                carIntent.putExtra("typeIds", new int[]{6});
                carIntent.putExtra("isFromDailyTool", true);
                carIntent.putExtra("IDENTIFY_TYPE", 6);
                startActivity(carIntent);
                // 打开车辆识别
                break;
                case 7:
                    //打开距离测量
                    IdentifyManager.getInstance().startRangingMode(getContext(),true);
                    break;
                case 11:
                    //打开温度测量
                    Intent intent = new Intent(getContext(),TemperatureMeasureActivity.class);
                    getContext().startActivity(intent);
                    break;
                case 100:
                    //打开ID卡
                    boolean hasIdNum = IdentifyManager.getInstance().hasScanQuota(100);
                    if(hasIdNum){
                        Intent idCardIntent = new Intent(getContext(), CertificateScanActivity.class);
                        idCardIntent.putExtra("certificate_type", 100);
                        idCardIntent.putExtra("isDailyTool", true);
                        startActivity(idCardIntent);
                    }else{
                        showLimitDialog();
                    }
                    break;
            default:
                break;
        }
    }
    
    private void showLimitDialog(){
        // The dialog is created once and reused. It is not shown if the child FragmentManager is
        // destroyed or the dialog is already added.
        if(limitDialog==null){
            limitDialog = new ReachedLimitDialog();
        }
        boolean canShow = !getChildFragmentManager().isDestroyed();
        boolean added = limitDialog.isAdded();
        if(canShow&&(!added)){
            limitDialog.show(getChildFragmentManager(),"reachedLimit");
        }

    }

    // 有相机权限时直接打开工具，否则先弹出授权提示
    private void openTool(int type){
        // Permission is checked on every tap, so a grant made elsewhere takes effect on the next
        // tap.
        boolean hasPermission = PermissionUtils.isGranted("CAMERA");
        if(hasPermission){
            openToolByType(type);
        }else{
            showPermissionTip(type);
        }
    }


}
