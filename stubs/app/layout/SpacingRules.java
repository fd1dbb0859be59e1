/** Stands for Compose's Arrangement.Top and Arrangement.spacedBy under the name app.layout.SpacingRules (the stand-in's w.i_2.c / w.i_2.g). */
package app.layout;

public final class SpacingRules {
    /** Arrangement.Top. */
    public static final w.d_2 top = w.i_2.c;

    private SpacingRules() {
    }

    /** Arrangement.spacedBy(space). */
    public static w.g spaced(float space) {
        return w.i_2.g(space);
    }
}
