/** Stands for Compose's LazyListLayoutInfo under its short name y.i_2 (stand-in): k visible items, l/m viewport start/end, n total items, p after-content padding, q main-axis item spacing. */
package y;

public class i_2 {
    public final java.util.List<j_2> k;
    public final int l;
    public final int m;
    public final int n;
    public final int p;
    /** mainAxisItemSpacing (the stand-in lays items out without spacing unless a list sets it). */
    public int q;

    public i_2(java.util.List<j_2> visibleItems, int viewportStart, int viewportEnd, int totalItems, int afterContentPadding) {
        this.k = visibleItems;
        this.l = viewportStart;
        this.m = viewportEnd;
        this.n = totalItems;
        this.p = afterContentPadding;
    }

    @Override
    public String toString() {
        return "LazyListLayoutInfo(totalItemsCount=" + this.n + ", visible=" + this.k.size() + ")";
    }
}
