package v9;

import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * The app's haptic feedback, bound to the view that shows the screen: a() confirms an action,
 * b() answers a press.
 */
public final class t_2 {
    public final View a;

    public t_2(View view) {
        this.a = view;
    }

    /** Confirms a completed action (a click, a chosen value). */
    public final void a() {
        if (this.a != null) {
            this.a.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
    }

    /** Answers the start of a press. */
    public final void b() {
        if (this.a != null) {
            this.a.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof t_2 && ((t_2) obj).a == this.a);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.a);
    }

    @Override
    public String toString() {
        return "McaHaptics(view=" + this.a + ")";
    }
}
