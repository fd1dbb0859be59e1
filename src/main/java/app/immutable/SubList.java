package app.immutable;

import app.toolpkg.Check;
import app.immutable.e_2;

/** A list which wraps the [offset, offset+length) range of the [parent] list. */
public final class SubList extends e_2 {
    public final e_2 parent;
    public final transient int offset;
    public final transient int length;

    public SubList(e_2 parent, int offset, int length) {
        super();
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    // Shares the parent's backing array.
    @Override

    public Object[] b() {
        return parent.b();
    }

    // Start of this range in the backing array.
    @Override

    public int c() {
        return parent.c() + offset;
    }

    // End of this range in the backing array.
    @Override

    public int d() {
        // Uses parent.c() plus offset, the same start c() returns, so the end is start + length:
        // parent start 4, offset 2, length 3 gives 9.
        return parent.c() + offset + length;
    }

    @Override

    @SuppressWarnings("unchecked")
    public Object get(int index) {
        // Bounds are this range's length, not the parent's size.
        Check.checkElementIndex(index, length);
        int parentIndex = index + offset;
        return parent.get(parentIndex);
    }

    @Override

    public e_2 subList(int fromIndex, int toIndex) {
        Check.checkPositionIndexes(fromIndex, toIndex, length);
        // Shifts bounds into the parent's index space: with offset 2, [1,3) becomes parent [3,5).
        return parent.subList(fromIndex + offset, toIndex + offset);
    }

    @Override

    public int size() {
        return length;
    }
}
