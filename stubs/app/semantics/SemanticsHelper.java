/** Stands for Compose's SemanticsPropertiesKt setters under the app.semantics name (stand-in; hands on to r2.y_2 and r2's keys). */
package app.semantics;

import r2.SemanticsPropertyReceiver;
import r2.z_2;

public final class SemanticsHelper {
    /** traversalIndex. */
    public static final z_2 TRAVERSAL_INDEX = new z_2("TraversalIndex");
    /** paneTitle. */
    public static final z_2 PANE_TITLE = new z_2("PaneTitle");
    /**
     * The delegated-property table of SemanticsPropertiesKt (R8 keeps it for the property
     * delegates); callers read entries and pass them on unused, so the entries stay empty.
     */
    public static final kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[32];

    private SemanticsHelper() {
    }

    public static void setContentDescription(SemanticsPropertyReceiver receiver, String value) {
        r2.y_2.d(receiver, value);
    }

    /** contentDescription under a second name (LambdaDispatcher branch 16). */
    public static void setDescription(SemanticsPropertyReceiver receiver, String value) {
        setContentDescription(receiver, value);
    }

    public static void setStateDescription(SemanticsPropertyReceiver receiver, String value) {
        r2.y_2.k(receiver, value);
    }

    /** role (Role's int value: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image). */
    public static void setRole(SemanticsPropertyReceiver receiver, int role) {
        r2.y_2.e(receiver, role);
    }

    /** liveRegion (0 Polite, 1 Assertive). */
    public static void setLiveRegion(SemanticsPropertyReceiver receiver, int mode) {
        r2.y_2.h(receiver, mode);
    }

    /** traversalIndex. */
    public static void setIndex(SemanticsPropertyReceiver receiver, int index) {
        receiver.b(TRAVERSAL_INDEX, Float.valueOf(index));
    }

    /** paneTitle. */
    public static void setTitle(SemanticsPropertyReceiver receiver, String title) {
        receiver.b(PANE_TITLE, title);
    }
}
