package app.chat4;

import app.agent.AgentTaskController;

/**
 * The chat session persistence state (AppContainer.chatSessionPersistenceState, AgentTaskController's
 * kind 8 layout) under the names ServiceWiring reads its parts by (createChatSessionCoordinator,
 * createChatServices): the lock is its cache slot (quaternary), the world-book owner ids waiting for
 * cleanup by scope its chatClient slot (senary, the table SessionSyncPort.releaseOwners reads),
 * the persistence mutex its secondary slot (as AgentTaskController.mutex reads it) and the write
 * sequence its tertiary slot. A view: every read goes to the same objects the state holds.
 */
public final class ChatPersistence {
    /** The persistence state itself, as AgentRunService takes it. */
    public final AgentTaskController state;
    public final Object stateLock;
    public final Object pendingWorldBookCleanupOwners;
    public final Object mutex;
    public final Object sequence;

    public ChatPersistence(AgentTaskController state) {
        this.state = state;
        this.stateLock = state.quaternary;
        this.pendingWorldBookCleanupOwners = state.senary;
        this.mutex = state.secondary;
        this.sequence = state.tertiary;
    }
}
