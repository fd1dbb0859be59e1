/** Stands for Material 3's RadioButton under its short name s0.h7_2 (stand-in): an Android RadioButton; a tap calls onClick. */
package s0;

public class h7_2 {
    public h7_2() {
    }

    /** RadioButton(selected, onClick, modifier, enabled, colors) with defaults (bit 3: enabled). */
    public static void a(boolean selected, Object onClick, k1.q_2 modifier, boolean enabled, Object colors,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        boolean on = (defaults & 8) != 0 || enabled;
        androidx.compose.foundation.TogglePolicy.emit(composer, androidx.compose.foundation.TogglePolicy.RADIO, selected, onClick,
                false, modifier, on);
    }
}
