/** Stands for Kotlin's Ref.IntRef (stand-in: a mutable cell, a = the value). */
package ee;

public class v_2 implements java.io.Serializable {
    public int a;

    public v_2() {
    }

    public v_2(int initial) {
        this.a = initial;
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
