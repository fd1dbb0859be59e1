/**
 * Stands for Kotlin's Ref.FloatRef under the name intrinsics.AdvanceState (stand-in cell): a is its element, as
 * ContentLambda5 kind 8 writes the drag amount into it.
 */
package intrinsics;

public class AdvanceState implements java.io.Serializable {
    public float a;

    public AdvanceState() {
    }

    @Override
    public String toString() {
        return String.valueOf(this.a);
    }
}
