/** Stands for Compose's animation-core spec builders (tween, spring, the default spring, animateContentSize's spring) and a grouped colour read under the code's name app.dsh.AnimationSpecs (stand-in over o.k1_2 / app.dsh.MotionSpec: animations jump to their end). */
package app.dsh;

import androidx.compose.runtime.ComposerImpl;

public final class AnimationSpecs {
    /** spring() with every default: no bounce (damping 1), medium stiffness (1500), no threshold. */
    public static final MotionSpec DEFAULT = new MotionSpec(1f, 1500f, null);
    /** animateContentSize's default spring: no bounce, medium-low stiffness, a one-pixel IntSize threshold. */
    public static final MotionSpec contentSizeSpring = new MotionSpec(1f, 400f, new g3.l_2(1L | (1L << 32)));

    /** Float.VectorConverter: a float to a one-dimensional vector and back. */
    public static final animation.VectorConverter floatConverter = new animation.VectorConverter(
            de.k_2.of(value -> new o.k_2(((Number) value).floatValue())),
            de.k_2.of(vector -> ((o.o_2) vector).a(0)));

    private AnimationSpecs() {
    }

    /** A TweenSpec that is also an app.dsh.AnimationSpec. */
    public static final class Tween extends o.k1_2 implements AnimationSpec, app.motion.AnimationSpecConfig {
        public Tween(int durationMillis, int delay, Object easing) {
            super(durationMillis, delay, easing);
        }
    }

    /** tween(durationMillis, easing) with defaults, under the name app.runtime3.ScrollDefaults calls (mask 7: every default). */
    /** SizeTransform's default size animation spec ({ _, _ -> spring(StiffnessMediumLow, IntSize.VisibilityThreshold) }, SettingsContentLambda kind 14): contentSizeSpring. */
    public static MotionSpec defaults() {
        return contentSizeSpring;
    }

    public static Tween create(int durationMillis, int defaults, Object easing) {
        return tween(durationMillis, defaults, easing);
    }

    /** snap(): Material 3 DrawerState's default open / close motion spec. */
    public static AnchorState create() {
        return new SnapSpec(0);
    }

    /** Animatable(initialValue) of a Float, with Compose's default threshold 0.01. */
    public static o.a_2 initial(float initialValue) {
        return new o.a_2(initialValue, o.b_2.v0, 0.01f, 0);
    }

    /** tween(durationMillis, delayMillis, easing) with defaults (bit 1: 300 ms). */
    public static Tween tween(int durationMillis, int defaults, Object easing) {
        return new Tween((defaults & 1) != 0 ? 300 : durationMillis, 0, easing);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with defaults (bits 1, 2, 4). */
    public static MotionSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new MotionSpec((defaults & 1) != 0 ? 1f : dampingRatio, (defaults & 2) != 0 ? 1500f : stiffness,
                (defaults & 4) != 0 ? null : visibilityThreshold);
    }

    /** A colour read inside its own group: starts the group under key, gives the colour, ends the group. */
    public static long groupedColor(ComposerImpl composer, int key, boolean isNode, long color) {
        composer.d0(key);
        composer.q(isNode);
        return color;
    }

    /** CoroutineScope(context): a scope over the given context (app.agent.ui.ActionRunner's last kind). */
    public static kotlinx.coroutines.CoroutineScope scopeFor(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * A composable under this merged name that app.composables.ComposableActionLambda kind 7 restarts (a read result, a
     * byte source, two values, a callback). Nothing builds that kind and it has no content slot: nothing is drawn.
     */
    public static void ReadResultContent(ReadResult result, ByteSource source, Object first, Object second, ActionCallback callback,
            androidx.compose.runtime.Composer composer, int changed) {
    }
}
