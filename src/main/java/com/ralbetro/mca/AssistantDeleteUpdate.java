package com.ralbetro.mca;

import app.inference.GenerationParams;

import java.util.List;

/**
 * The assistant delete on the whole state (ChatActionHandler's delete, through its whole-state store): the
 * assistant list becomes the remaining assistants; when the active assistant was deleted, the next one is
 * selected and the params rebuilt for it become the state's params. The deleted assistant, the session list
 * and its id travel along; the sessions stay as they are.
 */
public final class AssistantDeleteUpdate implements app.callbacks.UnaryFunction {
    public final boolean deletingActive;
    public final AssistantProfile nextAssistant;
    public final AssistantProfile deleted;
    public final List remaining;
    public final GenerationParams params;
    public final List sessions;
    public final String assistantId;

    public AssistantDeleteUpdate(boolean deletingActive, AssistantProfile nextAssistant, AssistantProfile deleted, List remaining,
            GenerationParams params, List sessions, String assistantId) {
        this.deletingActive = deletingActive;
        this.nextAssistant = nextAssistant;
        this.deleted = deleted;
        this.remaining = remaining;
        this.params = params;
        this.sessions = sessions;
        this.assistantId = assistantId;
    }

    @Override
    public Object invoke(Object value) {
        MainUiState state = (MainUiState) value;
        ee.l_2.i("state", state);
        List assistants = this.remaining;
        if (!deletingActive || nextAssistant == null) {
            return MainUiState.copy$default(state, false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, false, null, null, null, null, false, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, assistants, null, null, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, 0, null, false, null, false, 0, 0L, null, false, false, null, null, null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, false, null, null, null, -1, -1048577, -1, -1, -1);
        }
        String nextAssistantId = nextAssistant.id;
        GenerationParams params = this.params;
        return MainUiState.copy$default(state, false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, false, null, null, null, null, false, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, assistants, null, nextAssistantId, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, 0, null, false, null, false, 0, 0L, null, false, false, null, null, null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false, null, null, null, params, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, false, null, null, null, -1, -5242881, -1, -2049, -1);
    }
}
