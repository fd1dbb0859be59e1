package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import app.inference.GenerationParams;
import java.util.ArrayList;
import java.util.List;

/**
 * The assistant save's state change (ViewModelActionHandler 4 dispatches it on AgentRunService.store, the
 * AssistantProfileFields slice): the assistant list becomes the saved one, the conversations the (possibly refreshed)
 * list the save built, and the active params the merged params when the saved assistant is the active one. The
 * selection, memories, world books, reload flag, pending profile, tuning state and status line are kept (a new
 * assistant is selected afterwards through selectAssistant, which has its own update).
 */
public final class AssistantSavedAction implements UnaryFunction {
    public final List assistants;
    public final boolean active;
    public final Object existing;
    public final Object updated;
    public final MainUiState state;
    public final GenerationParams mergedParams;
    public final List conversations;
    public final boolean snapshotRefreshed;

    public AssistantSavedAction(List assistants, boolean active, Object existing, Object updated, MainUiState state,
            GenerationParams mergedParams, List conversations, boolean snapshotRefreshed) {
        this.assistants = assistants;
        this.active = active;
        this.existing = existing;
        this.updated = updated;
        this.state = state;
        this.mergedParams = mergedParams;
        this.conversations = conversations;
        this.snapshotRefreshed = snapshotRefreshed;
    }

    @Override
    public Object invoke(Object value) {
        AssistantProfileFields fields = (AssistantProfileFields) value;
        int keep = 0x4 | 0x20 | 0x40 | 0x80 | 0x100 | 0x200 | 0x400 | (this.active ? 0 : 0x8);
        return AssistantProfileFields.copy(fields, new ArrayList(this.assistants), null, this.mergedParams, this.conversations, null, null,
                false, null, fields.statusMessage, keep);
    }
}
