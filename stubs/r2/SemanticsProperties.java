/** Stands for Compose's SemanticsProperties (stand-in; r2.n_2 holds the keys): j = InvisibleToUser, TextValue = a plain string value a semantics block sets. */
package r2;

public final class SemanticsProperties {
    public static final z_2 j = w_2.j;
    public static final z_2 TextValue = new z_2("TextValue");

    private SemanticsProperties() {
    }

    /** contentDescription (= y_2.d), as the code calls the setter on this name. */
    public static void setContentDescription(SemanticsPropertyReceiver receiver, String value) {
        y_2.d(receiver, value);
    }

    /** stateDescription (= y_2.k). */
    public static void setStateDescription(SemanticsPropertyReceiver receiver, String value) {
        y_2.k(receiver, value);
    }
}
