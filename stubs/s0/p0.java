/** Stands for Material 3's Checkbox (a) and the checkbox box it draws (b) under the short name s0.p0 (stand-in): an Android CheckBox. */
package s0;

import androidx.compose.foundation.TogglePolicy;

public class p0 {
    /** The checkbox's corner radius in dp. */
    public static final float c = 2f;

    public p0() {
    }

    /** Checkbox(checked, onCheckedChange, modifier, ..., colors): a tap calls onCheckedChange with the new value. */
    public static void a(boolean checked, Object onCheckedChange, k1.q_2 modifier, boolean unused, Object colors,
            androidx.compose.runtime.m_2 composer, int changed) {
        TogglePolicy.emit(composer, TogglePolicy.CHECKBOX, checked, onCheckedChange, true, modifier, onCheckedChange != null);
    }

    /** The checkbox's box (enabled, state, modifier, colors, strokes): shows the state, takes no taps of its own. */
    public static void b(boolean enabled, Object state, k1.q_2 modifier, Object colors, Object checkStroke, Object outlineStroke,
            androidx.compose.runtime.m_2 composer, int changed) {
        boolean on = state != null && "On".equals(String.valueOf(state));
        TogglePolicy.emit(composer, TogglePolicy.CHECKBOX, on, null, false, modifier, enabled);
    }
}
