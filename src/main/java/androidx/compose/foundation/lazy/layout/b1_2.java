/*
 * A single lambda class runs one of five bodies, chosen by `kind`, over one float and two captured
 * objects. Kind 0 takes one scroll step toward a target, kind 1 draws a rotated path, and kind 2
 * advances an animation per frame. Kind 3 places a drawable at a converted offset, and any other
 * kind places it at an animated value. The third constructor always sets kind 2, and the second
 * fills the same fields as the first in the order used for placement.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.s2_2;

import app.runtime3.o4_2;
import app.runtime3.u2_2;

import app.animation.ab_2;

/**
 * Lambda body whose work is chosen by {@code kind}.
 */
public final class b1_2 implements app.callbacks.UnaryFunction {
    public final int kind;
    public final float value;
    public final Object firstCapture;
    public final Object secondCapture;

    public b1_2(float value, Object firstCapture, Object secondCapture, int kind) {
        this.kind = kind;
        this.value = value;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /** Constructor for the placement callbacks (kind 3 and above) */
    public b1_2(h2.i1_2 drawable, Object converter, float offset, int kind) {
        this.kind = kind;
        firstCapture = drawable;
        secondCapture = converter;
        value = offset;
    }

    public b1_2(o4_2 engine, float value, de.k_2 callback) {
        kind = 2;
        firstCapture = engine;
        this.value = value;
        secondCapture = callback;
    }

    @Override
    public final Object c(Object invokeArgument) {
        switch (kind) {
            case 0: {
                ee.u_2 accumulatedOffset = (ee.u_2)firstCapture;
                s.n_2 state = (s.n_2)secondCapture;
                o.h_2 anim = (o.h_2)invokeArgument;
                float target;
                // The animated value is clamped so it never passes `value` in its direction. For
                // example, with `value` 100 and an animation at 120 the target is 100. A `value`
                // of 0 gives a target of 0.
                if (value > 0f) target = Math.min(((Number)((s2_2)anim.e).getValue()).floatValue(), value);
                else if (value < 0f) target = Math.max(((Number)((s2_2)anim.e).getValue()).floatValue(), value);
                else target = 0f;

                float delta = target - accumulatedOffset.a;
                float consumed = ((u2_2)state.b).a(delta);

                // The animation stops when the scroll state consumed less than the delta, or when
                // clamping changed the target. In the example above, 100 differs from 120, so the
                // animation stops once the offset reaches the limit.
                if (delta != consumed || target != ((Number)((s2_2)anim.e).getValue()).floatValue()) {
                    anim.a();
                }
                // The full delta is added even when only part of it was consumed, so the next
                // frame measures from the requested position.
                accumulatedOffset.a += delta;
                break;
            }

            case 1: {
                float magnitude = value;
                r1.f_2 path = (r1.f_2)firstCapture;
                r1.l_2 style = (r1.l_2)secondCapture;
                j2.h0_2 ctx = (j2.h0_2)invokeArgument;
                ctx.a();
                t1.b_2 canvas = ctx.a;
                pc.e_2 ts = canvas.s;
                // The value saved here is passed to `nb.i_2.x` in the finally block. That restores
                // the transform even if drawing throws.
                long pivot = ts.o();
                ts.m().i();
                try {
                    rb.a0_2 hc = (rb.a0_2)ts.X;
                    hc.C(magnitude, 0f);
                    // The path is shifted by `magnitude` along x and then turned by 45 degrees.
                    hc.y(45f, 0L);
                    canvas.c(path, style);
                } finally {
                    nb.i_2.x(ts, pivot);
                }
                break;
            }

            case 2: {
                o4_2 eng = (o4_2)firstCapture;
                de.k_2 cb = (de.k_2)secondCapture;
                long now = (Long)invokeArgument;
                // The first frame only records its timestamp, so its elapsed time is zero.
                if (eng.b == Long.MIN_VALUE) eng.b = now;
                float old;
                o.k_2 oldVector = new o.k_2(old = eng.e);
                o.k_2 referenceVector = o4_2.f;
                // A `value` of 0 makes the engine's `c` supply the duration. Otherwise the time
                // since the previous frame is divided by `value`.
                long dt = value == 0.0F ? eng.a_3.c(new o.k_2(old),
                        referenceVector, eng.c) : ge.a_2.F0((now - eng.b) / value);
                float newVal = ((o.k_2)eng.a_3.C(dt, oldVector,
                        referenceVector, eng.c)).a;
                eng.c = (o.k_2)eng.a_3.o(dt, oldVector,
                        referenceVector, eng.c);
                eng.b = now;
                // The callback receives the old value minus the new one, so a falling value
                // reports a positive change.
                float change = eng.e - newVal;
                eng.e = newVal;
                cb.c(change);
                break;
            }

            case 3: {
                h2.i1_2 drawable = (h2.i1_2)firstCapture;
                g3.c_2 density = (h2.u0_2)secondCapture;
                // `value` goes through the density's `p0` before it is used as the placement
                // offset.
                h2.h1_2.h((h2.h1_2)invokeArgument, drawable,
                        density.p0(value), 0);
                break;
            }

            default: {
                h2.i1_2 drawable = (h2.i1_2)firstCapture;
                ab_2 state = (ab_2)secondCapture;
                h2.h1_2 ctx = (h2.h1_2)invokeArgument;
                o.a_2 rot = state.B0;
                h2.h1_2.k(ctx, drawable,
                        (int)(rot != null ? ((Number)rot.d()).floatValue() : value), 0);
                break;
            }
        }

        return nd.a0_2.a;
    }
}
