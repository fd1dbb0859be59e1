/** Stands for Compose's contentDescription setter under the name semantics.SemanticsSetters (stand-in; hands on to r2.y_2.d). */
package semantics;

public final class SemanticsSetters {
    private SemanticsSetters() {
    }

    public static void setDescription(r2.SemanticsPropertyReceiver receiver, String description) {
        r2.y_2.d(receiver, description);
    }
}
