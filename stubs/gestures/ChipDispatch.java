/** Stands for Compose foundation's Modifier.clickable(enabled, onClickLabel, role, onClick) with its defaults mask under the name gestures.ChipDispatch.chip (stand-in; AgentHomeComponents' selectable chips: label "选择 " + title; hands on to interaction.Interactions.clickable). */
package gestures;

public final class ChipDispatch {
    private ChipDispatch() {
    }

    public static androidx.compose.ui.Modifier chip(k1.q_2 modifier, boolean enabled, String label, Object role, Object onClick, int defaults) {
        return interaction.Interactions.clickable(modifier, enabled, label, role, onClick, defaults);
    }
}
