/** Stands for one of Kotlin's Ref cells (stand-in: a mutable cell, a = the element). */
package ee;

public class w_2 implements java.io.Serializable {
    public Object a;

    public w_2() {
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
