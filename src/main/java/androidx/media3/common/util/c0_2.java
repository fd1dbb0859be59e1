/*
 * Playback listener that ignores the source and the events and, on each callback, calls a() on the
 * four helpers in the h0_2 target's q0, r0, s0 and t0, in that order.
 */
package androidx.media3.common.util;

import playback.PlaybackEvents;
import playback.PlaybackListener;
import playback.PlaybackSource;

public final class c0_2 implements PlaybackListener {
    public final h0_2 a;

    public c0_2(h0_2 a) {
        this.a = a;
    }

    @Override
    public final void onEvents(PlaybackSource source, PlaybackEvents events) {
        h0_2 target = this.a;
        ((d0_2) target.q0).a();
        ((e0_2) target.r0).a();
        ((f0_2) target.s0).a();
        ((g0_2) target.t0).a();
    }
}
