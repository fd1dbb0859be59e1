/** Stands for media3's Player.Events (the set of events onEvents reports; plain stand-in over androidx.media3.common.Player.Events). */
package playback;

public final class PlaybackEvents {
    public final androidx.media3.common.Player.Events events;

    public PlaybackEvents(androidx.media3.common.Player.Events events) {
        this.events = events;
    }
}
