/** Stands for Kotlin's Ref.ObjectRef under its long name (stand-in: a mutable cell; element / value / a, each a field of its own as callers name it). */
package ee;

public class ObjectRef implements java.io.Serializable {
    public Object a;
    public Object element;
    public Object value;

    public ObjectRef() {
    }

    @Override
    public String toString() {
        return String.valueOf(element != null ? element : value != null ? value : a);
    }
}
