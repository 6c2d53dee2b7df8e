/*
 * Builds a tools index with two lists: a three-column grid of tool shortcuts and a vertical list
 * of timed tasks. The grid opens a detail screen for types 3, 4 and 12, and the task list counts
 * down each task's remaining seconds. Clicking a task resets its remaining time to its total and
 * restarts one shared CountDownTimer sized to the longest remaining time. Each tick lowers every
 * task that still has time left by one second and refreshes its row, and the timer is cancelled
 * when the view is destroyed.
 */
package app.identify.tools;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseFragment;
import com.app.identify.R;
import app.client.core.model.common.ToolInfo;
import app.module.identify.ui.widget.decoration.EdgeSpacingDecoration;
import app.identify.activity.ToolDetailActivity;
import app.tool.adapter.ToolIndexAdapter;
import app.tool.adapter.ToolIndexAdapter2;

public class ToolIndexFragment extends BaseFragment {

    private RecyclerView toolRecycler;
    private List<ToolInfo> toolItems;
    private RecyclerView contentRecycler;
    /**
     * Task rows shared with knowAdapter; onTick changes their remaining times in place and
     * notifies by position, so the indices here must match the adapter's list.
     */
    private List<app.client.core.model.common.TimeTask> contentItems;
    private ToolIndexAdapter2 knowAdapter;

    /**
     * The single timer driving all tasks; startCountDown replaces it rather than adding a second
     * one.
     */
    private CountDownTimer countDownTimer;

    public static ToolIndexFragment newInstance() {
        Bundle args = new Bundle();
        ToolIndexFragment fragment = new ToolIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_tool_index;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        populateLists();
    }

    @Override
    public void onDestroyView() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Cancelling before the view is torn down stops onTick from notifying an adapter whose
        // RecyclerView is gone.
        super.onDestroyView();
    }

    private void initViews() {
        toolRecycler = findViewById(R.id.rv_tool);
        contentRecycler = findViewById(R.id.rv_content);
    }

    private void onToolClicked(int typeId) {
        // Only these type ids open ToolDetailActivity; any other id is ignored.
        if (typeId == 3 || typeId == 4 || typeId == 12) {
            ToolDetailActivity.start(getContext(), typeId);
        }
    }

    /**
     * These arrays are read in parallel, so each must have the same length as toolTypeIds because
     * populateLists reads all of them with the same index i.
     */
    private int[] toolIcons = {
            R.drawable.pub_identify_4_gradienter_icon_2,
            R.drawable.pub_identify_4_compass_icon_2,
            R.drawable.pub_identify_4_focus_icon
    };
    private int[] toolTypeIds = {4, 3, 12};
    private int[] toolTitleIds = {
            R.string.pub_identify_gradienter_baike,
            R.string.pub_identify_compass_knowledge,
            R.string.pub_identify_focus_moment
    };
    private int[] knowTitleIds = {
            R.string.pub_identify_know_gradienter,
            R.string.pub_identify_know_compass,
            R.string.pub_identify_focus_moment
    };
    private int[] knowDescIds = {
            R.string.pub_identify_know_gradienter_desc,
            R.string.pub_identify_know_compass_desc,
            R.string.pub_identify_finish_focus_function
    };
    /**
     * Total duration of each task in seconds, by the same index: type 4 gets 120, type 3 gets 300
     * and type 12 gets 1500.
     */
    private long[] totalTimes = {120, 300, 1500};

    private void populateLists() {
        if (toolItems == null) {
            toolItems = new ArrayList<>();
        }
        // Cleared and rebuilt so a repeated onCreateView does not duplicate entries.
        toolItems.clear();
        for (int i = 0; i < toolTypeIds.length; i++) {
            toolItems.add(new ToolInfo(toolTypeIds[i], toolIcons[i], getString(toolTitleIds[i])));
        }
        toolRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        toolRecycler.setAdapter(new ToolIndexAdapter(toolItems, this::onToolClicked));


        if (contentItems == null) {
            contentItems = new ArrayList<>();
        }
        contentItems.clear();
        for (int i = 0; i < toolTypeIds.length; i++) {
            app.client.core.model.common.TimeTask contentItem = new app.client.core.model.common.TimeTask(toolTypeIds[i], getString(knowTitleIds[i]), getString(knowDescIds[i]), totalTimes[i]);
            contentItems.add(contentItem);
        }
        contentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        contentRecycler.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(15), DividerItemDecoration.VERTICAL, false));
        contentRecycler.setAdapter(knowAdapter = new ToolIndexAdapter2(contentItems, this::resetTimerForType));
    }

    // 这里的入参时间单位是s
    private void startCountDown(long totalTime) {
        // The previous timer is cancelled first so that only one timer decrements the tasks at a
        // time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // 这里把应该展示的时间统一加1秒，相当于开始就倒数
        countDownTimer = new CountDownTimer((totalTime + 1) * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 每1s刷新一次
                for (int i = 0; i < contentItems.size(); i++) {
                    app.client.core.model.common.TimeTask item = contentItems.get(i);
                    // Tasks already at zero are skipped, so finished or never-started rows are
                    // neither decremented nor refreshed; the payload argument makes the
                    // notification a partial update.
                    if (item.getRemainTime() > 0) {
                        item.setRemainTime(item.getRemainTime() - 1);
                        knowAdapter.notifyItemChanged(i, "刷新时间");
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
    }

    // 重置指定type的计时器
    private void resetTimerForType(int typeId) {
        for (app.client.core.model.common.TimeTask contentItem : contentItems) {
            if (typeId == contentItem.getTypeId()) {
                // Example: clicking type 3 sets its remaining time to 300, while a running type 4
                // task at 50 keeps its value and continues counting.
                contentItem.setRemainTime(contentItem.getTotalTime());
            }
        }

        long max = 0;
        for (app.client.core.model.common.TimeTask contentItem : contentItems) {
            max = Math.max(contentItem.getRemainTime(), max);
        }
        // max is the longest remaining time across all tasks; with type 3 at 300 and type 4 at 50,
        // the new timer runs 301 seconds, long enough for both to reach zero. If every remaining
        // time is zero, no timer starts.
        if (max != 0) {
            startCountDown(max);
        }
    }
}
