/** Stands for Kotlin's Ref.BooleanRef under its long name (stand-in: element / a, each a field of its own as callers name it). */
package ee;

public class BooleanRef extends t_2 {
    public boolean element;

    public BooleanRef() {
    }

    @Override
    public String toString() {
        return String.valueOf(element || a);
    }
}
