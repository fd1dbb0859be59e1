/**
 * Stands for Kotlin's Ref.BooleanRef under its short name (stand-in: a mutable cell, a = the value). The code makes
 * it with an int argument (0), R8's merged-class selector; a cell starts false, as Kotlin's does.
 */
package ee;

public class t_2 implements java.io.Serializable {
    public boolean a;

    public t_2() {
    }

    public t_2(long selector) {
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
