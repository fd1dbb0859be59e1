/** Stands for Kotlin's EmptyList under the code's names (stand-in: an immutable empty list; NoItems, EmptyListHolder, SharedEmptyList, EmptyListValue extend it, each with its own INSTANCE). */
package app.task;

public class EmptyItems extends java.util.AbstractList<Object> implements java.util.RandomAccess, java.io.Serializable {
    public static final EmptyItems INSTANCE = new EmptyItems();

    protected EmptyItems() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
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
