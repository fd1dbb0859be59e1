package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.s2_2;

import app.runtime3.u2_2;

/**
 * Called once per animation frame while scrolling towards the item at {@code index}.
 *
 * <p>Converts the animated offset to a delta and applies it to the scroll state, stops the
 * animation when the delta is not fully consumed or the target is reached, and jumps closer
 * to the target while it is still far away.
 */
public final class a1_2 implements app.callbacks.UnaryFunction {

    public final s.n_2 state;
    public final int index;
    public final float maxOffset;
    public final ee.u_2 accumulatedOffset;
    public final ee.t_2 activeFlag;
    public final boolean reverseLayout;
    public final float threshold;
    public final ee.v_2 visibleCount;
    public final int spacing;
    public final ee.x_2 itemInfo;

    public a1_2(
            s.n_2 state,
            int index,
            float maxOffset,
            ee.u_2 accumulatedOffset,
            ee.t_2 activeFlag,
            boolean reverseLayout,
            float threshold,
            ee.v_2 visibleCount,
            int spacing,
            ee.x_2 itemInfo) {
        this.state = state;
        this.index = index;
        this.maxOffset = maxOffset;
        this.accumulatedOffset = accumulatedOffset;
        this.activeFlag = activeFlag;
        this.reverseLayout = reverseLayout;
        this.threshold = threshold;
        this.visibleCount = visibleCount;
        this.spacing = spacing;
        this.itemInfo = itemInfo;
    }

    @Override
    public final Object c(Object unusedArg) {
        y.p_2 stateDelegate = (y.p_2) state.c;
        o.h_2 anim = (o.h_2) unusedArg;

        // The scroll only runs while d1_2.c is false. It is checked again after the scroll because
        // applying the delta can change it.
        if (!d1_2.c(state, index)) {
            // Clamp the animated value so it never passes maxOffset: capped when maxOffset is
            // positive, floored otherwise. For example, value 520 with maxOffset 500 gives 500.
            float targetOffset = maxOffset > 0f
                ? Math.min(((Number) ((s2_2) anim.e).getValue()).floatValue(), maxOffset)
                : Math.max(((Number) ((s2_2) anim.e).getValue()).floatValue(), maxOffset);
            // accumulatedOffset holds what earlier frames already applied, so only the remainder
            // is scrolled.
            float delta = targetOffset - accumulatedOffset.a;
            float consumed = ((u2_2) state.b).a(delta);

            if (!d1_2.c(state, index) && !d1_2.b(reverseLayout, state, index)) {
                // A partly consumed delta means the state could not move further, so the animation
                // is cancelled and activeFlag is cleared.
                if (delta != consumed) {
                    anim.a();
                    activeFlag.a = false;
                    return nd.a0_2.a;
                }

                accumulatedOffset.a += delta;

                // Stop once the animated value passes the threshold
                if (reverseLayout) {
                    if (((Number) ((s2_2) anim.e).getValue()).floatValue() > threshold) {
                        anim.a();
                    }
                } else {
                    if (((Number) ((s2_2) anim.e).getValue()).floatValue() < -threshold) {
                        anim.a();
                    }
                }

                // Jump closer to the target while it is more than spacing items away
                if (reverseLayout) {
                    // Jumps happen only once at least two items are visible.
                    if (visibleCount.a >= 2) {
                        int maxPrefetch = state.d();
                        // For example, index 50, state.d() 10 and spacing 5 jump to 45, leaving
                        // spacing items still to animate.
                        if (index - maxPrefetch > spacing) {
                            stateDelegate.k(index - spacing);
                        }
                    }
                } else {
                    if (visibleCount.a >= 2) {
                        int maxPrefetch = state.c();
                        if (maxPrefetch - index > spacing) {
                            stateDelegate.k(index + spacing);
                        }
                    }
                }
            }
        }

        // Reaching the target snaps exactly onto index and ends the animation. Otherwise the
        // exception carries the item's position to the caller.
        if (d1_2.b(reverseLayout, state, index)) {
            stateDelegate.k(index);
            activeFlag.a = false;
            anim.a();
        } else if (d1_2.c(state, index)) {
            int itemReverseIdx = s.n_2.b(state, index);
            throw new j_2(itemReverseIdx, (o.j_2) itemInfo.a);
        }

        return nd.a0_2.a;
    }
}
