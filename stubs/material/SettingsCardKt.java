/** Stands for Material 3's Card, CardDefaults and HorizontalDivider under the name material.SettingsCardKt (hands on to the stand-in's s0.s_2). */
package material;

import androidx.compose.runtime.m_2;

public final class SettingsCardKt {
    private SettingsCardKt() {
    }

    /** CardDefaults.cardColors(containerColor). */
    public static CardColorSpec cardColors(long containerColor, m_2 composer) {
        return new CardColorSpec(containerColor);
    }

    /** CardDefaults.cardElevation(defaultElevation) with defaults. */
    public static CardElevationSpec cardElevation(float defaultElevation, int defaults) {
        return new CardElevationSpec(defaultElevation);
    }

    /** Card(modifier, shape, colors, elevation, border, content). */
    public static void SettingsCard(k1.q_2 modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            m_2 composer, int changed, int defaults) {
        s0.s_2.c(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** HorizontalDivider(modifier, thickness, color); defaults bit 1 = thickness, bit 2 = color not given. */
    public static void Divider(k1.q_2 modifier, float thickness, long color, m_2 composer, int changed, int defaults) {
        s0.s_2.f(modifier, thickness, color, composer, changed, defaults);
    }
}
