package androidx.compose.foundation.lazy.layout;

/**
 * One animated item of a lazy layout: m is its offset (x in the high 32 bits, y in the low), n the layer it is
 * drawn from while it disappears (null when none).
 */
public final class z_2 {
    public long m;
    public u1.b_2 n;

    public z_2() {
    }
}
