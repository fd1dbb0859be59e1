/** Stands for Compose's Arrangement under the name w.SizeModifiers (c = Top, g = spacedBy; the same values as w.i_2). */
package w;

public final class SizeModifiers {
    /** Top. */
    public static final d_2 c = i_2.c;

    private SizeModifiers() {
    }

    /** spacedBy(space). */
    public static w.g g(float space) {
        return i_2.g(space);
    }
}
