/** Stands for Material 3's Switch under its short name s0.t9_2 (stand-in): an Android Switch; a tap calls onCheckedChange with the new value. */
package s0;

public class t9_2 {
    public t9_2() {
    }

    /** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors). */
    public static void a(boolean checked, Object onCheckedChange, k1.q_2 modifier, Object thumbContent, boolean enabled, Object colors,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        boolean on = (defaults & 0x10) != 0 || enabled;
        androidx.compose.foundation.TogglePolicy.emit(composer, androidx.compose.foundation.TogglePolicy.SWITCH, checked,
                onCheckedChange, true, modifier, on);
    }
}
