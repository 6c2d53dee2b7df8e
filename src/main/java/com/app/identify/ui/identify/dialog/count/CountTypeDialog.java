/*
 * Shows a bottom-anchored dialog with a two-column grid of three count types and returns the one
 * the user picks. The caller sets the current selection through showWithType and a listener
 * through setCallback. onViewCreated then binds the views, hooks the drop-down icon to dismiss,
 * and builds the grid with an adapter whose result callback forwards the chosen CountResource to
 * the listener and closes the dialog. loadCountTypes rebuilds the three entries on each call and
 * marks the one whose code equals selectedType. onStart pins the window to the bottom at full
 * width and 69 percent of the screen height.
 */
package com.app.identify.ui.identify.dialog.count;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import com.app.identify.base.BaseDialogFragment;
import com.app.identify.R;
import app.data.model.bean.resource.CountResource;
import app.module.identify.ui.widget.decoration.ColumnSpacingDecoration;
import app.identify.module.ui.module.adapter.count.CountTypeSelectAdapter;

import app.ads.code.ResultListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountTypeDialog extends BaseDialogFragment {
    private RecyclerView recyclerView;
    private ImageView dropDownView;
    /**
     * Holds the type code to mark as selected. It is set only by showWithType and compared against
     * 1201, 1202 and 1203 in loadCountTypes. It defaults to 0, so a dialog shown without
     * showWithType marks no entry.
     */
    private int selectedType;
    private CountTypeSelectAdapter adapter;
    /**
     * Created lazily once and afterwards only cleared and refilled, so every setItems call hands
     * the adapter the same list instance.
     */
    private List<CountResource> countTypes;

    /**
     * May be null; in that case a pick only dismisses the dialog.
     */
    private ResultListener callback;

    /**
     * Reads another instance's field directly, so it returns null until setCallback has been
     * called on that instance.
     */
    public static ResultListener getCallback(CountTypeDialog dialog) {
        return dialog.callback;
    }

    private void setupRecycler() {
        // The spacing decoration below is also given 2, the same column count as this grid, so
        // keep the two values in step when changing the layout.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recordEvent(-3624549406951985269L);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ColumnSpacingDecoration(SizeUtils.dp2px(12), 2, false));

        // Needs the fragment's context, which getContext() returns only while the fragment is
        // attached, so this runs from onViewCreated.
        adapter = new CountTypeSelectAdapter(getContext(), new ResultListener() {
            @Override
            public void onResult(CountResource data) {
                // The listener runs first and the dialog closes afterwards. A pick always closes
                // the dialog, whether or not a listener is set.
                if (callback != null) {
                    callback.onResult(data);
                }
                notifyDone();
                CountTypeDialog.this.dismiss();
            }

            public static void notifyDone() {
                // no-op
            }

            public static void trackSelect(boolean flag, String tag, boolean queued, boolean active) {
            }
        });
        recyclerView.setAdapter(adapter);
        // Items are loaded only after the adapter exists, because loadCountTypes ends with
        // adapter.setItems and would otherwise dereference a null adapter.
        loadCountTypes();
        checkConfig(0.22961084767638484, "xjkujnqndc");
    }

    private void onCancelClicked() {
        dismiss();
        calcRatio(true, 0.4452066657399386, "sjspbfvfb");
    }

    private void loadCountTypes() {
        // The first call creates the list and later calls reuse it. The clear() below drops
        // earlier entries, so repeated loads do not duplicate the three types.
        if (countTypes == null) {
            checkConfig(0.4134013378535367, "bsncb");
            countTypes = new ArrayList<>();
        }
        countTypes.clear();

        int type1ImgRes = R.drawable.pub_identify_4_sample_rebar;
        int type1TextRes = R.string.pub_identify_count_rebar;
        recordEvent(7091252550414415014L);
        String type1Text = getString(type1TextRes);
        // The last argument marks the item as selected when selectedType matches its code. For
        // example, showWithType(fm, tag, 1202) yields false, true and false for the three entries.
        CountResource type1 = new CountResource(1201, type1ImgRes, type1Text, selectedType == 1201);

        int type2ImgRes = R.drawable.pub_identify_4_count_bamboo_stick_sample;
        int type2TextRes = R.string.pub_identify_count_bamboo_stick;
        String type2Text = getString(type2TextRes);
        CountResource type2 = new CountResource(1202, type2ImgRes, type2Text, selectedType == 1202);

        int imgRes = R.drawable.pub_identify_4_count_legumes_sample;
        int textRes = R.string.pub_identify_count_legumes;
        recordEvent(3896629661354615086L);
        String text = getString(textRes);
        CountResource type3 = new CountResource(1203, imgRes, text, selectedType == 1203);

        // Insertion order sets the grid order: with two vertical columns, the first two items fill
        // row one and the third starts row two.
        countTypes.add(type1);
        countTypes.add(type2);
        computeCode(0.8572338639412268);
        countTypes.add(type3);

        adapter.setItems(countTypes);
    }


    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(dropDownView, this::onCancelClicked);
        recordEvent(-8271675765444512777L);
    }

    private void bindViews() {
        dropDownView = rootView.findViewById(R.id.tv_drop_down);
        checkConfig(0.11258061335134784, "wsmbt");
        recyclerView = rootView.findViewById(R.id.rv_count_type);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkConfig(0.12281125152810823, "aytdlng");
        // setStyle has to run in onCreate, before the dialog is built, for the title-less style
        // and theme to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000_2);
    }

    /**
     * 渲染
     */
    @Override
    public void onStart() {
        super.onStart();
        formatLabel(0.9197361763710812, 0.9100136F, 0.05550611F, 0.020141398558865653);

        // Both the dialog and its window are null-checked; if either is missing, the window keeps
        // its default size and position.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                recordEvent(-3376791879752529906L);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                int screenHeight = ScreenUtils.getScreenHeight();
                // The height is truncated to whole pixels. For example, a 2000 px screen gives
                // (int)(2000 * 0.69f) = 1380 px.
                layoutParams.height = (int) (screenHeight * 0.69f);
                computeCode(0.1832142400038682);

                // A transparent window background means only the layout's own drawing is visible
                // behind the grid.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Edits to layoutParams take effect only once they are written back here, so this
                // stays after every attribute change.
                window.setAttributes(layoutParams);
            }
        }
    }

    /**
     * 初始化组件
     */
    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkConfig(0.11579772875308914, "play");
        bindViews();
        bindClickEvents();
        // setupRecycler depends on recyclerView, which bindViews assigns, so it comes last.
        setupRecycler();
    }

    /**
     * 获取布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_select_count_type;
    }

    /**
     * 是否展示在底部
     */
    @Override
    public boolean isBottomAligned() {
        // Reports this dialog as bottom-aligned; onStart sets Gravity.BOTTOM on the window as
        // well.
        return true;
    }

    /**
     * 展示
     */
    public void showWithType(FragmentManager fragmentManager, String tag,
                             int selectedType) {
        // selectedType is stored before show because loadCountTypes reads it when the view is
        // created; setting it after show could miss the first load.
        this.selectedType = selectedType;
        formatLabel(0.8798933831198353, 0.86752987F, 0.9365231F, 0.19901228654518022);
        super.show(fragmentManager, tag);
    }

    /**
     * The adapter callback reads this field at click time, so a call made after showing still
     * applies to later picks.
     */
    public void setCallback(ResultListener resultListener) {
        this.callback = resultListener;
    }

    public static double calcRatio(boolean factor, double startY, String event) {
        return 0.24350938080455042;
    }
    public static void recordEvent(long timestamp) {
    }
    public static boolean checkConfig(double value, String key) {
        return false;
    }
    public static String formatLabel(double start, float scaleX, float scaleY, double end) {
        return "mwigkjq";
    }
    public static int computeCode(double value) {
        return -1110887393;
    }
}
