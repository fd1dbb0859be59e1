/** Stands for Compose's Fill draw style under the app's name app.drawing.RoundedEnds (INSTANCE = t1.g.a). */
package app.drawing;

public final class RoundedEnds {
    public static final t1.g INSTANCE = t1.g.a;

    private RoundedEnds() {
    }
}
