/** Stands for Compose's Animatable under its short name o.a_2 (stand-in): c is its state; animateTo sets the target at once. */
package o;

public class a_2 {
    /** The animation state: s holds the value. */
    public final j_2 c;
    public final l1_2 typeConverter;
    public final Object visibilityThreshold;
    /** The type converter, under the name the animation run reads it (a.a converts a value to a vector). */
    public final l1_2 a;
    /** The target value's state (targetValue). */
    public final androidx.compose.runtime.ParcelableSnapshotMutableState e;
    /** Whether an animation runs (isRunning), a state of Boolean. */
    public final androidx.compose.runtime.ParcelableSnapshotMutableState d;

    public a_2(Object initialValue, l1_2 typeConverter, Object visibilityThreshold, int defaults) {
        this.c = new j_2(initialValue);
        this.c.a = typeConverter;
        this.typeConverter = typeConverter;
        this.visibilityThreshold = visibilityThreshold;
        this.a = typeConverter;
        this.e = androidx.compose.runtime.s_2.F(initialValue);
        this.d = androidx.compose.runtime.s_2.F(Boolean.FALSE);
    }

    /** endAnimation: the animation no longer runs. */
    public static void b(a_2 animatable) {
        animatable.c.o0 = false;
        animatable.d.setValue(Boolean.FALSE);
    }

    /** value. */
    public Object d() {
        return this.c.s.getValue();
    }

    /** snapTo(targetValue): the value becomes the target at once. */
    public Object e(Object targetValue, Object continuation) {
        this.c.s.setValue(targetValue);
        return kotlin.Unit.INSTANCE;
    }

    /** The value clamped to the bounds (none under the stand-in: the value itself). */
    public static Object a(a_2 animatable, Object value) {
        return value;
    }

    /** animateTo(targetValue, animationSpec, initialVelocity, block): the value becomes the target at once. */
    public static Object c(a_2 animatable, Object targetValue, Object animationSpec, Object initialVelocity, Object block,
            int defaults) {
        animatable.c.s.setValue(targetValue);
        return kotlin.Unit.INSTANCE;
    }

    /** animateTo(animatable, targetValue, animationSpec, block, defaults) without an initial velocity: as c. */
    public static Object c(a_2 animatable, Object targetValue, Object animationSpec, Object block, int defaults) {
        return c(animatable, targetValue, animationSpec, null, block, defaults);
    }
}
