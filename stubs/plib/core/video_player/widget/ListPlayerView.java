package plib.core.video_player.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import plib.core.video_player.player.IVodPlayer;
import plib.core.video_player.player.IVodPlayerListener;

/**
 * Stand-in for the in-house video player SDK's paged list player (plib.core.video_player): a
 * vertical, one-page-at-a-time RecyclerView over the caller's adapter. No video is decoded: the
 * current page gets a player handle that only keeps its state, and EVENT_PLAY_BEGIN (2004) is
 * reported when a page starts.
 */
public class ListPlayerView extends FrameLayout {
    public static final int EVENT_PLAY_BEGIN = 2004;

    public interface PagerListener {
        void onPageChanged(RecyclerView.ViewHolder holder, int position, int isNext);
    }

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final List<String> data = new ArrayList<>();
    private final StatePlayer player = new StatePlayer();
    private IVodPlayerListener playerListener;
    private PagerListener pagerListener;
    private boolean scrollPreviousEnable = true;
    private int current = -1;

    public ListPlayerView(Context context) {
        this(context, null);
    }

    public ListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position >= 0 && position != current) {
                        if (!scrollPreviousEnable && position < current) {
                            recyclerView.scrollToPosition(current);
                            return;
                        }
                        changePage(position);
                    }
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void init(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, IVodPlayerListener listener) {
        this.playerListener = listener;
        recyclerView.setAdapter(adapter);
    }

    public void setScrollPreviousEnable(boolean enable) {
        this.scrollPreviousEnable = enable;
    }

    public void setPagerListener(PagerListener listener) {
        this.pagerListener = listener;
    }

    public void addData(List<String> paths) {
        if (paths != null) {
            data.addAll(paths);
        }
        notifyChanged();
    }

    public void setCurrent(int position) {
        recyclerView.scrollToPosition(position);
        changePage(position);
    }

    public void remove(int position) {
        if (position >= 0 && position < data.size()) {
            data.remove(position);
        }
        notifyChanged();
    }

    public void clear() {
        data.clear();
        current = -1;
        player.pause();
        notifyChanged();
    }

    public void pause() {
        player.pause();
    }

    public void resume() {
        player.start();
    }

    public void destroy() {
        player.pause();
        recyclerView.setAdapter(null);
    }

    private void notifyChanged() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void changePage(int position) {
        int previous = current;
        current = position;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (pagerListener != null) {
            pagerListener.onPageChanged(holder, position, position >= previous ? 1 : 0);
        }
        player.start();
        if (playerListener != null) {
            playerListener.onPlayerReady(holder, player, new Bundle());
            playerListener.onPlayerEvent(holder, player, EVENT_PLAY_BEGIN, new Bundle());
        }
    }

    private static class StatePlayer implements IVodPlayer {
        private boolean playing;

        @Override
        public void start() {
            playing = true;
        }

        @Override
        public void pause() {
            playing = false;
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }
    }
}
