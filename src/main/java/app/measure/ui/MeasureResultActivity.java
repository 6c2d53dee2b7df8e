package app.measure.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import ad.config.AdConfig2;
import app.ui.base.BaseActivity;
import app.tools.identify.R;
import app.identify.adapter.MeasureResultAdapter;
import app.identify.measure.MeasureErrorDialog;
import app.module.identify.ui.widget.decoration.ColumnSpacingDecoration;
import app.common.IdentifyManager;
import app.model2.Payload;
import sdk.login.SdkManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Handles one tap on the back icon.
 */
public class MeasureResultActivity extends BaseActivity {

    private TextView againButton;
    private RecyclerView resultList;
    private LinearLayout errorLayout;
    private TextView valueText;
    private MeasureErrorDialog errorDialog;
    private ImageView backButton;
    /**
     * Has four slots, and index i matches titleResIds[i] and resultIconResIds[i].
     */
    private String[] resultValues;
    /**
     * Its order of distance, body height, look up and look down must match the order in which init
     * fills resultValues.
     */
    private int[] titleResIds = {R.string.pub_identify_horizontal_distance, R.string.pub_identify_body_height,
            R.string.pub_identify_look_up, R.string.pub_identify_look_down};
    private int[] backgroundResIds = {R.drawable.pub_identify_4_radius_7dp_ff2e0d_tof84a30_bg,
            R.drawable.pub_identify_4_radius_7dp_ff8f0b_to_ffc21a_bg,
            R.drawable.pub_identify_4_radius_7dp_4084f8_to_74bafc_bg,
            R.drawable.pub_identify_4_radius_7dp_fb3465_to_fd649e_bg, R.drawable.pub_identify_4_radius_7dp_4d6aff_to_84a3ff_bg};
    private int[] iconResIds = {R.drawable.pub_identify_4_measure_height_icon,
            R.drawable.pub_identify_4_measure_distance_icon, R.drawable.pub_identify_4_body_height_icon,
            R.drawable.pub_identify_4_look_up_icon, R.drawable.pub_identify_4_look_down_icon};
    /**
     * Has four entries, one per grid item, in the same order as titleResIds.
     */
    private int[] resultIconResIds = {R.drawable.pub_identify_4_measure_result_distance_icon,
            R.drawable.pub_identify_4_measure_result_body_height_icon,
            R.drawable.pub_identify_4_measure_result_look_up_icon,
            R.drawable.pub_identify_4_measure_result_look_down_icon};
    private List<Payload> resultItems;
    /**
     * Each of these stays null when the intent carries no such extra.
     */
    private String measureHeight;
    private String measureDistance;
    private String bodyHeight;
    private String lookUpAngle;
    private String lookDownAngle;

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f8fa);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure_result;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // The light status bar flag needs API 23 (M). LAYOUT_FULLSCREEN lets the content draw
        // under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (getIntent() != null) {
            measureHeight = getIntent().getStringExtra("measureHeight");
            measureDistance = getIntent().getStringExtra("measureDistance");
            bodyHeight = getIntent().getStringExtra("bodyHeight");
            lookUpAngle = getIntent().getStringExtra("lookUpAngle");
            lookDownAngle = getIntent().getStringExtra("lookDownAngle");
        }
        initViews();
        // Runs after initViews, because it binds clicks to the view fields that initViews sets.
        setListeners();
        init();

    }

    private void init() {
        // Logs a "result" event each time the screen is set up.
        QfqStatistics.create("measure_function").params("measure_function", "result").send();
        // Both null and empty height show "0". Other missing values are passed into the grid
        // unchanged.
        if (StringUtils.isEmpty(measureHeight)) {
            valueText.setText("0");
        } else {
            valueText.setText(measureHeight);
        }
        if (resultValues == null) {
            resultValues = new String[4];
        }
        resultValues[0] = measureDistance;
        resultValues[1] = bodyHeight;
        resultValues[2] = lookUpAngle;
        resultValues[3] = lookDownAngle;
        if (resultItems == null) {
            resultItems = new ArrayList<>();
        }
        resultItems.clear();
        // The loop runs four times, so the four-entry arrays are always in range. For example, i =
        // 2 pairs lookUpAngle with the look-up title and its result icon.
        for (int i = 0; i < resultValues.length; i++) {
            Payload item = new Payload();
            // The value travels in the url field and the icon resource id in the total field.
            item.setUrl(resultValues[i]);
            item.setTitle(getResources().getString(titleResIds[i]));
            item.setTotal(resultIconResIds[i]);
            resultItems.add(item);
        }

        resultList.setLayoutManager(new GridLayoutManager(this, 2));
        resultList.setAdapter(new MeasureResultAdapter(resultItems, this));
        // Adds 12dp column spacing. Because init runs once from onInit, the decoration is added
        // only once.
        resultList.addItemDecoration(new ColumnSpacingDecoration(SizeUtils.dp2px(12),2,false));
    }

    /**
     * Does nothing when SdkManager has no pay service. Otherwise it passes a config titled for the
     * ranging result, together with a null second argument, to cancelPay.
     */
    private void reportInteraction() {
        if (SdkManager.getPayService() != null){
            AdConfig2 config = new AdConfig2(this);
            config.setTitle("ranging_result_interaction");
            SdkManager.getPayService().cancelPay(config, null);
        }
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        errorLayout = findViewById(R.id.ll_error);
        resultList = findViewById(R.id.rv_result);
        againButton = findViewById(R.id.tv_again);
        valueText = findViewById(R.id.tv_value);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::goBack);
        QfqFunctionUtil.setClickEvent(errorLayout, this::openErrorPage);
        QfqFunctionUtil.setClickEvent(againButton, this::onAgainClick);
    }

    private void onAgainClick() {
        // The name is looked up for function id 7. The event is sent only when a name is found,
        // but the screen closes either way.
        String functionName = IdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("measure_desc","measAgain").send();
        }
        finish();
    }

    private void openErrorPage() {
        // Starts the guide without finishing, so going back from it returns here.
        Intent intent = new Intent(this,MeasureErrorActivity.class);
        startActivity(intent);
    }

    private void goBack() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(functionName)) {
            // Differs from onAgainClick only in its measure_desc value, which lets the two exits
            // be told apart in the statistics.
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("measure_desc","clickback4").send();
        }
        finish();
    }
}
