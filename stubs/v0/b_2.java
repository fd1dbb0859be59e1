/** Stands for Compose's MutableVector under its short name (stand-in): a the content array, X the size; b adds, pop removes the last. */
package v0;

public class b_2<T> {
    public Object[] a = new Object[16];
    public int X;

    public b_2() {
    }

    /** A vector over the given (empty) content array. */
    public b_2(T[] content) {
        this.a = content.length == 0 ? new Object[16] : content;
    }

    /** add. */
    public void b(T element) {
        if (this.X == this.a.length) {
            this.a = java.util.Arrays.copyOf(this.a, this.X * 2);
        }
        this.a[this.X++] = element;
    }

    /** removeAt(lastIndex): the last element, or null when empty. */
    @SuppressWarnings("unchecked")
    public T pop() {
        if (this.X == 0) return null;
        T last = (T) this.a[--this.X];
        this.a[this.X] = null;
        return last;
    }
}
