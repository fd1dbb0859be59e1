/** Stands for Compose foundation's Modifier.clickable under the name app.dispatch2.AnswerButton (extends ClickableModifiers; create = clickable). */
package app.dispatch2;

import androidx.compose.ui.Modifier;

public class AnswerButton extends ClickableModifiers {
    public AnswerButton() {
    }

    /** Modifier.clickable(enabled, onClickLabel, role, onClick) with its defaults mask. */
    public static Modifier create(k1.q_2 modifier, boolean enabled, String label, Object role, Object onClick, int defaults) {
        return clickable(modifier, enabled, label, role, onClick, defaults);
    }
}
