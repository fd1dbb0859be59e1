package androidx.compose.foundation.lazy.layout;

/**
 * One animated item of a lazy layout: m is its offset (x in the high 32 bits, y in the low), n the layer it is
 * drawn from while it disappears (null when none); o its placement-delta animation (an IntOffset), p its visibility
 * animation (a Float from 1), set through g (placementDelta), f (placement animation running) and d (appearance
 * animation running), as u_2's prefetch cases and w_2's appearance animation use them.
 */
public final class z_2 {
    public long m;
    public u1.b_2 n;
    public final app.dsh.AnimationController o = new app.dsh.AnimationController(new g3.j_2(0L), null, null);
    public final app.dsh.AnimationController p = new app.dsh.AnimationController(1f, null, 0.01f);
    public long placementDelta;
    public boolean placementAnimationInProgress;
    public boolean appearanceAnimationInProgress;

    public z_2() {
    }

    /** isAppearanceAnimationInProgress = value. */
    public void d(boolean value) {
        this.appearanceAnimationInProgress = value;
    }

    /** isPlacementAnimationInProgress = value. */
    public void f(boolean value) {
        this.placementAnimationInProgress = value;
    }

    /** placementDelta = value (packed IntOffset). */
    public void g(long value) {
        this.placementDelta = value;
    }
}
