/** Stands for media3's Player as Player.Listener.onEvents names it (plain interface; only passed there). */
package playback;

public interface PlaybackSource {
}
