/*
 * Shows one identification result built from the fragment arguments: an identify type, an
 * IdentifyItem and a color name. onCreateView binds the views and clones the content layout's
 * constraints into a ConstraintSet. setupContent then reads the arguments, hides parts of the
 * layout by type and applies the set. populateResult fills the text and changes visibility on the
 * same set according to the item's baike info, then applies it again. Taps on the baike icon or
 * text open the stored baike URL, and the similarity icon opens a tip dialog.
 */
package app.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.ui.base.BaseFragment;
import app.module.identify.R;
import app.data.model.bean.IdentifyItem;
import dialog.SimilarityTipDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyResultFragment extends BaseFragment {

    private ImageView smallIcon;
    private ImageView baikeIcon;
    private TextView nameText;
    private TextView similarityValue;
    private ImageView similarityIcon;
    private TextView colorText;
    private TextView yearText;
    private Group carGroup;
    private ConstraintLayout contentLayout;
    private TextView contentText;

    /**
     * Set only when the baike info has a non-empty URL; otherwise it stays null and openBaikeUrl
     * does nothing.
     */
    private String baikeUrl;

    private TextView baikeContent;
    /**
     * Every visibility change is made on this set and reaches the screen only when applyTo runs.
     */
    private ConstraintSet constraintSet;

    private IdentifyItem resultBean;

    private int identifyType;

    private String colorName;

    /**
     * putSerializable requires IdentifyItem to be Serializable; the arguments carry the result
     * across fragment re-creation.
     */
    public static IdentifyResultFragment newInstance(int identifyType,IdentifyItem resultBean,String color){
        Bundle bundle = new Bundle();
        IdentifyResultFragment fragment = new IdentifyResultFragment();
        bundle.putInt("IDENTIFY_TYPE", identifyType);
        bundle.putString("color", color);
        bundle.putSerializable("resultBean", resultBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    private SimilarityTipDialog similarityTipDialog;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_common_result;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        bindClickEvents();
        setupContent();
    }

    private void bindViews(){
        smallIcon = findViewById(R.id.iv_small_icon);
        nameText = findViewById(R.id.tv_name);
        similarityValue = findViewById(R.id.tv_similarity_value);
        similarityIcon = findViewById(R.id.iv_similarity_icon);
        colorText = findViewById(R.id.tv_color_value);
        yearText = findViewById(R.id.tv_year_value);
        carGroup = findViewById(R.id.car_group);
        contentLayout = findViewById(R.id.cl_content);
        baikeIcon = findViewById(R.id.iv_baike_icon);
        contentText = findViewById(R.id.tv_content);
        baikeContent = findViewById(R.id.tv_baike_content);

        // Must run after contentLayout is found, since the clone captures that layout's current
        // child constraints, which later applyTo calls rewrite.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);

    }

    private void bindClickEvents(){
        QfqFunctionUtil.setClickEvent(similarityIcon,this::showSimilarityTip);
        QfqFunctionUtil.setClickEvent(baikeIcon,this::onBaikeIconClick);
        QfqFunctionUtil.setClickEvent(baikeContent,this::onBaikeContentClick);
    }

    private void setupContent() {
        // Without arguments, identifyType stays 0 and resultBean null, so the car rows are hidden
        // and populateResult sets nothing.
        if(getArguments() != null){
            identifyType = getArguments().getInt("IDENTIFY_TYPE");
            resultBean = (IdentifyItem) getArguments().getSerializable("resultBean");
            colorName = getArguments().getString("color");
        }
        // the car rows are shown only for identify type 6
        if(identifyType != 6){
            constraintSet.setVisibility(carGroup.getId(), View.GONE);
        }
        // identify type 3 shows no baike entry
        if(identifyType == 3){
            constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
            constraintSet.setVisibility(smallIcon.getId(), View.GONE);
            constraintSet.setVisibility(baikeContent.getId(), View.GONE);
        }

        // This first apply makes the type-based hiding visible even when populateResult returns
        // without doing anything.
        constraintSet.applyTo(contentLayout);
        populateResult();
    }

    private void populateResult() {
        // When resultBean is present, the baike calls below edit the set left by setupContent. A
        // non-empty baike URL or image therefore makes those views visible again even for identify
        // type 3.
        if (resultBean != null) {
            if (!StringUtils.isEmpty(resultBean.getName())) {
                nameText.setText(resultBean.getName());
            }

            // formatScore always ends with "%", so its result is never empty.
            String scoreText = formatScore(resultBean.getScore());
            if (!StringUtils.isEmpty(scoreText)) {
                similarityValue.setText(scoreText);
            }
            if(!StringUtils.isEmpty(resultBean.getYear())){
                yearText.setText(resultBean.getYear());
            }else {
                yearText.setText(getResources().getString(R.string.pub_identify_no_year_info));
            }
            // The color comes from the arguments, not from resultBean; an empty or null value
            // shows the no-color text.
            if(!StringUtils.isEmpty(colorName)){
                colorText.setText(colorName);
            }else {
                colorText.setText(getResources().getString(R.string.pub_identify_no_color_info));
            }

            if(resultBean.getBaike_info() != null){
                if(!StringUtils.isEmpty(resultBean.getBaike_info().getBaike_url())){
                    baikeUrl = resultBean.getBaike_info().getBaike_url();
                    constraintSet.setVisibility(baikeIcon.getId(), View.VISIBLE);
                    constraintSet.setVisibility(baikeContent.getId(), View.VISIBLE);
                }else {
                    constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
                    constraintSet.setVisibility(baikeContent.getId(), View.GONE);
                }

                if(!StringUtils.isEmpty(resultBean.getBaike_info().getImage_url())){
                    Glide.with(getContext())
                            .load(resultBean.getBaike_info().getImage_url())
                            .into(smallIcon);
                    constraintSet.setVisibility(smallIcon.getId(), View.VISIBLE);
                }else {
                    constraintSet.setVisibility(smallIcon.getId(), View.GONE);
                }
                // An empty description leaves whatever text the layout already shows.
                if(!StringUtils.isEmpty(resultBean.getBaike_info().getDescription())){
                    contentText.setText(resultBean.getBaike_info().getDescription());
                }
            }else {
                constraintSet.setVisibility(smallIcon.getId(), View.GONE);
                constraintSet.setVisibility(baikeIcon.getId(),View.GONE);
                constraintSet.setVisibility(baikeContent.getId(),View.GONE);
            }
            // This second apply is needed because the visibility changes made above exist only in
            // the ConstraintSet until now.
            constraintSet.applyTo(contentLayout);

        }
    }

    private void onBaikeIconClick(){
        openBaikeUrl();
    }

    private void onBaikeContentClick(){
        openBaikeUrl();
    }

    /**
     * Both baike taps route here; a null or empty URL makes the tap do nothing.
     */
    private void openBaikeUrl(){
        if(!StringUtils.isEmpty(baikeUrl)){
            Uri uri = Uri.parse(baikeUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            startActivity(intent);
        }
    }

    /**
     * Treats score as a fraction: 0.8765 becomes 87.65 and then "87.65%", and 0.5 becomes "50.00%"
     * because the scale keeps two decimals. toPlainString avoids exponent notation. A NaN or
     * infinite score makes the BigDecimal constructor throw NumberFormatException.
     */
    private String formatScore(double score) {
        return new BigDecimal(score * 100)
                .setScale(2, RoundingMode.HALF_UP)
                .toPlainString() + "%";
    }

    private void showSimilarityTip(){
        // The dialog is created once and reused; the guard below stops it from being shown while
        // it is already added.
        if(similarityTipDialog == null){
            similarityTipDialog = new SimilarityTipDialog();
        }
        if (getChildFragmentManager().isDestroyed() || similarityTipDialog.isAdded()) return;
        similarityTipDialog.show(getChildFragmentManager(), "similarityTip");
    }

}
