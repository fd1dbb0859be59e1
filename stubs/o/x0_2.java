/** Stands for Compose's DecayAnimationSpec under its short name o.x0_2 (stand-in): the float decay spec it wraps. */
package o;

public class x0_2 implements v_2 {
    public final x_2 a;
    /** The animation's target value, as Animatable's animation run reads it (none for a decay spec alone). */
    public Object c;

    public x0_2(x_2 floatDecaySpec) {
        this.a = floatDecaySpec;
    }
}
