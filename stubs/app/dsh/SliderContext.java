/** Stands for Compose's AnimationScope under the name app.dsh.SliderContext (stand-in: extends o.h_2; valueState is its value's state, velocity the velocity vector). */
package app.dsh;

public class SliderContext extends o.h_2 {
    public final androidx.compose.runtime.ParcelableSnapshotMutableState valueState;
    /** The velocity as an AnimationVector (o.o_2). */
    public o.o_2 velocity;
    private final de.k_2 fromVector;

    /** fromVector turns the velocity vector back into a value, as the animation's TwoWayConverter does. */
    public SliderContext(Object initialValue, o.o_2 initialVelocity, de.k_2 fromVector) {
        super(initialValue);
        this.valueState = this.e;
        this.velocity = initialVelocity;
        this.fromVector = fromVector;
    }

    /** The velocity as a value of the animated type. */
    public Object velocity() {
        return fromVector.invoke(velocity);
    }

    public void cancelAnimation() {
        a();
    }
}
