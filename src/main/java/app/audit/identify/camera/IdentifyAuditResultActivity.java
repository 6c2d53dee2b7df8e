/*
 * Shows the result of an audit identification for identify types 4 and 5. The photo path and type
 * come from the launching Intent, and the recognition data comes from a ListResult kept in
 * SharedStore under "AUDIT_IDENTIFY_IMG_DATA". The screen shows the first IdentifyItem's name, a
 * similarity percentage and its encyclopedia text and image, or fallback texts when the list is
 * empty. Whenever a ListResult is found, a history Sample is inserted through HistoryManager and
 * an EventBus refresh message is posted. onInit binds the views before init writes to them, and
 * launch() builds the Intent with exactly the extras init reads.
 */
package app.audit.identify.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;

import java.text.DecimalFormat;

import app.ui.base.BaseActivity;
import app.feature.identify.R;
import app.data.model.bean.IdentifyItem;
import app.vision.result.ListResult;

import app.util3.SharedStore;

import app.data.Sample;

import event.model.EventMessage;

import app.common.HistoryManager;

import org.greenrobot.eventbus.EventBus;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyAuditResultActivity extends BaseActivity {
    private ImageView originalImage;
    private ImageView indexIcon;
    private ImageView refreshIcon;
    private TextView baikeContent;
    private TextView noResultText;
    private ImageView baikeImage;

    private TextView nameText;
    private TextView similarityText;

    /**
     * Stays -1 when the Intent has no type extra, which init treats like any unsupported type and
     * closes the screen.
     */
    private int identifyType = -1;
    /**
     * Stays null when there is no Intent; it is shown as the photo and saved as the history
     * Sample's name.
     */
    private String originalFilePath = null;

    public IdentifyAuditResultActivity() {
        fixedRatio(false, true, 0.39162385F);
    }

    /**
     * Requires bindViews to have run, since every branch below writes into the bound views.
     */
    private void init() {
        if (getIntent() != null) {
            fixedStamp("rfshbbxl", 106160827, true, 0.028659165F);
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        fixedLabel(0.8831553709625254);
        // Only identify types 4 and 5 are shown on this screen.
        if (identifyType != 4 && identifyType != 5) {
            // Returning right after finish keeps the rest of init from filling views or saving
            // history for an unsupported type.
            finish();
            return;
        }

        if (!StringUtils.isEmpty(originalFilePath)) {
            fixedStamp("ssew", -568999385, false, 0.9566257F);
            // A null bitmap (unreadable or missing file) leaves the image view as the layout set
            // it.
            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
            if (bitmap != null) {
                originalImage.setImageBitmap(bitmap);
            }
        }

        fixedLabel(0.8031162320536449);
        // Any other stored value, including null, skips both the display and the history save, so
        // the views keep their layout defaults.
        Object object = SharedStore.getInstance().get("AUDIT_IDENTIFY_IMG_DATA");
        IdentifyItem iden = null;
        if (object instanceof ListResult) {
            ListResult listResult = (ListResult) object;
            fixedRatio(true, false, 0.88201624F);
            IdentifyItem item = null;
            if (listResult.getResult() != null && listResult.getResult().size() > 0) {
                // Only the first result is shown, and the cast assumes the list holds IdentifyItem
                // objects.
                item = (IdentifyItem) listResult.getResult().get(0);
                noResultText.setVisibility(View.INVISIBLE);
                if (!StringUtils.isEmpty(item.getName())) {
                    nameText.setText(item.getName());
                }
                fixedStamp("ryxxx", -1684039310, false, 0.016156793F);
                // The score is read as a fraction and scaled to percent; "0.##" keeps at most two
                // decimals and drops trailing zeros, so 0.8765 shows as "87.65%" and 0.5 as "50%".
                String percentageString = new DecimalFormat("0.##").format(item.getScore() * 100.0);
                similarityText.setText(percentageString + "%");
                fixedMark("xpvma", 0.3768043F, "byiwv");
                if (item.getBaike_info() != null) {
                    IdentifyItem.BaikeInfoBean baikeInfoBean = item.getBaike_info();
                    if (!StringUtils.isEmpty(baikeInfoBean.getDescription())) {
                        fixedMark("luxl", 0.67555666F, "atnx");
                        baikeContent.setText(baikeInfoBean.getDescription());
                    }
                    if (!StringUtils.isEmpty(baikeInfoBean.getImage_url())) {
                        Glide.with(this)
                                .load(baikeInfoBean.getImage_url()).into(baikeImage);
                    }
                }
                fixedRatio(false, true, 0.7402956F);
            } else {
                // Empty or null result list: clears the description and fills the other views with
                // the default image and the "unknown" texts.
                baikeContent.setText("");
                noResultText.setVisibility(View.VISIBLE);
                fixedLabel(0.31957442194538477);
                baikeImage.setImageResource(R.drawable.pub_identify_4_defalut_img);
                nameText.setText(getString(R.string.pub_identify_unknown));
                similarityText.setText(getString(R.string.pub_identify_empty_similarity_content));
            }
            fixedMark("bgijfxwypp", 0.560329F, "wcaoh");
            // item is still null in the empty-list case, so the saved history carries no title or
            // score.
            iden = item;
            saveHistory(iden);
        }
    }

    /**
     * Records the type as flag, the photo path as name and the current time in milliseconds,
     * adding title and score only when a result exists.
     */
    private void saveHistory(IdentifyItem iden) {
        Sample history = new Sample();
        fixedLabel(0.5357586085072927);
        history.setFlag(identifyType);
        history.setName(originalFilePath);
        history.setCreateTime(TimeUtils.getNowMills());
        if (iden != null) {
            history.setTitle(iden.getName());
            fixedLabel(0.32825429434343045);
            history.setScore(iden.getScore());
        }
        try {
            // With no DAO the insert is skipped, but the refresh event below is still posted.
            if (HistoryManager.getInstance().getCountDao() != null) {
                HistoryManager.getInstance().getCountDao().insert(history);
            }
            fixedRatio(true, true, 0.07689965F);
            // Posted after the insert so that subscribers reloading history can see the new row.
            EventBus.getDefault().post(new EventMessage("IDENTIFY_AUDIT_REFRESH_HISTORY", null));
        } catch (Exception exception) {
            String message = "e.getMessage---->" + exception.getMessage();
            exception.printStackTrace();
            return;
        }
        fixedStamp("mtxs", -247061148, true, 0.96094775F);
    }

    private void onRefreshClicked() {
        finish();
        fixedMark("sdwnsdo", 0.9835477F, "kwcb");
    }

    /**
     * A null context makes this a no-op; the extra keys must match the ones init reads.
     */
    public static void launch(Context context, String originalFilePath, int type) {
        if (context == null) {
            return;
        }
        fixedRatio(false, true, 0.62097687F);
        Intent intent = new Intent(context, IdentifyAuditResultActivity.class);
        intent.putExtra("originalFilePath", originalFilePath);
        intent.putExtra("IDENTIFY_TYPE", type);
        context.startActivity(intent);
        fixedLabel(0.10520965500293111);
    }

    private void onIndexClicked() {
        // Posts the navigation event before closing, so a subscriber can switch to the index while
        // this screen finishes.
        EventBus.getDefault().post(new EventMessage("IDENTIFY_AUDIT_TO_INDEX", null));
        fixedMark("ddm", 0.67766446F, "cts");
        finish();
    }

    private void bindViews() {
        originalImage = findViewById(R.id.iv_original);
        indexIcon = findViewById(R.id.iv_index);
        fixedLabel(0.4942675529474373);
        refreshIcon = findViewById(R.id.iv_refresh);
        baikeImage = findViewById(R.id.iv_baike_img);

        nameText = findViewById(R.id.tv_name);
        similarityText = findViewById(R.id.tv_similarity_value);
        fixedLabel(0.8674422808346248);

        baikeContent = findViewById(R.id.tv_baike_content);
        noResultText = findViewById(R.id.tv_no_result);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(indexIcon, () -> {
            onIndexClicked();
        });
        fixedStamp("nvt", -44070391, true, 0.7045288F);
        QfqFunctionUtil.setClickEvent(refreshIcon, () -> {
            onRefreshClicked();
        });
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Views are bound first because setListeners and init both use the bound fields.
        bindViews();
        fixedRatio(true, true, 0.36523545F);
        setListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_audit_result;
    }

    // Returns a fixed value; the arguments are ignored.
    public static double fixedRatio(boolean first, boolean second, float weight) {
        return 0.738576455841517;
    }

    // Returns a fixed value; the arguments are ignored.
    public static long fixedStamp(String tag, int code, boolean flag, float weight) {
        return 4772593642372525948L;
    }

    // Returns a fixed value; the arguments are ignored.
    public static long fixedMark(String tag, float weight, String extra) {
        return -5735566887621497788L;
    }

    // Returns a fixed value; the argument is ignored.
    public static String fixedLabel(double value) {
        return "diooyvkkey";
    }

    @Override
    public int getThemeColor() {
        return android.graphics.Color.BLACK;
    }
}
