package library;

import com.ralbetro.mca.ChatSessionRecord;
import com.ralbetro.mca.MainUiState;

import java.util.Collections;
import java.util.List;

/**
 * The session delete on the whole state (ChatActionHandler's delete, through ImageGenerationSupportKt.chatBus):
 * the session list becomes the remaining sessions (with the replacement, sorted); when the active session was
 * deleted, the replacement session (or none) becomes the active one with its messages and assistant, and the
 * prompt context usage of the deleted conversation is cleared, as opening a session does (SessionReducers 11).
 */
public final class SessionDeleteUpdate implements app.callbacks.UnaryFunction {
    public final boolean deletingActive;
    public final ChatSessionRecord replacement;
    public final List sessions;
    public final String sessionId;

    public SessionDeleteUpdate(boolean deletingActive, ChatSessionRecord replacement, List sessions, String sessionId) {
        this.deletingActive = deletingActive;
        this.replacement = replacement;
        this.sessions = sessions;
        this.sessionId = sessionId;
    }

    @Override
    public Object invoke(Object value) {
        MainUiState state = (MainUiState) value;
        ee.l_2.i("state", state);
        List sessions = this.sessions;
        if (!deletingActive) {
            return MainUiState.copy$default(state, false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, sessions, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, false, null, null, null, null, false, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, 0, null, false, null, false, 0, 0L, null, false, false, null, null, null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, false, null, null, null, -16385, -1, -1, -1, -1);
        }
        String activeId = replacement != null ? replacement.id : null;
        List messages = replacement != null ? replacement.messages : Collections.emptyList();
        String assistantId = replacement != null && replacement.assistantId != null ? replacement.assistantId : state.selectedAssistantId;
        return MainUiState.copy$default(state, false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, messages, sessions, activeId, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, false, null, null, null, null, false, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, assistantId, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, 0, null, false, null, false, 0, 0L, null, false, false, null, null, null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, false, null, null, null, -57345, -4194305, -33, -1, -1);
    }
}
