/*
 * Layout modifier that measures its child with no height limit, then reports a height clamped to
 * the incoming maximum. It hands this modifier, the child and the clamped height to the placement
 * block. The four constructor values define equals, hashCode and toString, so instances with equal
 * fields compare equal.
 */
package app.ui;

public final class VerticalScrollModifier implements h2.c0_2 {
    public final ScrollerPosition scrollerPosition;
    public final int cursorOffset;
    public final z2.a0_2 transformedText;
    public final de.a_2 textLayoutResultProvider;

    public VerticalScrollModifier(ScrollerPosition scrollerPosition, int cursorOffset, z2.a0_2 transformedText, de.a_2 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final h2.t0_2 b(h2.u0_2 measureScope, h2.r0_2 measurable, long constraints) {
        // Measure with unbounded max height, then clamp to the incoming max height.
        h2.i1_2 placeable = measurable.y(g3.a_2.b(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        // Example: a child measuring 500 tall under a max height of 300 gives a 300-tall layout,
        // while the placement block still receives the 500-tall child.
        int height = Math.min(placeable.s, g3.a_2.h(constraints));
        return measureScope.i(placeable.a, height, od.x_2.a, new androidx.compose.runtime.s1_2(this, placeable, height, 1));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalScrollModifier)) {
            return false;
        }
        VerticalScrollModifier verticalScrollModifier = (VerticalScrollModifier) obj;
        return ee.l_2.e(this.scrollerPosition, verticalScrollModifier.scrollerPosition) && this.cursorOffset == verticalScrollModifier.cursorOffset && ee.l_2.e(this.transformedText, verticalScrollModifier.transformedText) && ee.l_2.e(this.textLayoutResultProvider, verticalScrollModifier.textLayoutResultProvider);
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares with multiplier 31, so equal
        // instances always hash equally.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + ((this.cursorOffset + (this.scrollerPosition.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
