/** Stands for Compose's semantics setters under the name SemanticsHelper (stand-in). */
package r2;

public final class SemanticsHelper {
    private SemanticsHelper() {
    }

    /** contentDescription. */
    public static void setLabel(SemanticsPropertyReceiver receiver, String label) {
        y_2.d(receiver, label);
    }
}
