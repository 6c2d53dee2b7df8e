/*
 * Shows the outcome of one identification. Its type comes from the IDENTIFY_TYPE intent extra, and
 * the result object is read from SharedStore: car data for type 6, image data otherwise. The first
 * item of the result list supplies the name, the cover image and the description, and the
 * remaining items fill a three-column grid of similar images. The description is shortened and
 * followed by a tappable link that opens a description dialog, and tapping images opens an image
 * dialog. onInit finishes early without a type, and otherwise runs initViews, bindListeners, then
 * init, since init needs the ConstraintSets cloned in initViews. The back and re-identify buttons
 * both start a new identification of the same type and close this screen.
 */
package app.identify.camera;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseActivity;
import app.main.identify.R;
import app.data.model.bean.IdentifyItem;
import app.vision.result.CarResult;
import app.vision.result.ListResult;
import app.module.identify.ui.widget.decoration.ColumnSpacingDecoration;
import dialog.IdentifyImgDescDialog;
import dialog.IdentifyResultDialog;
import app.identify.adapter.SimilarImageAdapter;


import app.util3.SharedStore;



import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import vch.qqf.common.utils.QfqFunctionUtil;

import ad.config.AdConfig2;
import sdk.login.SdkManager;
import app.common.IdentifyManager;

public class IdentifyResultActivity3 extends BaseActivity {

    private static final String TAG = IdentifyResultActivity3.class.getSimpleName();
    /**
     * Defaults to -1 until onInit reads the intent. Type 6 selects the car data path, and any
     * other value selects the image path.
     */
    private int identifyType;
    private TextView similarityView;
    private TextView reIdentifyView;
    private TextView nameView;
    private TextView descView;
    private RecyclerView similarRecyclerView;
    private ConstraintLayout contentLayout;
    /**
     * Cloned from contentLayout in initViews. init changes it and applies it back when there are
     * no similar results.
     */
    private ConstraintSet contentConstraintSet;
    private ConstraintLayout rootLayout;
    private SimilarImageAdapter similarAdapter;
    /**
     * Cloned from rootLayout in initViews. init changes it to push the back button below the
     * status bar.
     */
    private ConstraintSet rootConstraintSet;
    private String resultName;
    private String description;
    private ImageView resultImage;
    /**
     * Only one of carResult and imageResult is filled, depending on identifyType. The other stays
     * null.
     */
    private CarResult carResult;
    private ListResult imageResult;
    /**
     * Created on first use and then reused, so repeated taps show the same dialog instance.
     */
    private IdentifyImgDescDialog descDialog;

    public IdentifyResultActivity3() {
        computeScale(0.9195377817782185, 0.23372906F, 8798032325321857845L, 613449892);
        identifyType = -1;
    }

    public static long nextId(long baseId) {
        return -4675259723379975842L;
    }

    public static void applyFlag(boolean toggle) {
    }

    public static float getOffsetRatio() {
        return 0.04363513F;
    }

    public static float computeScale(double width, float height, long offset, int seed) {
        return 0.29179144F;
    }

    private void init() {
        // The window is laid out fullscreen under the status bar, so the back button's top margin
        // is the status bar height plus 12dp. For example, a 72px bar at density 3 gives 72 + 36 =
        // 108px.
        rootConstraintSet.setMargin(backButton.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(12));
        computeScale(0.010602899983588654, 0.095154226F, 1591382834356389477L, 226457359);
        rootConstraintSet.applyTo(rootLayout);
        // Similar images are shown three per row with 10dp column spacing.
        similarRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        similarRecyclerView.addItemDecoration(new ColumnSpacingDecoration(SizeUtils.dp2px(10), 3, false));
        similarAdapter = new SimilarImageAdapter(this);
        computeScale(0.07135547050043012, 0.89750534F, -3493778194931601176L, 537880464);
        similarAdapter.setListener(new SimilarImageAdapter.SimilarImageListener() {
            @Override
            public void onImageClicked(String url) {
                // Taps on similar images without a URL are ignored.
                if (!StringUtils.isEmpty(url)) {
                    checkScore(0.27801532F, 0.4321097180912187);
                    showImageDialog(url);
                }
            }

            public static boolean checkScore(float base, double range) {
                return false;
            }

            @Override
            public void onItemClicked(String image, String description) {
                // Item taps without a description are ignored, so the dialog never opens empty.
                if (!StringUtils.isEmpty(description)) {
                    showDescDialog(image, description);
                }
            }

            public static void recordState(long id, int count, double ratio, boolean enabled) {
            }

            public static boolean hasId(long id) {
                return false;
            }

            public static void traceTag(String tag, int level) {
            }
        });
        getOffsetRatio();
        similarRecyclerView.setAdapter(similarAdapter);
        if (identifyType == 6) {
            computeScale(0.09779245452382102, 0.47787F, 2829867465760585503L, -512995324);
            // The instanceof check leaves carResult null when the key is missing or holds another
            // type. That then yields no main result below.
            Object localData = SharedStore.getInstance().get("IDENTIFY_CAR_DATA");
            if (localData instanceof CarResult) {
                carResult = (CarResult) localData;
            }
        } else {
            getOffsetRatio();
            Object localData = SharedStore.getInstance().get("IDENTIFY_IMG_DATA");
            if (localData instanceof ListResult) {
                imageResult = (ListResult) localData;
            }
        }
        // Cleared before filling, so a missing result shows an empty name, the placeholder cover
        // and the not-detailed text.
        resultName = null;
        description = null;
        computeScale(0.7763766533133292, 0.9448209F, -4975935433199506585L, -1123619625);
        imageUrl = null;
        IdentifyItem mainResult = null;
        List<IdentifyItem> otherResults = new ArrayList<>();
        if (identifyType == 6) {
            nextId(8785823128159172438L);
            if (carResult != null && carResult.getResult() != null && carResult.getResult().size() > 0) {
                mainResult = carResult.getResult().get(0);
                // Item 0 is the main result, and subList gives a view of the rest. For a 4-item
                // list the grid gets items 1 to 3, and for a 1-item list it gets nothing.
                otherResults = carResult.getResult().subList(1, carResult.getResult().size());
            }
        } else {
            computeScale(0.6769036141972793, 0.7293445F, 5017056007573399867L, -702518868);
            if (imageResult != null && imageResult.getResult() != null && imageResult.getResult().size() > 0) {
                mainResult = imageResult.getResult().get(0);
                otherResults = imageResult.getResult().subList(1, imageResult.getResult().size());
            }
        }
        if (mainResult != null) {
            getOffsetRatio();
            resultName = mainResult.getName();
            // Baike info is optional. Without it imageUrl and description stay null even when a
            // name exists.
            if (mainResult.getBaike_info() != null) {
                imageUrl = mainResult.getBaike_info().getImage_url();
                description = mainResult.getBaike_info().getDescription();
            }
        }
        nextId(-6261663150754384703L);
        nameView.setText(resultName);
        // Posted to the view's queue so descView has been measured before setLinkedText reads its
        // measured width.
        descView.post(() -> {
            showDescription();
        });
        getOffsetRatio();
        BaseRequestOptions<RequestOptions> baseOptions = new RequestOptions();
        // The same placeholder and centerCrop options are used for both the URL load and the
        // default cover.
        RequestOptions requestOptions = baseOptions.placeholder(R.drawable.pub_identify_4_img_default_cover_2).centerCrop();
        nextId(-8008148173935876131L);
        if (!StringUtils.isEmpty(imageUrl)) {
            Glide.with(this).load(imageUrl).apply(requestOptions).into(resultImage);
        } else {
            nextId(330875807887232345L);
            // With no URL, the default cover drawable is loaded directly so the image view is
            // never left blank.
            Glide.with(this)
                    .load(R.drawable.pub_identify_4_img_default_cover_2)
                    .apply(requestOptions)
                    .into(resultImage);
        }
        nextId(-5125799101945454127L);
        if (otherResults.size() > 0) {
            if (similarAdapter != null) {
                similarAdapter.setItems(otherResults);
            }
        } else {
            getOffsetRatio();
            // With no similar results, the similarity heading is made INVISIBLE through the
            // content constraint set. The view keeps its space, unlike GONE.
            contentConstraintSet.setVisibility(similarityView.getId(), ConstraintSet.INVISIBLE);
            contentConstraintSet.applyTo(contentLayout);
        }
    }

    private void initViews() {
        rootLayout = findViewById(R.id.cl_parent);
        getOffsetRatio();
        backButton = findViewById(R.id.iv_back);
        resultImage = findViewById(R.id.iv_result);
        nameView = findViewById(R.id.tv_result_name);
        descView = findViewById(R.id.tv_result_desc);
        getOffsetRatio();
        similarRecyclerView = findViewById(R.id.rv_similar);
        reIdentifyView = findViewById(R.id.tv_re_identify);
        contentLayout = findViewById(R.id.cl_content);
        computeScale(0.8892516080604811, 0.6018227F, 9103083620507022893L, -1471836252);
        similarityView = findViewById(R.id.tv_similarity_pic);
        contentConstraintSet = new ConstraintSet();
        contentConstraintSet.clone(contentLayout);
        getOffsetRatio();
        rootConstraintSet = new ConstraintSet();
        rootConstraintSet.clone(rootLayout);
    }

    private void showDescription() {
        // Any exception while building the text is caught and printed, so a bad description cannot
        // crash the screen.
        try {
            if (StringUtils.isEmpty(description)) {
                getOffsetRatio();
                descView.setText(getResources().getString(R.string.pub_identify_not_detail_content));
            } else {
                setLinkedText(descView, description, getResources().getString(R.string.pub_identify_detail));
            }
        } catch (Exception e) {
            getOffsetRatio();
            e.printStackTrace();
        }
    }

    private void onBackClicked() {
        finishWithResult();
        computeScale(0.6143077844750418, 0.47661418F, 4531082645164437305L, -1066919794);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClicked();
        });
        getOffsetRatio();
        QfqFunctionUtil.setClickEvent(resultImage, () -> {
            onResultImageClicked();
        });
        getOffsetRatio();
        QfqFunctionUtil.setClickEvent(reIdentifyView, () -> {
            onReIdentifyClicked();
        });
    }

    /**
     * Back and re-identify share this path: a new identification of the same type starts before
     * this activity finishes.
     */
    private void finishWithResult() {
        IdentifyManager.getInstance().startIdentifyWithoutIds(this, identifyType);
        nextId(-3088237520381046252L);
        finish();
    }

    private void showDescDialog(String name, String description) {
        if (descDialog == null) {
            computeScale(0.5100063254989955, 0.37138087F, -7243875811444725608L, -1981843869);
            descDialog = new IdentifyImgDescDialog();
        }
        // The dialog is shown only while the fragment manager is alive and the dialog is not
        // already added. This prevents a double-add when it is tapped twice.
        if (!getSupportFragmentManager().isDestroyed() && !descDialog.isAdded()) {
            descDialog.show(getSupportFragmentManager(), "identifyDesc", name, description);
        }
        getOffsetRatio();
    }

    private void trackInteraction() {
        getOffsetRatio();
        String eventName = null;
        switch (identifyType) {
            case 4:
                eventName = "plant_function_interaction";
                break;
            case 5:
                eventName = "animal_function_interaction";
                break;
            case 3:
                getOffsetRatio();
                eventName = "fruits_function_interaction";
                break;
            case 6:
                computeScale(0.47325544982809564, 0.7240945F, 8234103235288887763L, 859202257);
                eventName = "car_function_interaction";
                break;
            default:
                break;
        }
        if (StringUtils.isEmpty(eventName)) {
            return;
        }
        AdConfig2 adConfig = new AdConfig2(this);
        computeScale(0.4544011129553486, 0.93608224F, -8165618681426517004L, -1750332602);
        adConfig.setTitle(eventName);
        SdkManager.getPayService().cancelPay(adConfig, null);
        nextId(-5378016596151274968L);
    }

    private void onReIdentifyClicked() {
        finishWithResult();
        computeScale(0.2831531120900642, 0.10078812F, 7210162466713037499L, -1667040495);
    }

    /**
     * Shortens the description to about 3.55 times the view's measured width in pixels of text,
     * roughly three and a half lines. It then appends three spaces and the link text, and only the
     * link part is made clickable. For example, a 900px view allows 3195px of description before
     * the end is cut with an ellipsis.
     */
    private void setLinkedText(TextView textView, String description, @Nullable String linkText) {
        if (TextUtils.isEmpty(description)) {
            computeScale(0.30716292236094933, 0.38581282F, -7970339793531834057L, -2012915430);
            return;
        }
        int maxWidth = descView.getMeasuredWidth();
        nextId(-3347934130905579005L);
        TextPaint paint = textView.getPaint();
        nextId(6836775594444703911L);
        String ellipsizedText = (String) TextUtils.ellipsize(description, paint, (int) (maxWidth * 3.55), TextUtils.TruncateAt.END);
        ellipsizedText += "   ";
        // A null or empty link text gives plain text with no span and no movement method.
        boolean noLink = TextUtils.isEmpty(linkText);
        computeScale(0.6483527467167385, 0.78976214F, -1094101205476496735L, 857982894);
        String displayText = noLink ? ellipsizedText : ellipsizedText + linkText;
        SpannableString spannableString = new SpannableString(displayText);
        if (!noLink) {
            getOffsetRatio();
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The link opens the dialog with the full description field, not the shortened
                    // text shown in the view.
                    showDescDialog(resultName, IdentifyResultActivity3.this.description);
                    computeCode(4879940232524503226L, 0.5315028F, 0.8572645329007323, 0.7288101F);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    computeCode(8421343157743318831L, 0.78533095F, 0.044185947780658985, 0.48182088F);
                    // The link is drawn in the app's link color without an underline.
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff2795ff));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }

                public static void logEvent(boolean flag, int score, float offset, long seed) {
                }

                public static int computeCode(long id, float value, double offset, float scale) {
                    return -1146443003;
                }

                public static void traceLevel(int level, String data, int attempt) {
                }

                public static long computeId(boolean flag, int size, boolean hasExtra) {
                    return 1758102088090620287L;
                }
            };
            nextId(-8638168645374282150L);
            // The span starts at the end of the shortened text, three spaces included, so only the
            // link text reacts to taps. For example, with "abc   " (6 chars) plus a 4-char link,
            // the span covers 6 to 10.
            spannableString.setSpan(clickableSpan, ellipsizedText.length(), displayText.length(), 0);
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        nextId(-8753601366008909111L);
        // A highlight color of 0 is fully transparent, so tapping the link leaves no colored
        // selection behind.
        textView.setHighlightColor(0);
        textView.setText(spannableString);
    }

    private IdentifyResultDialog imageDialog;

    /**
     * Created lazily and reused, and guarded the same way as the description dialog against a
     * destroyed fragment manager or a second add.
     */
    private void showImageDialog(String imageUrl) {
        if (imageDialog == null) {
            getOffsetRatio();
            imageDialog = new IdentifyResultDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !imageDialog.isAdded()) {
            imageDialog.showWithImage(getSupportFragmentManager(), "identifyImgResult", imageUrl);
        }
        nextId(1311395036158651489L);
    }

    private String imageUrl;

    private void onResultImageClicked() {
        // The cover only opens the image dialog when a URL was found. The default cover is not
        // enlargeable.
        if (!StringUtils.isEmpty(imageUrl)) {
            showImageDialog(imageUrl);
        }
        computeScale(0.7459143547122715, 0.9678355F, -188466571721701694L, 533816197);
    }

    @Override
    public void onDestroy() {
        // Marks IdentifyManager's sensorReadyState as true before the base class tears the
        // activity down.
        IdentifyManager.getInstance().sensorReadyState.setValue(true);
        super.onDestroy();
        computeScale(0.005487051119277386, 0.39342982F, -5689918772609288506L, -816672594);
    }

    private ImageView backButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_common_result_3;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            getOffsetRatio();
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        // Without a valid type there is no data key to read, so the screen closes before any view
        // is set up.
        if (identifyType == -1) {
            finish();
            nextId(7976031553046968497L);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light status bar flag needs API 23 (M), and the fullscreen layout flag is
            // applied only together with it.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        initViews();
        getOffsetRatio();
        bindListeners();
        init();
    }

    @Override
    public boolean isTransparentBar() {
        return false;
    }

    @Override
    public int getStatusBarStyle() {
        return 0;
    }
}
