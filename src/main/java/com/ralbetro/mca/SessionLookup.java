package com.ralbetro.mca;

import java.util.List;

/**
 * The assistant's latest own session under the name ChatActionHandler's assistant activation
 * calls (ProfileResolver.findSessionForAssistant, which AgentRunService.selectAssistant uses the same way).
 */
public final class SessionLookup {
    private SessionLookup() {
    }

    public static ChatSessionRecord latestForAssistant(String assistantId, List sessions) {
        return ProfileResolver.findSessionForAssistant(assistantId, sessions);
    }
}
