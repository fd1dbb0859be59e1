/** Stands for Compose's NestedScrollConnection under its short name (stand-in). */
package c2;

public interface a_2 {
    /** onPreScroll(available, source) with the source first: the offset consumed before the child scrolls (none by default). */
    default long H(int source, long available) {
        return 0L;
    }
}
