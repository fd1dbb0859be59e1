package androidx.compose.foundation.lazy.layout;

/** The pending requests of a lazy list's scroll animator, in a: collected in order and handed over once. */
public final class n_2 {
    public final collection.ObjectVector a = new collection.ObjectVector();
    public final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }
}
