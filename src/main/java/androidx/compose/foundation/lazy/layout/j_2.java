package androidx.compose.foundation.lazy.layout;

/** Thrown to end an item scroll early: the target item came into view at a, with its animation state b. */
public final class j_2 extends java.util.concurrent.CancellationException {
    public final int a;
    public final o.j_2 b;

    public j_2(int itemOffset, o.j_2 previousAnimation) {
        super("item found");
        this.a = itemOffset;
        this.b = previousAnimation;
    }
}
