/** Stands for Compose's animation-core helpers under the short name o.b_2 (stand-in; R8 merged them): spring, tween, infiniteRepeatable, infinite transitions and converters; animations jump to their end. */
package o;

public class b_2 {
    /** IntOffset's vector converter. */
    public static final l1_2 p = new l1_2(null, null);
    /** Float's, Int's and Dp's vector converters. */
    public static final l1_2 v0 = new l1_2(null, null);
    public static final l1_2 x0 = new l1_2(null, null);
    public static final l1_2 y0 = new l1_2(null, null);

    public b_2() {
    }

    /** The motion duration scale of a context: 1 (no scaling). */
    public static float p(Object coroutineContext) {
        return 1f;
    }

    /** AnimationState(initialValue, initialVelocity) for floats. */
    public static j_2 b(int defaults, float initialValue, float initialVelocity) {
        return new j_2(Float.valueOf(initialValue));
    }

    /** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label): stays at the initial value. */
    public static b0_2 g(d0_2 transition, float initialValue, float targetValue, Object animationSpec, String label,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        androidx.compose.runtime.l0_2 c = (androidx.compose.runtime.l0_2) composer;
        Object state = c.R();
        if (!(state instanceof b0_2)) {
            state = new b0_2(Float.valueOf(initialValue), Float.valueOf(targetValue));
            transition.a.b((b0_2) state);
            c.n0(state);
        }
        return (b0_2) state;
    }

    /**
     * AnimationState.animate(animation, startTimeNanos, block): under the stand-in nothing is animated, so the state
     * jumps to the animation's target value, is no longer running, and the frame block sees it once.
     */
    @SuppressWarnings("unchecked")
    public static Object e(j_2 state, x0_2 animation, long startTimeNanos, Object block) {
        state.s.setValue(animation.c);
        state.Y = startTimeNanos;
        state.o0 = false;
        if (block instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1<Object, Object>) block).invoke(state);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** A copy of the vector. */
    public static o_2 k(o_2 vector) {
        o_2 copy = vector.c();
        for (int i = 0; i < vector.b(); i++) {
            copy.e(vector.a(i), i);
        }
        return copy;
    }

    /** infiniteRepeatable(animation, repeatMode) with defaults. */
    public static a0_2 q(Object animation, Object repeatMode, int defaults) {
        return new a0_2(animation, (defaults & 2) != 0 ? n0_2.Restart : repeatMode);
    }

    /** rememberInfiniteTransition(label). */
    public static d0_2 r(String label, androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 c = (androidx.compose.runtime.l0_2) composer;
        Object state = c.R();
        if (!(state instanceof d0_2)) {
            state = new d0_2(label);
            c.n0(state);
        }
        return (d0_2) state;
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with defaults. */
    public static q0 u(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new q0((defaults & 1) != 0 ? 1f : dampingRatio, (defaults & 2) != 0 ? 1500f : stiffness,
                (defaults & 4) != 0 ? null : visibilityThreshold);
    }

    /** tween(durationMillis, delayMillis, easing) with defaults (delay dropped by R8). */
    public static k1_2 v(int durationMillis, int defaults, Object easing) {
        return new k1_2((defaults & 1) != 0 ? 300 : durationMillis, 0, easing);
    }

    /** Copies an animation state's value into a frame: the frame's value becomes the state's. */
    public static void w(h_2 frame, j_2 state) {
        frame.e.setValue(state.s.getValue());
    }
}
