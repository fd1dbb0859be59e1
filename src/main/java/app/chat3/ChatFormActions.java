package app.chat3;

import java.util.List;

/**
 * A chat form's closing steps (com.ralbetro.mca.ImageEngineLambda kind 3: once the keyboard and focus are released,
 * a second back dismisses the form): dismiss puts each of the form's six field states back to its empty value, as
 * AssistantEditor.clearEditor does for its editor.
 */
public final class ChatFormActions {
    private ChatFormActions() {
    }

    public static void dismiss(androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second,
            androidx.compose.runtime.MutableState third, androidx.compose.runtime.MutableState fourth,
            androidx.compose.runtime.MutableState fifth, androidx.compose.runtime.MutableState sixth) {
        clearStates(first, second, third, fourth, fifth, sixth);
    }

    /** Puts each state back to its empty value (text "", a flag false, a list empty, anything else null);
     * AssistantEditor.clearEditor clears its editor with it too. */
    @SuppressWarnings("unchecked")
    public static void clearStates(androidx.compose.runtime.MutableState... states) {
        for (androidx.compose.runtime.MutableState state : states) {
            Object value = state.getValue();
            Object cleared;
            if (value instanceof String) {
                cleared = "";
            } else if (value instanceof Boolean) {
                cleared = Boolean.FALSE;
            } else if (value instanceof List) {
                cleared = java.util.Collections.emptyList();
            } else {
                cleared = null;
            }
            ((androidx.compose.runtime.MutableState<Object>) state).setValue(cleared);
        }
    }

    /**
     * The form's send step (com.ralbetro.mca.ImageEngineLambda kind 4): like the first back of kind 3 it hides the
     * keyboard (when there is one), clears focus and the flag; the sent text goes into the first field. Reading from
     * the kind-3 twin and the argument order; the other four field states are passed along untouched.
     */
    @SuppressWarnings("unchecked")
    public static void submit(String text, k2.f2 keyboardController, p1.l_2 focusManager,
            androidx.compose.runtime.MutableState flagState, androidx.compose.runtime.MutableState first,
            androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState third,
            androidx.compose.runtime.MutableState fourth, androidx.compose.runtime.MutableState fifth) {
        if (keyboardController != null) {
            keyboardController.a();
        }
        focusManager.a(true);
        ((androidx.compose.runtime.MutableState<Object>) flagState).setValue(Boolean.FALSE);
        ((androidx.compose.runtime.MutableState<Object>) first).setValue(text);
    }
}
