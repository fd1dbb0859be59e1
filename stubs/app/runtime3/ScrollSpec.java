/** Stands for Compose foundation's BringIntoViewSpec under the name app.runtime3.ScrollSpec (scrolling.ScrollSpec names the same type): distance = calculateScrollDistance, Compose's default rule. */
package app.runtime3;

public interface ScrollSpec {
    /**
     * How far to scroll so that [offset, offset + size) shows in a container of containerSize: 0 when
     * it already fits or cannot fit; else the edge that is nearer to coming into view.
     */
    default float distance(float offset, float size, float containerSize) {
        float trailingEdge = offset + size;
        float leadingEdge = offset;
        if (leadingEdge >= 0f && trailingEdge <= containerSize) {
            return 0f;
        }
        if (leadingEdge < 0f && trailingEdge > containerSize) {
            return 0f;
        }
        return Math.abs(leadingEdge) < Math.abs(trailingEdge - containerSize) ? leadingEdge : trailingEdge - containerSize;
    }
}
