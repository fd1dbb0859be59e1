/** Stands for Kotlin's Ref.ObjectRef (stand-in: a mutable cell, a = the element). */
package ee;

public class x_2 implements java.io.Serializable {
    public Object a;

    public x_2() {
    }

    /** With an unused int, as the code builds it. */
    public x_2(int unused) {
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
