/** Stands for Compose's MutableVector as AndroidComposeView keeps its live views in it, under the name util.ViewRegistry (stand-in: values the backing array, count the size). */
package util;

import java.util.Arrays;

public class ViewRegistry {
    public Object[] values = new Object[16];
    public int count;

    public ViewRegistry() {
    }

    /** add: appends at the end. */
    public boolean add(Object element) {
        if (this.count == this.values.length) {
            this.values = Arrays.copyOf(this.values, Math.max(16, this.count * 2));
        }
        this.values[this.count++] = element;
        return true;
    }

    /** remove: drops the first occurrence, moving the later ones down; false when absent. */
    public boolean remove(Object element) {
        for (int i = 0; i < this.count; i++) {
            if (this.values[i] == element) {
                int after = this.count - i - 1;
                if (after > 0) {
                    System.arraycopy(this.values, i + 1, this.values, i, after);
                }
                this.values[--this.count] = null;
                return true;
            }
        }
        return false;
    }
}
