package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat sessions after a switch to a cloud chat model (ImageActionHandler kind 10, ModelManager.activateCloudChatModel):
 * its result goes into ChatModelSelectionFields' sessions slot, which ExecutedResult kind 1 writes back to
 * MainUiState.chatSessions, so it is the session list with the active session bound to the picked model.
 */
public final class ModelOptionCatalog {
    private ModelOptionCatalog() {
    }

    /**
     * sessions with the one whose id is activeSessionId taking modelMode and modelId (the other fields kept, mask
     * 13246: every bit but modelMode 1024 and modelId 2048). A model id that the cloud list does not hold, or no
     * active session, leaves the list as it is.
     */
    public static List build(List sessions, String activeSessionId, List cloudModels, String modelMode, String modelId) {
        boolean listed = false;
        for (Object item : cloudModels) {
            if (((CloudModelRecord) item).id.equals(modelId)) {
                listed = true;
                break;
            }
        }
        if (!listed || activeSessionId == null) {
            return sessions;
        }
        ArrayList result = new ArrayList(sessions.size());
        for (Object item : sessions) {
            ChatSessionRecord session = (ChatSessionRecord) item;
            if (session.id.equals(activeSessionId)) {
                session = ChatSessionRecord.copy(session, null, null, false, 0L, null, null, modelMode, modelId, null, null, 13246);
            }
            result.add(session);
        }
        return result;
    }
}
