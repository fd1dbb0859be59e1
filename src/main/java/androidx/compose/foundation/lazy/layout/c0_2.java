package androidx.compose.foundation.lazy.layout;

/** A modifier node that draws (what an item animator invalidates when its items change). */
public abstract class c0_2 extends k1.p_2 {
    protected c0_2() {
    }
}
