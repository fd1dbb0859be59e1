/** Stands for Compose's MutableVector under the name collection.ObjectVector (stand-in: content the backing array, size the count, as v0.b_2 keeps it). */
package collection;

import java.util.Arrays;

public class ObjectVector {
    public Object[] content = new Object[16];
    public int size;

    public ObjectVector() {
    }

    /** add: appends at the end. */
    public boolean add(Object element) {
        if (this.size == this.content.length) {
            this.content = Arrays.copyOf(this.content, Math.max(16, this.size * 2));
        }
        this.content[this.size++] = element;
        return true;
    }

    /** removeAt: removes and returns the element at index, moving the later ones down. */
    public Object removeAt(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("index " + index + " size " + this.size);
        }
        Object removed = this.content[index];
        int after = this.size - index - 1;
        if (after > 0) {
            System.arraycopy(this.content, index + 1, this.content, index, after);
        }
        this.content[--this.size] = null;
        return removed;
    }
}
