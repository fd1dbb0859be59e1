/** Stands for media3's Player.Listener as the code implements it, onEvents named over playback.PlaybackSource / PlaybackEvents (extends androidx.media3.common.Player.Listener; the real onEvents hands on to it). */
package playback;

import androidx.media3.common.Player;

public interface PlaybackListener extends Player.Listener {
    void onEvents(PlaybackSource source, PlaybackEvents events);

    @Override
    default void onEvents(Player player, Player.Events events) {
        onEvents(player instanceof PlaybackSource ? (PlaybackSource) player : new PlaybackSource() {
        }, new PlaybackEvents(events));
    }
}
