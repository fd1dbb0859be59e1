package app.chat3;

import androidx.compose.runtime.MutableState;

/**
 * ChatInputHandler under the name com.ralbetro.mca.AgentRecipe builds its seven settings fields' value handlers by
 * (kinds 2 to 8, built nowhere else: the field's state takes the typed text and the shared second state, the
 * form's message, is cleared), as DiagnosisSummary is its kind 0.
 */
public final class FieldValueHandler extends ChatInputHandler {
    public FieldValueHandler(MutableState state, MutableState messageState, int caseIndex) {
        super(state, messageState, caseIndex);
    }
}
