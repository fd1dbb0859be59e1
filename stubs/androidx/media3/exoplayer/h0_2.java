/** Stands for androidx.media3.exoplayer.h0_2 (ExoPlayerImpl) under an R8 name; it extends androidx.compose.runtime.i2_2, into which the shrinker merged BasePlayer (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.exoplayer;

import kotlinx.coroutines.channels.SendChannel;

public class h0_2 extends androidx.compose.runtime.i2_2 {
    public h0_2() {
        // BasePlayer's kind: its window is a fresh media.WindowInfo.
        super(3);
    }

    public q4.f_2 B0;

    public int Q0;

    /** mediaMetadata: the current media's metadata. */
    public androidx.media3.common.MediaMetadata Y0 = androidx.media3.common.MediaMetadata.EMPTY;

    public k1_2 k1;

    public PlayerHandler t0;

    public UpdateListener u0;

    public InternalPlayer v0;

    public <R> R B1(Object p0) {
        throw new UnsupportedOperationException("stand-in: h0_2.B1");
    }

    // The playback position as MediaPeriodQueueTracker reads it (AgentTaskController.findPlayingPeriod).
    // The stand-in plays nothing, so these are an idle player's answers.

    /** isPlayingAd(). */
    public boolean I1() {
        return false;
    }

    /** getCurrentTimeline(). */
    public androidx.media3.common.Timeline C1() {
        return androidx.media3.common.Timeline.EMPTY;
    }

    /** getCurrentPeriodIndex(). */
    public int z1() {
        return 0;
    }

    /** getContentPosition() in milliseconds. */
    public long A1() {
        return 0L;
    }

    /** getCurrentAdGroupIndex(): C.INDEX_UNSET when no ad plays. */
    public int w1() {
        return androidx.media3.common.C.INDEX_UNSET;
    }

    /** getCurrentAdIndexInAdGroup(): C.INDEX_UNSET when no ad plays. */
    public int x1() {
        return androidx.media3.common.C.INDEX_UNSET;
    }

    public <R> R K1(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException("stand-in: h0_2.K1");
    }

    public <R> R L1(Object p0, int p1, long p2) {
        throw new UnsupportedOperationException("stand-in: h0_2.L1");
    }

    /** sendRendererMessage(trackType, messageType, payload). */
    public void N1(int trackType, int messageType, Object payload) {
        throw new UnsupportedOperationException("stand-in: h0_2.N1");
    }

    public <R> R T1() {
        throw new UnsupportedOperationException("stand-in: h0_2.T1");
    }

    public <R> R y1() {
        throw new UnsupportedOperationException("stand-in: h0_2.y1");
    }

    public <R> R R1(Object p0, int p1, boolean p2, int p3, Object p4, int p5) {
        throw new UnsupportedOperationException("stand-in: h0_2.R1");
    }

    public Object Z0;

    public PlayerListenerSet w0;

    // The snapshot-flow managers' members of the merged base class; the player has none of them.
    @Override
    public void K0(SendChannel channel) {
        throw new UnsupportedOperationException("stand-in: h0_2.K0");
    }

    @Override
    public void L0() {
        throw new UnsupportedOperationException("stand-in: h0_2.L0");
    }

    @Override
    public void R0() {
        throw new UnsupportedOperationException("stand-in: h0_2.R0");
    }

    @Override
    public functions.Handler m1(SendChannel channel) {
        throw new UnsupportedOperationException("stand-in: h0_2.m1");
    }

    @Override
    public void n1(events.Subscriber subscriber) {
        throw new UnsupportedOperationException("stand-in: h0_2.n1");
    }
}
