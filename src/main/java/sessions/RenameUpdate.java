package sessions;

import com.ralbetro.mca.ChatSessionRecord;
import com.ralbetro.mca.ConversationSessionFields;
import com.ralbetro.mca.SessionRenameResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * The rename of one session on the session slice (ConversationSessionFields; TwoArgFunctionReference 14
 * runs it through the session feature's store.updateAndGet and writes the list it gives): the session
 * with sessionId takes the title as a title of the user's own (manualTitle) and the time as its last
 * change; the other sessions stay. Gives (changed slice, SessionRenameResult with the new list); an
 * id that names no session changes nothing.
 */
public final class RenameUpdate implements app.callbacks.UnaryFunction {
    public final String sessionId;
    public final String title;
    public final long updatedAt;

    public RenameUpdate(String sessionId, String title, long updatedAt) {
        this.sessionId = sessionId;
        this.title = title;
        this.updatedAt = updatedAt;
    }

    @Override
    public Object invoke(Object slice) {
        ConversationSessionFields fields = (ConversationSessionFields) slice;
        ee.l_2.i("state", fields);
        List sessions = fields.chatSessions;
        ArrayList renamed = new ArrayList(sessions.size());
        boolean changed = false;
        for (Object item : sessions) {
            ChatSessionRecord session = (ChatSessionRecord) item;
            if (session.id.equals(sessionId)) {
                session = new ChatSessionRecord(session.id, title, session.messages, session.pinned, true, updatedAt, session.projectId,
                        session.assistantId, session.assistantSnapshot, session.mixedAssistantHistory, session.modelMode, session.modelId,
                        session.appearanceOverride, session.contextSummaries);
                changed = true;
            }
            renamed.add(session);
        }
        if (!changed) {
            return new Pair(fields, new SessionRenameResult(sessions));
        }
        // Mask 2014 (every bit but 32): every field but the session list is kept.
        return new Pair(ConversationSessionFields.copy(fields, null, null, null, null, renamed, null, false, null, null, null, 2014),
                new SessionRenameResult(renamed));
    }
}
