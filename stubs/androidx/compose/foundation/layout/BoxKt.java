/** Stands for Compose's BoxKt under its long name (stand-in; the same policy as w.o_2.d). */
package androidx.compose.foundation.layout;

public final class BoxKt {
    private BoxKt() {
    }

    public static w.o_2.BoxPolicy maybeCachedBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return (w.o_2.BoxPolicy) w.o_2.d(alignment, propagateMinConstraints);
    }

    /** Emits a childless node (a plain view) carrying the modifier, e.g. for a Canvas. */
    public static void emitLeaf(Object composer, Object modifier) {
        w.c_2.g((androidx.compose.runtime.m_2) composer, androidx.compose.foundation.Widgets.mod(modifier));
    }
}
