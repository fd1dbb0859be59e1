/*
 * Presents another list in reverse order without copying: each index is mirrored to size - 1 -
 * index in the forward list, and searches swap first and last occurrence.
 */
package app.immutable;

import app.toolpkg.Check;
import app.immutable.e_2;

/** A list which contains the elements of [forward], but in the reverse order. */
public final class ReversedList extends e_2 {
    public final transient e_2 forward;

    public ReversedList(e_2 forward) {
        this.forward = forward;
    }

    // Reversing again yields the forward list.
    @Override

    public e_2 l() {
        return forward;
    }

    @Override

    public boolean contains(Object element) {
        // Reversal does not change membership, so contains asks forward directly.
        return forward.contains(element);
    }

    @Override

    public Object get(int index) {
        Check.checkElementIndex(index, forward.size());
        // With a forward size of 5, index 0 reads forward element 4 and index 4 reads element 0.
        return forward.get(forward.size() - 1 - index);
    }

    @Override

    @SuppressWarnings("unchecked")
    public int indexOf(Object element) {
        // The first match in reverse order is the last match in forward order, hence lastIndexOf:
        // forward [a, b, a] gives lastIndexOf(a) = 2, mirrored to 0.
        int i = forward.lastIndexOf(element);
        if (i >= 0) {
            return forward.size() - 1 - i;
        }
        return -1;
    }

    @Override

    public int lastIndexOf(Object element) {
        int i = forward.indexOf(element);
        if (i >= 0) {
            return forward.size() - 1 - i;
        }
        return -1;
    }

    @Override

    public e_2 subList(int fromIndex, int toIndex) {
        Check.checkPositionIndexes(fromIndex, toIndex, forward.size());
        // Reversed range [from, to) covers forward positions size - to through size - from - 1;
        // with size 5, subList(1, 3) takes forward.subList(2, 4) and calls l() on the result.
        return forward.subList(forward.size() - toIndex, forward.size() - fromIndex).l();
    }

    @Override

    public int size() {
        return forward.size();
    }
}
