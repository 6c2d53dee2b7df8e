package plib.core.video_player.player;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the in-house video player SDK's listener (plib.core.video_player).
 */
public interface IVodPlayerListener {
    void onPlayerReady(RecyclerView.ViewHolder holder, IVodPlayer player, Bundle bundle);

    void onPlayerEvent(RecyclerView.ViewHolder holder, IVodPlayer player, int event, Bundle bundle);
}
