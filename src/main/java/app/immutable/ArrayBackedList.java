package app.immutable;

import java.util.Objects;

import app.toolpkg.Check;
import app.immutable.e_2;

/** A simple list which wraps the first [length] slots of an array. */
public final class ArrayBackedList extends e_2 {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(0, new Object[0]);
    public final transient Object[] array;
    public final transient int length;

    /**
     * Slots past length are ignored, and the array is kept as given, not copied.
     */
    public ArrayBackedList(int length, Object[] array) {
        this.array = array;
        this.length = length;
    }

    // Backing array.
    @Override

    public Object[] b() {
        return array;
    }

    // Start in the backing array.
    @Override

    public int c() {
        return 0;
    }

    // End in the backing array.
    @Override

    public int d() {
        return length;
    }

    @Override

    @SuppressWarnings("unchecked")
    public Object get(int index) {
        Check.checkElementIndex(index, length);
        Object element = array[index];
        // A null slot within length throws here rather than being returned.
        Objects.requireNonNull(element);
        return element;
    }

    // Copies the elements to the start of [target] and returns their count.
    @Override

    public int j(Object[] target) {
        // target must hold at least length slots; only the first length slots of array are copied,
        // even when array is longer.
        System.arraycopy(array, 0, target, 0, length);
        return length;
    }

    @Override

    public int size() {
        return length;
    }
}
