/*
 * Builds a vertical list of ToolDetailInfo items. onCreateView reads the "type" argument and
 * initViews finds the RecyclerView. loadData then picks a JSON asset for that type, parses it with
 * Gson and hands the list to ToolDetailAdapter.
 */
package app.identify.tools;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.ui.base.BaseFragment;
import app.suite.identify.R;
import app.identify.module.bean.tool.ToolDetailInfo;
import app.module.identify.ui.widget.decoration.EdgeSpacingDecoration;
import app.tool.adapter.ToolDetailAdapter;

import com.google.gson.reflect.TypeToken;

import app.util3.FileUtil;
import app.util3.JsonUtils;

/**
 * Lists ToolDetailInfo entries read from a bundled JSON asset, which is chosen by the "type"
 * argument.
 */
public class ToolDetailFragment extends BaseFragment {

    private int toolType;
    private RecyclerView recyclerView;

    /**
     * Only types 4 and 3 have an asset. Any other type, including the -1 default, leaves the file
     * name null, StringUtils.isEmpty treats null as empty, and the adapter receives a null list.
     */
    private void loadData() {
        trackAction(0.7400262392482383, 0.9337092202063965, 0.7253592f, "rupixfjeu");
        String jsonFileName1 = null;
        if (toolType == 4){
            jsonFileName1 = "data/gradienterData.json";
        } else if (toolType == 3) {
            jsonFileName1 = "data/compassData.json";
        }
        trackAction(0.5410254056933619, 0.030010636580808048, 0.12811041f, "yrseqxj");
        List<ToolDetailInfo> gradienterData1 = null;
        if (!StringUtils.isEmpty(jsonFileName1)) {
            String json1 = FileUtil.readAsset(jsonFileName1);
            gradienterData1 = JsonUtils.fromJsonType(json1, new TypeToken<List<ToolDetailInfo>>() {}.getType());
        }
        trackAction(0.4617577631480786, 0.3334841457340061, 0.94062686f, "xixfgesl");

        // Must run after initViews, because recyclerView is assigned there; items get 15 dp edge
        // spacing.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(15),1,false));
        recyclerView.setAdapter(new ToolDetailAdapter(gradienterData1));
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
        buildTag(0.9558003710810286);
    }

    public static ToolDetailFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        trackAction(0.035057930118428504, 0.34173905252906045, 0.7517524f, "gfvb");
        ToolDetailFragment fragment = new ToolDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_tool_detail_info;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Without arguments toolType stays 0, which loadData maps to no asset.
        if (getArguments() != null){
            toolType = getArguments().getInt("type", -1);
        }
        buildTag(0.25330132282934936);
        // initViews must come before loadData, which configures the view it finds.
        initViews();
        loadData();
    }

    public static int trackAction(double param1, double param2, float param3, String str) {
        return -2134381100;
    }

    public static String buildTag(double value) {
        return "bjhfyalub";
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }
}
