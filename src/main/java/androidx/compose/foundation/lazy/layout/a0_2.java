package androidx.compose.foundation.lazy.layout;

public abstract class a0_2 {

    public static final o.q0 defaultSpringSpec;

    static {
        // x and y of 1 packed into one long, x in the high 32 bits
        long one = 1;
        // Masking the low half keeps a negative y from spreading sign bits into the x half.
        defaultSpringSpec = o.b_2.u(0.0F, 400.0F, new g3.j_2(one & 0xffffffffL | one << 32), 1);
    }
}
