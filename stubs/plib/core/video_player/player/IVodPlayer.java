package plib.core.video_player.player;

/**
 * Stand-in for the in-house video player SDK's player handle (plib.core.video_player): no video
 * engine runs here, so it only keeps its play / pause state.
 */
public interface IVodPlayer {
    void start();

    void pause();

    boolean isPlaying();
}
