package app.chat3;

import androidx.compose.runtime.MutableState;

/**
 * ChatStateAction under the name ChatPanelKt builds the chat panel's callbacks with (kinds 0 and 1
 * call the remembered callback, 2 clears the pending edit, 3 and 4 read the chat state, 5 hands
 * out the remembered one-argument callback).
 */
public final class ErrorBlock extends ChatStateAction {
    public ErrorBlock(int kind, MutableState mutableState) {
        super(kind, mutableState);
    }
}
