package com.ralbetro.mca;

import java.util.List;

/**
 * One-field changes of MainUiState made through its copy$default (its arguments follow copy$default's
 * own list, which lacks mnnRuntimeAvailable and apiKey; a mask bit, by constructor position, set keeps the
 * original's value), for the Kotlin callers that change a single part of the state
 * (ChatWorkerUtils.migrateKnowledgeBaseModels).
 */
public final class MainUiStateEdits {
    private MainUiStateEdits() {
    }

    /** The state with only knowledgeBases changed. */
    public static MainUiState withKnowledgeBases(MainUiState state, List knowledgeBases) {
        return MainUiState.copy$default(state, false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, false, null, null, null, null, false, false, null,
                null, null, null, false, null, null, null, false, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, false, null, knowledgeBases, null, null,
                null, null, null, false, null, null, null, null, null, 0, null, false, null, false, 0, 0L,
                null, false, false, null, null, null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L,
                null, null, null, null, null, null, null, null, null, false, null, null, null, null, null,
                null, null, null, null, null, null, false, null, null, null, null, null, null, null, null,
                null, false, null, null, null, null, null, null, null, false, false, null, null, null, null,
                null, null, false, null, null, null, -1, -67108865, -1, -1, -1);
    }

    /**
     * The state with the model hub's inputs changed: the repository input and the hub query (the hub input slice,
     * RunStateMapper 3, written back by lambdas.StepFallback 6). Same argument list as MainUiState.copy$default's hub slots; hubQuery
     * is the slot after hubModels and repoInput the one after hubTotalCount (third mask bits 22 and 25 cleared).
     */
    public static MainUiState withHubInput(MainUiState state, String repoInput, String hubQuery) {
        return MainUiState.copy$default(
                state, false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, false,
                null, null, null, null, false, null, null, null, false, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, null,
                null, null, null, null, 0, null, false, null, false, 0, 0L, null, false, false, null, null, null, null,
                null, hubQuery, 0, 0, repoInput, null, null, 0L, 0L, 0L, null, null, null, null, null,
                null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, false,
                null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null,
                false, false, null, null, null, null, null, null, false, null, null, null, -1, -1, -37748737, -1, -1);
    }

    /**
     * The state with only selectedKnowledgeBaseIds changed (the knowledge bases the chat uses: actions.SetUpdate 2,
     * TwoArgFunctionReference 10's toggle).
     */
    public static MainUiState withSelectedKnowledgeBaseIds(MainUiState state, java.util.Set ids) {
        return MainUiState.copy$default(state, false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, false, null, null, null, null, false, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, ids, null, null, false, null, null, null, null, null, 0, null, false, null, false, 0, 0L, null, false, false, null, null, null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, false, null, null, null, -1, -536870913, -1, -1, -1);
    }

    /** The state with only browserTask changed (the browser task slice written back: runtime.DefaultRunStateMapper 0). */
    public static MainUiState withBrowserTask(MainUiState state, app.chat3.BrowserTask browserTask) {
        return MainUiState.copy$default(state, false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null, null, browserTask, null, null, null, null, null, null, null, null, false, null, null, null, null, false, false, null, null, null, null, false, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, 0, null, false, null, false, 0, 0L, null, false, false, null, null, null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, false, null, null, null, -65537, -1, -1, -1, -1);
    }

    /** The state with only assistants changed (an imported character card joins the list: CacheWriter.persistChatSessions). */
    public static MainUiState withAssistants(MainUiState state, List assistants) {
        return MainUiState.copy$default(state, false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, false, null, null, null, null, false, false, null, null, null, null, false, null, null,
                null, false, null, null, null, null, null, null, null, null, null, null, null, assistants, null, null, null, false, null, null,
                null, null, null, null, null, false, null, null, null, null, null, 0, null, false, null, false, 0, 0L, null, false,
                false, null, null, null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null,
                null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null,
                null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false, null, null, null, null,
                null, null, false, null, null, null, -1, -1048577, -1, -1, -1);
    }
}
