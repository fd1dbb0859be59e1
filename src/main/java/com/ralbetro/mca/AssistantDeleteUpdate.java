package com.ralbetro.mca;

import app.inference.GenerationParams;

import java.util.List;

/**
 * The assistant delete on the assistant profile slice (ChatActionHandler's delete, through its assistant store): the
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
        // The assistant profile slice (AgentRunService.assistantEvents, ModelFactory 20): mask 0x7FC keeps every
        // field but the assistant list; 0x7F0 also takes the next assistant's id and its params.
        AssistantProfileFields fields = (AssistantProfileFields) value;
        ee.l_2.i("fields", fields);
        boolean next = deletingActive && nextAssistant != null;
        return AssistantProfileFields.copy(fields, new java.util.ArrayList(this.remaining), next ? nextAssistant.id : null,
                next ? this.params : null, null, null, null, false, null, fields.statusMessage, next ? 0x7F0 : 0x7FC);
    }
}
