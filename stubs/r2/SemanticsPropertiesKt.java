/** Stands for Compose's SemanticsPropertiesKt (stand-in; see r2.y_2). */
package r2;

public final class SemanticsPropertiesKt {
    private SemanticsPropertiesKt() {
    }

    /** The delegated semantics properties' metadata, read only to initialise the class (stand-in: none kept). */
    public static final kotlin.reflect.KProperty[] $$delegatedProperties = y_2.a;

    public static void d(SemanticsPropertyReceiver receiver, String value) {
        y_2.d(receiver, value);
    }

    public static void h(SemanticsPropertyReceiver receiver, int mode) {
        y_2.h(receiver, mode);
    }

    public static void k(SemanticsPropertyReceiver receiver, String value) {
        y_2.k(receiver, value);
    }
}
