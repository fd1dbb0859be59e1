/** Stands for Compose's Animatable under issue 16's app.dsh name AnimationController (extends the stand-in androidx.compose.animation.core.Animatable: setTarget = snapTo, current = value; animateTo and stop are Animatable's). */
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
}
