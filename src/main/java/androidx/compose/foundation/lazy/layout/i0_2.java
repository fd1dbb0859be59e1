package androidx.compose.foundation.lazy.layout;

/** A lazy layout's pinnable item (what a pinned handle holds on to). */
public class i0_2 extends s0_2 {
    public i0_2() {
    }
}
