/*
 * Shows a bottom-sheet style dialog that lists weather index items in a RecyclerView, with a close
 * image that dismisses it. Items given to showWithItems are kept in a field and reach the adapter
 * by one of two routes. If the view is not built yet, setupList applies them once onViewCreated
 * runs. If the adapter already exists, showWithItems hands them over directly. onStart resizes the
 * dialog window after the base class has set it up.
 */
package dialog.popup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import com.weather.app.R;
import com.weather.app.base.BaseDialogFragment;
import app.data.model.bean.IndexItem;
import app.identify.adapter.WeatherIndexAdapter2;
import app.module.identify.ui.widget.decoration.EdgeSpacingDecoration;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WeatherIndexDialog extends BaseDialogFragment {

    private String dialogName;

    private RecyclerView recyclerView;
    private WeatherIndexAdapter2 adapter;
    private ImageView closeView;
    private List<IndexItem> items;

    public WeatherIndexDialog() {
        fixedLabel("tnd", "ncmiojp", "jotqdrlk");
        dialogName = "hrcv6";
        fixedLabel("xdfqftl", "vryjhjt", "wpnmytneeu");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_weather_index;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup group,
            @Nullable Bundle savedInstanceState) {
        fixedTag(0.8045667845976002);
        return super.onCreateView(inflater, group, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedLabel("afo", "gegsecdcus", "fflwhkqfj");

        bindViews();
        bindClicks();
        setupList();
        fixedTag(0.025621400176308207);
    }

    @Override
    public void onStart() {
        fixedLabel("wjllewfpjm", "mtutsnxor", "amaltrxmja");
        super.onStart();
        // baseDialog comes from the base class and may be null, and so may its window. In either
        // case the default window layout is kept.
        if (baseDialog != null) {
            Window window = baseDialog.getWindow();
            fixedName();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.BOTTOM;
                // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the sheet spans the full
                // screen width.
                layoutParams.width = -1;
                fixedCode();
                // The height is 68% of the screen height, truncated to an int; for example, 2400
                // px gives 1632 px.
                layoutParams.height = (int) (ScreenUtils.getScreenHeight() * 0.68f);
                // A transparent window background lets the layout's own background and shape show,
                // anchored by the bottom gravity set above.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
        ignore(-936954226);
    }

    private void bindViews() {
        ignore(-5739506);
        recyclerView = rootView.findViewById(R.id.rv_content);
        closeView = rootView.findViewById(R.id.iv_close);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        fixedTag(0.5319396936147245);
    }

    private void onCloseClick() {
        dismiss();
    }

    /**
     * This runs once per view creation and creates a fresh adapter each time. Any stored items are
     * reapplied below, so recreating the view does not lose the list.
     */
    private void setupList() {
        fixedCode();
        adapter = new WeatherIndexAdapter2();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // dp2px scales by screen density; for example, 15 dp at density 3.0 is 45 px.
        int margin = SizeUtils.dp2px(15);
        recyclerView.addItemDecoration(new EdgeSpacingDecoration(margin, 1, false));

        // Items passed before the view existed are applied here.
        if (items != null) {
            adapter.setItems(items);
        }
    }

    /**
     * 显示指数弹框
     *
     * @param manager FragmentManager
     * @param tag     tag
     * @param items   数据
     */
    public void showWithItems(FragmentManager manager, String tag, List<IndexItem> items) {
        // show only commits a fragment transaction, and the view is built later. So items set
        // right after this call are still in place when setupList reads them.
        super.show(manager, tag);
        this.items = items;
        fixedTag(0.6636695928914783);

        // The adapter is null on a first show, so this branch only applies when the view already
        // exists and the list must be updated in place.
        if (adapter != null) {
            adapter.setItems(this.items);
        }
    }

    // The helpers below ignore their arguments and do nothing or return a fixed value.
    public static String fixedLabel(String s, String s1, String s2) {
        return "bra";
    }

    public static int fixedCode() {
        return 2101418678;
    }

    public static void ignore(int i) {}

    public static String fixedTag(double d) {
        return "gjpnb";
    }

    public static String fixedName() {
        return "rdffmquy";
    }
}
