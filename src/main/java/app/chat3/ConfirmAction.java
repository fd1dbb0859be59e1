package app.chat3;

import androidx.compose.runtime.e1_2;
import app.inference.GenerationParams;

/**
 * ChatSendAction under the name ResultHeaderContent builds its confirm button's click by: the same 26 captures in the
 * same order (the 20 editor states, the message state, cancel, apply, the assistant, the current and default params).
 */
public final class ConfirmAction extends ChatSendAction {
    public ConfirmAction(e1_2 state1, e1_2 state2, e1_2 state3, e1_2 state4, e1_2 state5, e1_2 state6, e1_2 state7, e1_2 state8,
            e1_2 state9, e1_2 state10, e1_2 state11, e1_2 state12, e1_2 state13, e1_2 state14, e1_2 state15, e1_2 state16,
            e1_2 state17, e1_2 state18, e1_2 state19, e1_2 state20, e1_2 messageState, de.a_2 onCancel, de.k_2 onApply,
            AssistantUiItem assistant, GenerationParams params, GenerationParams defaultParams) {
        super(state1, state2, state3, state4, state5, state6, state7, state8, state9, state10, state11, state12, state13, state14,
                state15, state16, state17, state18, state19, state20, messageState, onCancel, onApply, assistant, params,
                defaultParams);
    }
}
