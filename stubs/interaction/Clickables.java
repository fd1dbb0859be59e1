/** Stands for Compose foundation's Modifier.clickable under the name interaction.Clickables (SettingsLambda's floating settings panel; hands on to interaction.Interactions). */
package interaction;

import androidx.compose.ui.Modifier;

public final class Clickables {
    private Clickables() {
    }

    /** Modifier.clickable(enabled, onClickLabel, role, onClick) with its defaults mask. */
    public static Modifier clickable(k1.q_2 modifier, boolean enabled, String label, Object role, Object onClick, int defaults) {
        return Interactions.clickable(modifier, enabled, label, role, onClick, defaults);
    }
}
