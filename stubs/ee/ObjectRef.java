/** Stands for Kotlin's Ref.ObjectRef under its long name (stand-in: element / value / a, each a field of its own as callers name it). */
package ee;

public class ObjectRef extends x_2 {
    public Object element;
    public Object value;

    public ObjectRef() {
    }

    @Override
    public String toString() {
        return String.valueOf(element != null ? element : value != null ? value : a);
    }
}
