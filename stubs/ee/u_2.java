/** Stands for Kotlin's Ref.FloatRef under its short name (stand-in: a mutable cell, a = the value). */
package ee;

public class u_2 implements java.io.Serializable {
    public float a;

    public u_2() {
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
