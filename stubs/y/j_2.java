/** Stands for Compose's LazyListMeasuredItem (a visible item's info) under its short name y.j_2 (stand-in): a index, o offset, p size. */
package y;

public class j_2 {
    public final int a;
    public final Object key;
    public final int o;
    public final int p;

    public j_2(int index, Object key, int offset, int size) {
        this.a = index;
        this.key = key;
        this.o = offset;
        this.p = size;
    }

    /** place(scope, isLookingAhead): the item's view is placed by its parent view, so nothing to do here. */
    public void c(Object placementScope, boolean isLookingAhead) {
    }

    @Override
    public String toString() {
        return "LazyListItemInfo(index=" + this.a + ", key=" + this.key + ")";
    }
}
