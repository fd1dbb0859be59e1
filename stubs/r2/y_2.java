/** Stands for Compose's SemanticsPropertiesKt under its short name (stand-in): the property setters. */
package r2;

public final class y_2 {
    private y_2() {
    }

    /**
     * $$delegatedProperties: the delegated semantics properties' metadata. Callers only read a slot
     * (CaptureLambda reads slot 31) and drop it, so the stand-in keeps empty slots, as many as
     * Compose declares such properties and more.
     */
    public static final ke.v_2[] a = new ke.v_2[64];

    /** contentDescription. */
    public static void d(SemanticsPropertyReceiver receiver, String value) {
        receiver.b(n_2.a, value);
    }

    /** stateDescription. */
    public static void k(SemanticsPropertyReceiver receiver, String value) {
        receiver.b(n_2.b, value);
    }

    /** role. */
    public static void e(SemanticsPropertyReceiver receiver, int role) {
        receiver.b(n_2.c, new k_2(role));
    }

    /** liveRegion. */
    public static void h(SemanticsPropertyReceiver receiver, int mode) {
        receiver.b(n_2.t, mode);
    }

    /** selected. */
    public static void i(SemanticsPropertyReceiver receiver, boolean value) {
        receiver.b(n_2.e, value);
    }

    /** onClick(label, action): the OnClick action under its label. */
    public static void b(SemanticsPropertyReceiver receiver, String label, Object action) {
        receiver.b(n_2.i, new a_2(label, action));
    }
}
