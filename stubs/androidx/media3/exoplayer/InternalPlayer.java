/** Stands for media3's ExoPlayerImplInternal as ExoPlayerImpl's seek reaches it (q0_2: its playback-thread handler). */
package androidx.media3.exoplayer;

public class InternalPlayer {
    public PlayerHandler q0_2;

    public InternalPlayer() {
    }
}
