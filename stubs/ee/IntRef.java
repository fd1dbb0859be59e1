/** Stands for Kotlin's Ref.IntRef under its long name (stand-in: value / a, each a field of its own as callers name it). */
package ee;

public class IntRef extends v_2 {
    public int value;
    /** Kotlin's own name for the value (Ref.IntRef.element), as SourceListContent reads and writes it. */
    public int element;

    public IntRef() {
    }

    @Override
    public String toString() {
        return String.valueOf(value != 0 ? value : a);
    }
}
