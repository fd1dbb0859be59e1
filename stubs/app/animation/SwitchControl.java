/** Stands for Material 3's Switch under the app's name SwitchControl (hands on to the stand-in s0.t9_2). */
package app.animation;

public final class SwitchControl {
    private SwitchControl() {
    }

    /** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors). */
    public static void render(boolean checked, Object onCheckedChange, Object modifier, Object thumbContent, boolean enabled, Object colors,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        s0.t9_2.a(checked, onCheckedChange, (k1.q_2) modifier, thumbContent, enabled, colors, composer, changed, defaults);
    }
}
