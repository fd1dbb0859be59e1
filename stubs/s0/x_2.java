/** Stands for Material 3's ButtonColors under its short name s0.x_2 (stand-in): container and content colours. */
package s0;

public class x_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public x_2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.a = containerColor;
        this.b = contentColor;
        this.c = disabledContainerColor;
        this.d = disabledContentColor;
    }

    /** The container colour of button colours of this kind, else the fallback. */
    public static long container(Object colors, long fallback) {
        return colors instanceof x_2 ? ((x_2) colors).a : fallback;
    }

    @Override
    public String toString() {
        return "ButtonColors(container=" + Long.toHexString(this.a) + ", content=" + Long.toHexString(this.b) + ")";
    }
}
