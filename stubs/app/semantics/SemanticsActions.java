/** Stands for Compose's SemanticsActions keys under the name app.semantics.SemanticsActions (the r2.n_2 stand-in's OnClick and Dismiss keys). */
package app.semantics;

public final class SemanticsActions {
    /** SemanticsActions.OnClick. */
    public static final r2.z_2 click = r2.n_2.i;
    /** SemanticsActions.Dismiss. */
    public static final r2.z_2 dismiss = r2.n_2.v;

    private SemanticsActions() {
    }
}
