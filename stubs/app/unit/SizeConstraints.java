/** Stands for Compose's Constraints (boxed) under the name app.unit.SizeConstraints (stand-in; g3.a_2, the one class, extends it): packed is its value; copy as g3.a_2.b. */
package app.unit;

public abstract class SizeConstraints {
    public long packed;

    /** copy(minWidth, maxWidth, minHeight, maxHeight) with a default mask (a set bit keeps the packed value's). */
    public static long copy(long packed, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return g3.a_2.b(packed, minWidth, maxWidth, minHeight, maxHeight, mask);
    }
}
