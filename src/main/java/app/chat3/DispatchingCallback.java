package app.chat3;

/**
 * The image library's selection-mode switch under the name ImageWorkspaceScreenContent builds it by: ChatInputHandler over the
 * same two states with the same case 9 - the mode flag stored; turning it off empties the selection.
 */
public final class DispatchingCallback extends ChatInputHandler {
    public DispatchingCallback(androidx.compose.runtime.MutableState modeState, androidx.compose.runtime.MutableState selectionState, int caseIndex) {
        super(modeState, selectionState, caseIndex);
    }
}
