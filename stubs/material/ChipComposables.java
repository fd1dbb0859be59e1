/**
 * Stands for Material 3's DropdownMenu (toggleSwitch: expanded, onDismissRequest, modifier, offset, scrollState,
 * properties, shape, containerColor, tonalElevation, shadowElevation, border, content) and DropdownMenuItem
 * (menuChip: text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding) under the names
 * ContentLambda6 calls (stand-in; hands on to s0.n_2 a / b).
 */
package material;

public final class ChipComposables {
    private ChipComposables() {
    }

    public static void toggleSwitch(boolean expanded, Object onDismissRequest, Object modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation, Object border,
            Object content, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        s0.n_2.a(expanded, onDismissRequest, (k1.q_2) modifier, offset, scrollState, properties, shape, containerColor,
                tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    public static void menuChip(Object text, Object onClick, Object modifier, Object leadingIcon, Object trailingIcon, boolean enabled,
            Object colors, Object contentPadding, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        s0.n_2.b(text, onClick, (k1.q_2) modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, composer, changed, defaults);
    }
}
