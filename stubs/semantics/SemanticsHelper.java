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
