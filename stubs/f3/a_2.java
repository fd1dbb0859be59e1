/** Stands for Compose's BaselineShift under its short name (stand-in): a is the multiplier. */
package f3;

public final class a_2 {
    public final float a;

    public a_2(float multiplier) {
        this.a = multiplier;
    }
}
