/** Stands for Material 3's Checkbox under the name material.Toggles (stand-in; hands on to s0.p0.a: an Android CheckBox). */
package material;

public final class Toggles {
    private Toggles() {
    }

    public static void checkbox(boolean checked, Object onCheckedChange, k1.q_2 modifier, boolean enabled, Object colors,
            androidx.compose.runtime.m_2 composer, int changed) {
        s0.p0.a(checked, onCheckedChange, modifier, enabled, colors, composer, changed);
    }
}
