/** Stands for Kotlin's EmptySet (a = the instance; stand-in: an immutable empty set). */
package od;

public final class y_2 extends java.util.AbstractSet<Object> implements java.io.Serializable {
    public static final y_2 a = new y_2();

    private y_2() {
    }

    @Override
    public java.util.Iterator<Object> iterator() {
        return java.util.Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
