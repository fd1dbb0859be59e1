package androidx.compose.runtime;

/**
 * Adds c2_2 to p0, passing the observer and int straight to p0's constructor.
 */
public final class f2 extends p0 implements c2_2 {
    public f2(b2_2 observer, int i) {
        super(observer, i);
    }
}
