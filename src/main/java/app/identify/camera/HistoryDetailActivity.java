/*
 * Shows one saved identification record: it takes a Category from SharedStore, shows its cover
 * image in a collapsing app bar, and fills a ViewPager2 with one result page per item, or with a
 * single text page for type 2. onInit fetches the record and then runs findViews, setListeners and
 * init in that order, because init adds pages to the adapter that findViews creates. A delete
 * click saves the record with sortOrder 1 on an IO thread. On success it posts two EventBus events
 * and closes. The app bar's last settled state is shared between the offset listener and the
 * toggle button.
 */
package app.identify.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.ui.base.BaseActivity;
import app.pub.identify.R;
import app.data.model.bean.IdentifyItem;
import app.identify.adapter.FragmentPageAdapter;
import app.fragment.IdentifyResultFragment;
import app.fragment.WordResultFragment;
import app.identify.core.ui.widget.AppBarOffsetListener;
import app.identify.core.ui.widget.IndicatorView;
import org.greenrobot.eventbus.EventBus;
import app.data.Category;
import app.data.Item;
import event.model.EventMessage;
import app.common.HistoryManager;
import app.model2.TypedRecord;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.util3.SharedStore;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 记录详情
 */
public class HistoryDetailActivity extends BaseActivity {

    /**
     * Record shown here. It is set only from SharedStore in onInit, and every later method reads
     * it; deletion also changes its sortOrder in place.
     */
    private Category detailData;

    private ImageView backButton;
    private TextView deleteButton;

    private ImageView coverImage;

    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    /**
     * Last settled app bar state. It starts as EXPANDED and is updated only for EXPANDED and
     * COLLAPSED, so toggleAppBar always acts on a settled state.
     */
    private AppBarOffsetListener.State appBarState = AppBarOffsetListener.State.EXPANDED;
    private TextView screenStatusText;
    private ImageView scanStatusIcon;

    private ViewPager2 viewPager;

    private IndicatorView indicatorView;

    /**
     * Created in findViews. init appends pages to it, and the indicator's count is read from it
     * afterwards.
     */
    private FragmentPageAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_history_deatail_2;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public int getTitleBarId() {
        return 0;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // On API 23 and above the content draws under the status bar with dark status icons.
        // findViews offsets the back button and sizes the toolbar to allow for this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The record comes through SharedStore under this key, not through the Intent. A missing
        // or non-Category value closes the page before any view is looked up.
        Object obj = SharedStore.getInstance().get("HISTORY_DETAIL_DATA");
        if (obj instanceof Category) {
            detailData = (Category) obj;
        }
        if (detailData == null) {
            finish();
            return;
        }
        // Order matters: the listeners and init both use the views, and init needs the adapter
        // created in findViews.
        findViews();
        setListeners();
        init();
    }

    private void init() {
        if (detailData == null) {
            return;
        }
        // getDescription holds an image file path. An empty value leaves the cover as the layout
        // sets it.
        if (!StringUtils.isEmpty(detailData.getDescription())) {
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(detailData.getDescription());
                if (bitmap != null) {
                    // Only non-null types other than 2 get CENTER_CROP. Type 2 and a null type
                    // keep the layout's scale type.
                    if (detailData.getType() != null && detailData.getType() != 2) {
                        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                    RequestOptions options = new RequestOptions();
                    Glide.with(this).load(bitmap).apply(options).into(coverImage);
                } else {
                    onLoadFailed();
                }
            } catch (Exception e) {
                e.printStackTrace();
                onLoadFailed();
            }
        }
        // A null type adds no pages and leaves the indicator untouched.
        if (detailData.getType() != null) {
            if (detailData.getType() == 2) {
                // Type 2 gets a single text page built from getExtra, whatever getItems holds.
                pagerAdapter.addFragment(WordResultFragment.newInstance(detailData.getExtra()));
            } else {
                try {
                    if (detailData.getItems() != null && detailData.getItems().size() > 0) {
                        // Adds one IdentifyResultFragment page per item, in list order. Each Item
                        // field is copied to the IdentifyItem or BaikeInfoBean setter paired with
                        // it in this block, and empty or null values leave the target unset.
                        for (Item item : detailData.getItems()) {
                            IdentifyItem itemData = new IdentifyItem();
                            if (!StringUtils.isEmpty(item.getNote())) {
                                itemData.setName(item.getNote());
                            }
                            if (item.getRating() != null) {
                                itemData.setScore(item.getRating());
                            }
                            if (!StringUtils.isEmpty(item.getUrl())) {
                                itemData.setYear(item.getUrl());
                            }
                            IdentifyItem.BaikeInfoBean baikeInfoBean = new IdentifyItem.BaikeInfoBean();
                            if (!StringUtils.isEmpty(item.getTitle())) {
                                baikeInfoBean.setImage_url(item.getTitle());
                            }
                            if (!StringUtils.isEmpty(item.getImagePath())) {
                                baikeInfoBean.setBaike_url(item.getImagePath());
                            }
                            if (!StringUtils.isEmpty(item.getThumbPath())) {
                                baikeInfoBean.setDescription(item.getThumbPath());
                            }
                            itemData.setBaike_info(baikeInfoBean);
                            pagerAdapter.addFragment(IdentifyResultFragment.newInstance(detailData.getType(), itemData, item.getAuthor()));
                        }
                    }
                } catch (Exception e) {
                    // An exception partway through the loop keeps the pages already added.
                    e.printStackTrace();
                }
            }
            // Set after all pages are added. For three items the indicator gets itemCount 3, and
            // its selected index is then driven by onPageSelected.
            indicatorView.itemCount = pagerAdapter.getItemCount();
            indicatorView.refreshState();
        }
    }


    private void onLoadFailed() {

    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        QfqFunctionUtil.setClickEvent(deleteButton, () -> deleteRecord());
        QfqFunctionUtil.setClickEvent(scanStatusIcon, () -> toggleAppBar());
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Intermediate states are ignored, so appBarState keeps the last fully expanded or
                // collapsed state.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    // Expanded shows the full-screen label and icon; collapsed shows the
                    // half-screen label and the close icon.
                    if (appBarState == State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdate(AppBarLayout appBarLayout, int verticalOffset) {

            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator's selected index in step with swipes, and invalidate forces
                // the redraw.
                indicatorView.selectedIndex = position;
                indicatorView.invalidate();
            }
        });
        QfqFunctionUtil.setClickEvent(coverImage, () -> openImagePreview());
    }

    private void onBackClicked() {
        finish();
    }

    private void findViews() {
        coverImage = findViewById(R.id.iv_cover);
        backButton = findViewById(R.id.iv_back);
        deleteButton = findViewById(R.id.tv_delete);
        appBarLayout = findViewById(R.id.app_bar_layout);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        screenStatusText = findViewById(R.id.tv_screen_status);
        scanStatusIcon = findViewById(R.id.iv_scan_status);
        viewPager = findViewById(R.id.vp2);
        indicatorView = findViewById(R.id.indicator_view);

        // The cast needs the back button's parent to be a RelativeLayout. The top margin is the
        // status bar height plus 14dp; for example, 72px + 42px = 114px at density 3, so the
        // button sits below the status bar area.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        params.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backButton.setLayoutParams(params);
        // The collapsing toolbar's minimum height is the status bar height.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
        pagerAdapter = new FragmentPageAdapter(this);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * 预览封面图
     */
    private void openImagePreview() {
        // There is nothing to preview without a path. The path goes to ImagePreviewActivity as the
        // filePath extra.
        if (detailData == null || StringUtils.isEmpty(detailData.getDescription())) {
            return;
        }
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putExtra("filePath", detailData.getDescription());
        startActivity(intent);
    }

    /**
     * 删除
     */
    private void deleteRecord() {
        if (detailData == null) {
            return;
        }
        // Deletion sets sortOrder to 1 on the shared record and then saves it through
        // updateHistory. The field is set on the main thread before the task starts.
        detailData.setSortOrder(1);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                try {
                    // Any exception is turned into false, so onSuccess reports the failure with a
                    // toast.
                    HistoryManager.getInstance().updateHistory(detailData);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }

            @Override
            public void onSuccess(Boolean result) {
                // ThreadUtils delivers onSuccess on the main thread, so the toast and finish are
                // called here.
                if (result) {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));
                    // The event carries the record name, its id as the timestamp, and type 1. A
                    // REFRESH_RECORD_DATA message follows, and then the page closes.
                    TypedRecord baseEvent = new TypedRecord();
                    baseEvent.setName(detailData.getName());
                    baseEvent.setTimestamp(detailData.getId());
                    baseEvent.setType(1);
                    EventBus.getDefault().post(baseEvent);
                    EventBus.getDefault().post(new EventMessage("REFRESH_RECORD_DATA", null));
                    finish();
                } else {
                    // On failure the page stays open, and sortOrder remains 1 in memory.
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_fail));
                }
            }
        });
    }

    private void toggleAppBar() {
        // Collapses when the bar was last expanded and otherwise expands. The label and icon then
        // update through the offset listener.
        if (appBarState == AppBarOffsetListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }
}
