/** Stands for Compose's semantics setters under the name SemanticsHelper (stand-in; hands on to r2.y_2). */
package r2;

public final class SemanticsHelper {
    /** $$delegatedProperties: the delegated semantics properties' metadata (callers read a slot and drop it). */
    public static final kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[64];

    private SemanticsHelper() {
    }

    /** contentDescription. */
    public static void setLabel(SemanticsPropertyReceiver receiver, String label) {
        y_2.d(receiver, label);
    }

    /** contentDescription. */
    public static void setContentDescription(SemanticsPropertyReceiver receiver, String value) {
        y_2.d(receiver, value);
    }

    /** stateDescription. */
    public static void setStateDescription(SemanticsPropertyReceiver receiver, String value) {
        y_2.k(receiver, value);
    }

    /** role. */
    public static void setRole(SemanticsPropertyReceiver receiver, int role) {
        y_2.e(receiver, role);
    }

    /** liveRegion. */
    public static void setLiveRegion(SemanticsPropertyReceiver receiver, int mode) {
        y_2.h(receiver, mode);
    }
}
