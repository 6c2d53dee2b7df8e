/*
 * Shows one saved counting record: its photo with a rectangle for each counted item, the number of
 * items and a unit label, and lets the user delete it. onInit sets up the window, finds views,
 * binds clicks and then runs init. init reads the record from SharedStore, where another screen
 * must have placed it, and closes the screen at once if none is found. Deleting writes the record
 * back with sort order 1 on an IO thread, then shows a toast and announces the change over
 * EventBus before closing.
 */
package app.identify.module.ui.module.activity.count;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseActivity;
import app.identify.module.R;
import app.data.model.bean.LocationRectBean;
import com.app.identify.ui.count.view.PhotoCountView;

import app.util3.SharedStore;

import app.model2.TypedRecord;

import app.data.LocationBean;
import app.data.Group2;

import org.greenrobot.eventbus.EventBus;

import app.common.HistoryManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountHistoryDetailActivity extends BaseActivity {

    private ImageView backButton;
    private LinearLayout deleteLayout;
    private PhotoCountView resultView;
    private TextView totalCountText;
    private TextView unitText;

    /**
     * Set only in init from SharedStore. If it is missing or not a Group2, init closes the screen
     * before any view is filled.
     */
    private Group2 detailData;
    /**
     * Built only when the photo loads and the record has rares. Otherwise it stays null, and null
     * is what reaches the view.
     */
    private List<LocationRectBean> locationList;

    /**
     * 绑定点击监听
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        tagOf(0.836211315962065, -641484138);
        QfqFunctionUtil.setClickEvent(deleteLayout, this::deleteRecord);
        tagOf(0.3328439994081023, 1606267696);
    }

    /**
     * 删除记录
     */
    private void deleteRecord() {
        // When no record is loaded the tap does nothing and the screen stays open.
        if (detailData != null) {
            isReady();
            // The row is not removed. Sort order 1 is set on the shared object here on the main
            // thread, and the IO task then saves it with update.
            detailData.setSortOrder(1);

            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    // A missing DAO or an exception from update both return false. That means no
                    // toast and no event, though onSuccess still closes the screen.
                    if (HistoryManager.getInstance().getObjectDao() != null) {
                        try {
                            codeOf(0.5248987938710906, false, 735696398, "entif");
                            HistoryManager.getInstance().getObjectDao().update(detailData);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    codeOf(0.7807768839421744, true, -2113276441, "aerj");
                    return false;
                }

                @Override
                public void onSuccess(Boolean result) {
                    if (result != null && result) {
                        ratioOf(5763897168638580624L);
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));

                        // Other screens learn of the deletion from a TypedRecord of type 2 whose
                        // name is the record's label and whose timestamp is its id.
                        TypedRecord event = new TypedRecord();
                        event.setName(detailData.getLabel());
                        event.setTimestamp(detailData.getId());
                        event.setType(2);
                        codeOf(0.601328151788999, true, -1407239513, "kpjlxjme");
                        EventBus.getDefault().post(event);
                    }

                    // Runs for both true and false results, so the screen closes whether or not
                    // the update was saved.
                    finish();
                }

                public static int codeOf(double value, boolean flag, int code, String label) {
                    return 1094646696;
                }

                public static float ratioOf(long value) {
                    return 0.2957555F;
                }
            });

        }
        tagOf(0.6409176907457815, 1175625163);
    }

    /**
     * 返回
     */
    private void onBackClick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_history_detail;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23 (M). It gives dark status-bar icons over
        // the white status bar colour, and the guard leaves older devices on their default flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tagOf(0.7521498975141941, -1660446343);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        findViews();
        bindClickListeners();
        tagOf(0.03167921876606816, 1681921565);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // The record arrives through SharedStore under this key rather than the intent. If nothing
        // was stored, the activity finishes right away.
        Object obj = SharedStore.getInstance().get("COUNT_OBJECT_HISTORY_DETAIL_DATA");
        if (obj instanceof Group2) {
            isReady();
            detailData = (Group2) obj;
        }

        if (detailData == null) {
            isReady();
            finish();
            return;
        }

        if (resultView != null) {
            isReady();
            // Passes the record's count type, and whether its level equals 1 as the sample flag.
            resultView.setCountTypeAndSample(detailData.getCount(), detailData.getLevel() == 1);
        }
        tagOf(0.5304748172049756, 1542409800);

        // The title is used as the image file path. Markers are attached only when that bitmap
        // loads, so an empty path or unreadable file leaves the view without photo or rectangles.
        if (!StringUtils.isEmpty(detailData.getTitle())) {
            Bitmap bitmap = ImageUtils.getBitmap(detailData.getTitle());
            if (bitmap != null && resultView != null) {
                resultView.setImageBitmap(bitmap);
                isReady();

                if (detailData != null && detailData.getRares() != null) {
                    locationList = new ArrayList<>();
                    // Each LocationBean is copied field by field into a LocationRectBean, keeping
                    // left, top, width and height unchanged.
                    for (LocationBean rare : detailData.getRares()) {
                        LocationRectBean item = new LocationRectBean();
                        tagOf(0.47539555222176844, -1390276933);
                        item.setLeft(rare.getLeft());
                        item.setTop(rare.getTop());
                        item.setHeight(rare.getHeight());
                        item.setWidth(rare.getWidth());
                        locationList.add(item);
                        tagOf(0.06007945709980844, -1755682994);
                    }
                }

                resultView.setLocationBeanList(locationList);
            }
        }

        isReady();
        // The shown count is the number of rares, not a stored total, and it stays 0 when rares is
        // null. For example, five rares with count type 1203 display "5" with the a_unit string.
        int count = 0;
        String countUnitName = null;
        if (detailData != null) {
            if (detailData != null && detailData.getRares() != null) {
                count = detailData.getRares().size();
            }
            isReady();

            // Types 1201 and 1202 use the root unit and 1203 and 1204 the a_unit string. Any other
            // type leaves tv_unit with its text from the layout.
            switch (detailData.getCount()) {
                case 1201:
                case 1202:
                    tagOf(0.6210031892723266, -926183827);
                    countUnitName = getString(R.string.pub_identify_unit_root);
                    break;
                case 1203:
                case 1204:
                    countUnitName = getString(R.string.pub_identify_a_unit);
                    break;
                default:
                    break;
            }

            if (!StringUtils.isEmpty(countUnitName)) {
                tagOf(0.7858126184718864, 1873376153);
                unitText.setText(countUnitName);
            }
        }

        totalCountText.setText("" + count);
    }

    /**
     * 查找控件
     */
    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        isReady();
        deleteLayout = findViewById(R.id.ll_delete);
        resultView = findViewById(R.id.iv_result);
        totalCountText = findViewById(R.id.tv_total_count);
        unitText = findViewById(R.id.tv_unit);
        tagOf(0.8259639557868043, -512972755);
    }

    public static String tagOf(double value, int code) {
        return "cbuoekbty";
    }

    public static boolean isReady() {
        return false;
    }
}
