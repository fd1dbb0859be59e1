/** Stands for Material 3's CardElevation under its short name s0.i0_2 (stand-in): the default elevation in dp. */
package s0;

public class i0_2 {
    public final float a;

    public i0_2(float defaultElevation) {
        this.a = defaultElevation;
    }

    @Override
    public String toString() {
        return "CardElevation(" + this.a + ")";
    }
}
