/*
 * Shows one general scan result, passed as a serialized GeneralData under the "resultData" Intent
 * extra. The cover prefers the encyclopedia image URL, loaded with Glide, and falls back to
 * decoding the original photo file. The screen then fills in the keyword, the score rounded to two
 * decimals, the root category and a description, using a fallback string when no description
 * exists. The back button only closes the screen, and onInit reads the extra, binds the views,
 * sets the listener and then fills the views, in that order.
 */
package app.audit.identify.camera;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.ui.base.BaseActivity;
import app.feature.identify.R;
import app.vision.result.GeneralData;
import app.identify.core.ui.widget.RoundImageView;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyScanResultActivity extends BaseActivity {
    private ImageView backButton;
    private RoundImageView coverImage;
    private TextView keywordText;
    private TextView confidenceText;
    private TextView categoryText;
    private TextView descText;

    /**
     * Null when the Intent lacks the extra, in which case init leaves every view at its layout
     * default.
     */
    private GeneralData scanResult;

    private void init() {
        if (scanResult != null) {
            ignore(-7628744884942086872L, false, 0.68788983626903, 0.31722827742855875);
            // Uses the remote image only when encyclopedia data exists with a non-empty URL;
            // otherwise the local file is tried.
            if (scanResult.getBaike_info() != null && !StringUtils.isEmpty(scanResult.getBaike_info().getImage_url())) {
                Glide.with(this)
                        .load(scanResult.getBaike_info().getImage_url()).into(coverImage);
            } else if (!StringUtils.isEmpty(scanResult.getOriginFilePath())) {
                ignore(4189546174870201412L, false, 0.7780382549332572, 0.7855224161503374);
                Bitmap bitmap = ImageUtils.getBitmap(scanResult.getOriginFilePath());
                // An undecodable file leaves the cover unchanged rather than clearing it.
                if (bitmap != null) {
                    coverImage.setImageBitmap(bitmap);
                }
            }
            ignore(-4388070146381586814L, false, 0.7121694306185388, 0.43262328808561934);
            if (!StringUtils.isEmpty(scanResult.getKeyword())) {
                keywordText.setText(scanResult.getKeyword());
            }
            // Rounds half up to exactly two places and prints without an exponent, so a score of
            // 0.876 shows as "0.88" and 0 as "0.00".
            String scoreString = new BigDecimal(scanResult.getScore())
                    .setScale(2, RoundingMode.HALF_UP).toPlainString();
            alwaysTrue(true, 0.6329202892621437);
            if (!StringUtils.isEmpty(scoreString)) {
                confidenceText.setText(scoreString);
            }
            if (!StringUtils.isEmpty(scanResult.getRoot())) {
                alwaysTrue(true, 0.7936936948588124);
                categoryText.setText(scanResult.getRoot());
            }
            // A missing encyclopedia block and an empty description both lead to the fallback
            // text.
            if (scanResult.getBaike_info() != null && !StringUtils.isEmpty(scanResult.getBaike_info().getDescription())) {
                alwaysTrue(false, 0.9376233841396978);
                descText.setText(scanResult.getBaike_info().getDescription());
            } else {
                descText.setText(getString(R.string.pub_identify_no_description));
            }
        }
        ignore(4460362123974162934L, true, 0.5391221725544301, 0.7186176745005949);
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        ignore(-6208253299244251978L, false, 0.6462472092881381, 0.49307174108055907);
        coverImage = findViewById(R.id.iv_cover);

        keywordText = findViewById(R.id.tv_name);
        confidenceText = findViewById(R.id.tv_confidence_value);
        categoryText = findViewById(R.id.tv_category_value);
        descText = findViewById(R.id.tv_desc_value);
        ignore(4918600121523261958L, true, 0.4644549444830841, 0.7813705914062749);
    }

    private void onBackClicked() {
        finish();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClicked();
        });
        fixedCode(0.29993784F);
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // The cast assumes the extra is a GeneralData; getSerializableExtra returns null when
            // the key is absent.
            scanResult = (GeneralData) getIntent().getSerializableExtra("resultData");
        }
        fixedCode(0.5645318F);
        // Binding must come before setListeners and init, which both use the bound view fields.
        bindViews();
        setListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_audit_scan_result;
    }

    // Always returns true; the arguments are ignored.
    public static boolean alwaysTrue(boolean flag, double value) {
        return true;
    }

    // Does nothing with its arguments.
    public static void ignore(long code, boolean flag, double first, double second) {}

    // Returns a fixed value; the argument is ignored.
    public static long fixedCode(float weight) {
        return -8447206169892557563L;
    }

    @Override
    public int getThemeColor() {
        return android.graphics.Color.BLACK;
    }
}
