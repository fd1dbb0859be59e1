package androidx.compose.foundation.lazy.layout;

/** A node holding a registered handle in x0 (released on dispose). */
public class e_2 {
    public s2.d_2 x0;

    public e_2() {
    }
}
