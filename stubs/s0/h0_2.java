/** Stands for Material 3's CardColors under its short name s0.h0_2 (stand-in): a is the container colour. */
package s0;

public class h0_2 {
    public final long a;

    public h0_2(long containerColor) {
        this.a = containerColor;
    }

    @Override
    public String toString() {
        return "CardColors(" + Long.toHexString(this.a) + ")";
    }
}
