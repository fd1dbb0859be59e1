/** Stands for Compose's MutableVector under its short name (stand-in): a the content array, X the size; b adds. */
package v0;

public class b_2 {
    public Object[] a = new Object[16];
    public int X;

    /** add. */
    public void b(Object element) {
        if (this.X == this.a.length) {
            this.a = java.util.Arrays.copyOf(this.a, this.X * 2);
        }
        this.a[this.X++] = element;
    }
}
