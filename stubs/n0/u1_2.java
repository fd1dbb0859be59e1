/** Stands for Compose's TextSelectionColors under its short name n0.u1_2 (stand-in): a handle colour, b background colour. */
package n0;

public class u1_2 {
    public final long a;
    public final long b;

    public u1_2(long handleColor, long backgroundColor) {
        this.a = handleColor;
        this.b = backgroundColor;
    }
}
