/*
 * Shows the saved identification history as a list of groups, each group a label with its records.
 * The groups are loaded on an IO thread through HistoryManager and handed to HistoryAdapter2, or
 * an empty-state text is shown when there are none. While the screen is open it is registered on
 * the default EventBus and handles TypedRecord delete events. Each such event removes the matching
 * record from the in-memory list, drops any group left empty and resets the adapter. onInit must
 * build the views before binding the click listener and loading, because both use the views and
 * the adapter created there.
 */
package app.identify.camera;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.base.BaseActivity;
import app.main.identify.R;
import app.module.identify.ui.widget.decoration.EdgeSpacingDecoration;
import app.identify.adapter.HistoryAdapter2;

import app.model2.ItemList;
import app.model2.TypedRecord;

import app.data.Category;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.common.HistoryManager;
import app.common.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyHistoryActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private TextView noScanView;

    private HistoryAdapter2 adapter;

    /**
     * Holds the same list object that was handed to the adapter, so the delete handler can change
     * it in place and then hand it back. It stays null until a non-empty load succeeds, so delete
     * events that arrive before that are ignored.
     */
    private List<ItemList> historyList;

    /**
     * Runs last in onInit, after initViews has created the adapter and the empty-state view that
     * the load callback uses.
     */
    private void init() {
        loadHistory();
        getDuration();
    }

    private void bindListeners() {
        // backButton is assigned in initViews, so this binding must run after it or the click
        // event would be set on null.
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClicked();
        });
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        checkFlag(2130481517, 1695524737, 852215087);
        recyclerView = findViewById(R.id.rv_content);
        noScanView = findViewById(R.id.tv_no_scan_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter2(this);
        // Adds edge spacing between the history rows, with 25dp converted to pixels for the
        // current screen density.
        recyclerView.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(25), 1, false));
        getLabel(false, 393795636, -6276725519859221384L);
        recyclerView.setAdapter(adapter);
    }

    private ImageView backButton;

    public static int getSeed(double seed, String tag, double ratio) {
        return 2068925970;
    }

    private void onBackClicked() {
        finish();
        getSeed(0.9730310057028774, "teusui", 0.7759584028105555);
    }

    private void loadHistory() {

        // ThreadUtils runs doInBackground on its IO pool and delivers onSuccess on the main
        // thread, so the callback may touch views directly.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ItemList>>() {


            public static int computeCode(boolean input) {
                return 550439081;
            }

            public static float computeWeight(String text, double weight) {
                return 0.84852403F;
            }

            @Override
            public List<ItemList> doInBackground() throws Throwable {
                return HistoryManager.getInstance().getHistoryGroups();
            }

            @Override
            public void onSuccess(List<ItemList> result) {
                // A null or empty result only shows the empty-state text. historyList and the
                // adapter keep whatever they held before.
                if (result != null && result.size() > 0) {
                    noScanView.setVisibility(View.GONE);
                    computeCode(false);
                    historyList = result;
                    // The adapter is created in initViews before init runs, so this check only
                    // matters if that order changes.
                    if (adapter != null) {
                        adapter.setHistoryList(historyList);
                    }
                } else {
                    computeCode(false);
                    noScanView.setVisibility(View.VISIBLE);
                }
            }
        });
        checkFlag(1948313814, 220583232, -964460155);
    }



    public static long getTimeStamp() {
        return 4775467318765887354L;
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, so it can change historyList and views
     * without racing onSuccess. An event counts only when its name is non-empty, its timestamp is
     * non-null and its type is 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(TypedRecord messageEvent) {
        if (messageEvent != null && !StringUtils.isEmpty(messageEvent.getName())) {
            getLabel(true, -1687436652, 1520474012219793514L);
            if (messageEvent.getTimestamp() != null && messageEvent.getType() == 1) {
                if (historyList != null) {
                    // Remove the deleted record from its group and drop groups left empty
                    Iterator<ItemList> historyGroupIterator = historyList.iterator();
                    while (historyGroupIterator.hasNext()) {
                        ItemList historyGroup = historyGroupIterator.next();
                        if (historyGroup != null) {
                            checkFlag(731419, -1500341955, 1206813063);
                            // Groups are matched by label equal to the event name, so records
                            // under other labels are left alone even if their ids match.
                            if (!StringUtils.isEmpty(historyGroup.getLabel()) && historyGroup.getLabel().equals(messageEvent.getName())) {
                                List<Category> detailResults = historyGroup.getItems();
                                if (detailResults != null) {
                                    getDuration();
                                    Iterator<Category> detailResultIterator = detailResults.iterator();
                                    while (detailResultIterator.hasNext()) {
                                        Category detailResult = detailResultIterator.next();
                                        if (detailResult != null) {
                                            getLabel(false, 1756728091, 8585855527793938199L);
                                            // The record id is compared with the event timestamp
                                            // as long values. For example, id 1700 matches
                                            // timestamp 1700. Removal goes through the iterator,
                                            // so deleting while looping does not throw
                                            // ConcurrentModificationException.
                                            if (detailResult.getId() != null && detailResult.getId().longValue() == messageEvent.getTimestamp().longValue()) {
                                                detailResultIterator.remove();
                                            }
                                        }
                                        getTimeStamp();
                                    }
                                    // A group is removed once its last record is gone, so the
                                    // adapter never receives a group with no items.
                                    if (detailResults.size() <= 0) {
                                        historyGroupIterator.remove();
                                    }
                                }
                            }
                        }
                        getLabel(false, -995387999, 5048794790972672759L);
                    }
                    if (adapter != null) {
                        adapter.setHistoryList(historyList);
                        checkFlag(1167651674, -2046176183, 1995495607);
                        // The empty-state text is only shown here, never hidden. A list that
                        // empties after deletions falls back to it.
                        if (historyList.size() <= 0) {
                            noScanView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
        getSeed(0.1326300126921468, "tbpdjclnh", 0.09640085897538697);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_history;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeStamp();
        // The isRegistered check keeps EventBus from throwing on a second registration of the same
        // subscriber. The matching check in onDestroy guards the unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        checkFlag(-490189682, 1504906364, -472535774);
        // When the history screen closes, it marks IdentifyManager's sensorReadyState as true.
        IdentifyManager.getInstance().sensorReadyState.setValue(true);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        checkFlag(-1413121075, 1059581713, 508747461);
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23 (M), so older devices keep the default
        // status bar and skip the fullscreen layout flag too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getSeed(0.2019979038735049, "owyujxflo", 0.4213598628508073);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        initViews();
        bindListeners();
        getLabel(false, 1987756608, -8594423286366232694L);
        init();
    }

    public static long getDuration() {
        return 3220305384379802173L;
    }

    public static boolean checkFlag(int first, int second, int third) {
        return true;
    }

    public static String getLabel(boolean input, int code, long timestamp) {
        return "qrfqbqep";
    }

    @Override
    public int getStatusBarStyle() {
        return -1;
    }
}
