package app.chat3;

/**
 * The image input bar's submit under the name ImageWorkspaceScreenContent builds it by: GenerateRequestAction over the same twelve
 * captures in the same order (the no-file action, the text, the selection, the mode, four texts, the ready and the
 * third action, the two states) - the request validated, then handed on; the callbacks adapted.
 */
public final class InputSubmitAction extends GenerateRequestAction {
    public InputSubmitAction(kotlin.jvm.functions.Function0 first, String text, java.util.Set selection, GenerationMode mode, String second,
            String third, String fourth, String fifth, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 thirdAction,
            androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState) {
        super(de.Adapt.valueSupplier(first), text, selection, mode, second, third, fourth, fifth, de.Adapt.valueSupplier(secondAction),
                de.Adapt.valueSupplier(thirdAction), firstState, secondState);
    }
}
