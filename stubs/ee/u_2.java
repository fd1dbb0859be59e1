/** Stands for Kotlin's Ref.BooleanRef (stand-in: a mutable cell, a = the value). */
package ee;

public class u_2 implements java.io.Serializable {
    public boolean a;

    public u_2() {
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
