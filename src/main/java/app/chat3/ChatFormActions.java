package app.chat3;

/**
 * A chat form's closing steps (com.ralbetro.mca.ImageEngineLambda kind 3: once the keyboard and focus are released,
 * a second back dismisses the form): dismiss puts each of the form's six field states back to its empty value, as
 * AssistantEditor.clearEditor does for its editor (text "", a flag false, a list empty, anything else null).
 */
public final class ChatFormActions {
    private ChatFormActions() {
    }

    public static void dismiss(androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second,
            androidx.compose.runtime.MutableState third, androidx.compose.runtime.MutableState fourth,
            androidx.compose.runtime.MutableState fifth, androidx.compose.runtime.MutableState sixth) {
        AssistantEditor.clearStates(first, second, third, fourth, fifth, sixth);
    }
}
