/** Stands for Compose's SemanticsPropertiesKt setters under the semantics package (stand-in; hands on to r2.y_2 and r2's keys). */
package semantics;

import r2.SemanticsPropertyReceiver;
import r2.z_2;
import state.ExecutableManifest;

public final class SemanticsHelper {
    /** ToggleableState. */
    public static final z_2 TOGGLEABLE_STATE = new z_2("ToggleableState");
    /** The autofill handler (OnFillData). */
    public static final z_2 ON_FILL_DATA = new z_2("OnFillData");

    /**
     * Compose's delegated semantics properties, by index (the callers read 9 with the content-type
     * key and 10 with the content-value key; they only pass the references on, so the other
     * entries carry their index as name).
     */
    public static final kotlin.reflect.KProperty[] properties = delegatedProperties();

    private static kotlin.reflect.KProperty[] delegatedProperties() {
        kotlin.reflect.KProperty[] refs = new kotlin.reflect.KProperty[12];
        for (int i = 0; i < refs.length; i++) {
            String name = i == 9 ? "contentType" : i == 10 ? "contentValue" : "property" + i;
            refs[i] = kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(
                    SemanticsHelper.class, name, "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1)
                    + "(Lr2/SemanticsPropertyReceiver;)Ljava/lang/Object;", 1));
        }
        return refs;
    }

    private SemanticsHelper() {
    }

    public static void setContentDescription(SemanticsPropertyReceiver receiver, String value) {
        r2.y_2.d(receiver, value);
    }

    public static void contentDescription(SemanticsPropertyReceiver receiver, String value) {
        r2.y_2.d(receiver, value);
    }

    public static void setStateDescription(SemanticsPropertyReceiver receiver, String value) {
        r2.y_2.k(receiver, value);
    }

    public static void stateDescription(SemanticsPropertyReceiver receiver, String value) {
        r2.y_2.k(receiver, value);
    }

    /** stateDescription under its short name. */
    public static void k(SemanticsPropertyReceiver receiver, String value) {
        r2.y_2.k(receiver, value);
    }

    public static void setSelected(SemanticsPropertyReceiver receiver, boolean value) {
        r2.y_2.i(receiver, value);
    }

    public static void setProgressRange(SemanticsPropertyReceiver receiver, ProgressRange value) {
        receiver.b(r2.n_2.u, value);
    }

    public static void setToggleableState(SemanticsPropertyReceiver receiver, ExecutableManifest state) {
        receiver.b(TOGGLEABLE_STATE, state);
    }

    public static void setToggleState(SemanticsPropertyReceiver receiver, ExecutableManifest state) {
        receiver.b(TOGGLEABLE_STATE, state);
    }

    public static void setAutofillHandler(SemanticsPropertyReceiver receiver, Object handler) {
        receiver.b(ON_FILL_DATA, handler);
    }
}
