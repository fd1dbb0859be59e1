package app.chat3;

import androidx.compose.runtime.MutableState;

/**
 * ChatStateAction under the name ImageWorkspaceScreenContent builds its state clicks with: 22 clears the
 * detail shown, 23 shows the typing state, 24 and 26 close the expanded view and the selection,
 * 25 opens the detail.
 */
public final class ChatScreenActionLambda extends ChatStateAction {
    public ChatScreenActionLambda(int kind, MutableState mutableState) {
        super(kind, mutableState);
    }
}
