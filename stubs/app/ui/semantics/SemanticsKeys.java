/** Stands for Compose's SemanticsProperties keys under the name app.ui.semantics.SemanticsKeys (stand-in: TEXT = r2.w_2.a, LABEL = the content description r2.n_2.a, TRAVERSAL_INDEX). */
package app.ui.semantics;

public final class SemanticsKeys {
    public static final r2.z_2 TEXT = r2.w_2.a;
    public static final r2.z_2 LABEL = r2.n_2.a;
    public static final SemanticsPropertyKey TRAVERSAL_INDEX = new SemanticsPropertyKey("TraversalIndex");

    private SemanticsKeys() {
    }
}
