/*
 * Shows the saved count history as date groups in a list and removes entries when a delete event
 * arrives. loadHistory reads the groups on an IO thread behind a loading dialog. On success it
 * hands them to the adapter, or shows the empty text when there are none.
 * deleteHistoryMessageEvent edits that same list in place, dropping matching items and any group
 * left empty, then resets the adapter. The activity registers with the event bus in onInit and
 * unregisters in onDestroy.
 */
package app.identify.module.ui.module.activity.count;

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
import app.modules.identify.R;
import app.module.identify.ui.widget.decoration.EdgeSpacingDecoration;
import com.app.identify.ui.identify.dialog.loading.LoadingDialog;
import app.identify.adapter.HistoryAdapter;


import app.model2.TypedRecord;
import app.model2.Group2;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.common.HistoryManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryActivity extends BaseActivity {

    private ImageView backButton;
    private RecyclerView recyclerView;
    private TextView emptyText;
    private HistoryAdapter historyAdapter;
    /**
     * The list the adapter shows. It is set only by a non-empty load and is then changed in place
     * by delete events, so it stays null until such a load.
     */
    private List<Group2> historyList;
    private LoadingDialog loadingDialog;

    @Override
    public int getTitleBarMode() {
        return -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_history;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light status bar flag needs API 23. Layout-fullscreen lets the content draw
            // under the status bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setupViews();
        setupListeners();
        init();
    }

    private void init() {
        loadHistory();
    }

    private void setupViews() {
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
        emptyText = findViewById(R.id.tv_no_history_record);
        // A vertical list with 25 dp spacing from the decoration. The adapter exists before
        // loading starts, so the results can be set on it.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new HistoryAdapter(this);
        recyclerView.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(25), 1, false));
        recyclerView.setAdapter(historyAdapter);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closePage);
    }

    private void closePage() {
        finish();
    }

    private void loadHistory() {
        showLoading();
        // doInBackground runs on an IO thread. onSuccess and onFail are delivered on the main
        // thread, where views can be touched.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Group2>>() {

            @Override
            public void onFail(Throwable t) {
                // A failed load only closes the dialog. The empty text keeps whatever visibility
                // the layout gave it.
                super.onFail(t);
                dismissLoadingDialog();
            }

            @Override
            public List<Group2> doInBackground() throws Throwable {
                return HistoryManager.getInstance().getDateGroups();
            }

            @Override
            public void onSuccess(List<Group2> result) {
                dismissLoadingDialog();
                // A null or empty result shows the empty text and leaves historyList and the
                // adapter as they were.
                if (result != null && result.size() > 0) {
                    emptyText.setVisibility(View.GONE);
                    historyList = result;
                    if (historyAdapter != null) {
                        historyAdapter.setHistory(historyList);
                    }
                } else {
                    emptyText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void showLoading() {
        if (loadingDialog == null) {
            // Built once with no message and reused. Nothing is shown after the fragment manager
            // is destroyed.
            loadingDialog = new LoadingDialog();
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }

        if (!loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(TypedRecord event) {
        if (event == null || StringUtils.isEmpty(event.getName())) {
            return;
        }
        if (event.getTimestamp() == null || event.getType() != 2) {
            return;
        }

        // An event that arrives before a successful load does nothing, since historyList is still
        // null.
        if (historyList != null) {
            Iterator<Group2> groupIterator = historyList.iterator();
            while (groupIterator.hasNext()) {
                Group2 group = groupIterator.next();
                if (group == null || StringUtils.isEmpty(group.getName())) {
                    continue;
                }
                if (group.getName().equals(event.getName())) {
                    List<app.data.Group2> items = group.getItems();
                    if (items != null) {
                        Iterator<app.data.Group2> itemIterator = items.iterator();
                        while (itemIterator.hasNext()) {
                            app.data.Group2 item = itemIterator.next();
                            if (item == null || item.getId() == null) {
                                continue;
                            }
                            // Compares primitive long values rather than Long objects, so equal
                            // ids match even outside the boxed cache. For example, timestamp 42
                            // removes every item in that group whose id is 42.
                            if (item.getId().longValue() == event.getTimestamp().longValue()) {
                                // Removing through the iterator lets the list change during the
                                // loop without a ConcurrentModificationException.
                                itemIterator.remove();
                            }
                        }
                        // A group left with no items is removed from the list as well.
                        if (items.size() <= 0) {
                            groupIterator.remove();
                        }
                    }
                }
            }

            // The whole list is reset on the adapter. The empty text is shown when the last group
            // is gone but is never hidden here.
            if (historyAdapter != null) {
                historyAdapter.setHistory(historyList);
                if (historyList.size() <= 0) {
                    emptyText.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus keeps no reference to the destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
