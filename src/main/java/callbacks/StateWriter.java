package callbacks;

import com.ralbetro.mca.FieldsMessage;
import com.ralbetro.mca.MainUiState;

/**
 * The writers that put a slice of the main UI state back (Function2 of the state and the changed slice),
 * under the name TwoArgFunctionReference 8 pairs with StateReader (uiStore.storeFor(reader, writer)).
 * Kind 9 writes StateReader 15's slice (ModelFactory 15, FieldsMessage: messages, activeChatSessionId,
 * chatSessions, isGenerating, generationPhase, generationTokenProgress, generationStats,
 * promptContextUsage, statusMessage), every other field kept. Kinds no caller uses have no writer.
 */
public final class StateWriter implements de.n_2 {
    public final int kind;

    public StateWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state, Object slice) {
        if (this.kind != 9) {
            throw new IllegalStateException("StateWriter kind " + this.kind + " is not written.");
        }
        MainUiState current = (MainUiState) state;
        FieldsMessage fields = (FieldsMessage) slice;
        return MainUiState.copy$default(current,
                false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, fields.messages, fields.chatSessions, fields.activeChatSessionId, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, false, null, null, null, null, false, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, fields.isGenerating, fields.generationPhase, fields.generationTokenProgress, null, fields.generationStats, fields.promptContextUsage, 0, null, false, null, false, 0, 0L, null, false, false, null, null, null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false, null, null, fields.statusMessage, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, false, null, null, null,
                -57345, -1, -56, -1025, 131071);
    }
}
