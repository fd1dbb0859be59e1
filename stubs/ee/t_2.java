/** Stands for Kotlin's Ref.LongRef (stand-in: a mutable cell, a = the value). */
package ee;

public class t_2 implements java.io.Serializable {
    public long a;

    public t_2() {
    }

    public t_2(long initial) {
        this.a = initial;
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
