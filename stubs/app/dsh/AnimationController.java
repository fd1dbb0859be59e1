/** Stands for Compose's Animatable under the app.dsh name AnimationController (extends the stand-in androidx.compose.animation.core.Animatable: setTarget = snapTo, current = value; animateTo and stop are Animatable's). */
package app.dsh;

public class AnimationController extends androidx.compose.animation.core.Animatable<Object, androidx.compose.animation.core.AnimationVector> {
    public AnimationController(Object initialValue, o.l1_2 typeConverter, Object visibilityThreshold) {
        super(initialValue, typeConverter, visibilityThreshold);
    }

    /** snapTo(targetValue): the value becomes the target at once. */
    public Object setTarget(Object targetValue) {
        return e(targetValue, null);
    }

    /** value. */
    public Object current() {
        return d();
    }

    /**
     * The static start com.ralbetro.mca.McaMaintenanceContinuation kind 2 runs on its subject (the
     * class R8 merged under this name also served that maintenance task). Nothing in the tree builds
     * kind 2 and no body of it is known, so the stand-in leaves the controller as it is.
     */
    public static void start(AnimationController controller) {
    }
}
