/** Stands for ExoPlayerImpl's playback-info-update listener (a lambda that captured the player as a). */
package androidx.media3.exoplayer;

public class UpdateListener {
    public h0_2 a;

    public UpdateListener() {
    }
}
