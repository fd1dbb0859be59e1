package androidx.compose.foundation.lazy.layout;

import java.util.ArrayList;

/**
 * Animator of a lazy layout's appearing and disappearing items. i holds the items still drawn after they left
 * the layout, b the key index and c the first visible index of the last pass, j the node that draws them.
 */
public final class f0_2 {
    public final ArrayList i = new ArrayList();
    public Object b;
    public int c = -1;
    public c0_2 j;

    public f0_2() {
    }

    /** Drops every animation: nothing is left to draw. */
    public final void d() {
        this.i.clear();
    }

    @Override
    public final String toString() {
        return "LazyLayoutItemAnimator(disappearing=" + this.i.size() + ")";
    }
}
