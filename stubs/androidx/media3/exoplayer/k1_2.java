/** Stands for androidx.media3.exoplayer.k1_2 (PlaybackInfo) under an R8 name (stand-in: a the timeline, e the playback state, g(state) copyWithPlaybackState). */
package androidx.media3.exoplayer;

public class k1_2 {
    public k1_2() {
    }

    public media.PlaybackTimeline a;

    public int e;

    /** A copy with the given playback state. */
    public k1_2 g(int playbackState) {
        k1_2 copy = new k1_2();
        copy.a = a;
        copy.e = playbackState;
        return copy;
    }
}
