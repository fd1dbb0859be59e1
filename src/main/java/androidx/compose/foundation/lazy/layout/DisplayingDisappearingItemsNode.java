/*
 * Draws the items that the shared animator `f0_2` keeps in its list `i` and that still hold a
 * render node, each at its own position, before the node's regular content. Attaching stores this
 * node in the animator's `j`. Detaching calls the animator's `d()` and clears its `b` and `c`. Two
 * nodes are equal when their animators are equal.
 */
package androidx.compose.foundation.lazy.layout;

import java.util.ArrayList;

public final class DisplayingDisappearingItemsNode extends c0_2 implements j2.n_2 {
    public f0_2 animator;

    @Override
    public final void D0(j2.h0_2 drawContext) {
        t1.b_2 canvas = drawContext.a;
        // The list belongs to the animator. It is read on each draw, so items added or removed
        // there change what is drawn on the next frame.
        ArrayList items = animator.i;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            z_2 item = (z_2)items.get(i);
            u1.b_2 renderNode = item.n;
            if (renderNode != null) {
                long bounds = item.m;
                long renderBounds = renderNode.t;
                // Both longs pack x in the high 32 bits and y in the low 32 bits. For example,
                // bounds (100, 40) and a render node at (90, 30) give a shift of dx 10 and dy 10,
                // which moves the drawing from where the node was recorded to where the item now
                // sits.
                long delta = bounds >> 32;
                float dx = (float)(int)delta - (int)(renderBounds >> 32);
                float dy = (float)(int)(bounds & 0xFFFFFFFFL) - (int)(renderBounds & 0xFFFFFFFFL);
                ((rb.a0_2)canvas.s.X).C(dx, dy);
                // The finally block undoes the shift even if drawing throws, so later items and
                // the content are not drawn offset.
                try {
                    qk.w_2.y(drawContext, renderNode);
                } finally {
                    ((rb.a0_2)canvas.s.X).C(-dx, -dy);
                }
            }
        }
        // The content is drawn after the loop, so it covers any disappearing item beneath it.
        drawContext.a();
    }

    @Override public final void I0() { animator.j = this; }
    @Override public final void J0() { f0_2 a = animator; a.d(); a.b = null; a.c = -1; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DisplayingDisappearingItemsNode)) return false;
        if (!ee.l_2.e(animator, ((DisplayingDisappearingItemsNode)other).animator)) return false;
        return true;
    }

    @Override
    public final int hashCode() { return animator.hashCode(); }

    @Override
    public final String toString() { return "DisplayingDisappearingItemsNode(animator=" + animator + ")"; }
}
