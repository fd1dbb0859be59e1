package wiring;

import com.ralbetro.mca.AssetReconciliationFields;
import com.ralbetro.mca.ChatStreamFields;
import com.ralbetro.mca.FieldsMessage;
import com.ralbetro.mca.MainUiState;

/**
 * The writers MainViewModel pairs with ModelFactory slices in store.slice(reader, writer): kind n takes
 * the state and a changed slice and returns the state with the slice's fields set, every other field
 * kept (as app.chat4.ExecutedResult and SliceWriter do). Pairs, from MainViewModel:
 * ModelFactory 16 (the draft's chat stream) -> kind 4, ModelFactory 15 (the chat and its generation
 * progress) -> kind 9, ModelFactory 26 (the knowledge runtime's asset reconciliation) -> kind 20. Kinds no
 * caller uses have no writer.
 */
public final class PanelWriter implements app.callbacks.BinaryFunction {
    public final int kind;

    public PanelWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            // The slice ChatStreamFields: messages, activeChatSessionId, chatSessions.
            case 4: {
                MainUiState current = (MainUiState) p0;
                ChatStreamFields fields = (ChatStreamFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null,
                        fields.messages, fields.chatSessions, fields.activeChatSessionId, null, null, null, null,
                        null, null, null, null, null, false, null, null, null, null, false, false, null, null, null,
                        null, false, null, null, null, false, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, false, null, null, null, null, null, null, null, false,
                        null, null, null, null, null, 0, null, false, null, false, 0, 0L, null, false, false, null,
                        null, null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null,
                        null, null, null, null, null, false, null, null, null, null, null, null, null, null, null,
                        null, null, false, null, null, null, null, null, null, null, null, null, false, null, null,
                        null, null, null, null, null, false, false, null, null, null, null, null, null, false, null,
                        null, null, -57345, -1, -1, -1, -1);
            }
            // The slice FieldsMessage: messages, activeChatSessionId, chatSessions, isGenerating, generationPhase, generationTokenProgress, generationStats, promptContextUsage, statusMessage.
            case 9: {
                MainUiState current = (MainUiState) p0;
                FieldsMessage fields = (FieldsMessage) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null,
                        fields.messages, fields.chatSessions, fields.activeChatSessionId, null, null, null, null,
                        null, null, null, null, null, false, null, null, null, null, false, false, null, null, null,
                        null, false, null, null, null, false, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, false, null, null, null, null, null, null, null,
                        fields.isGenerating, fields.generationPhase, fields.generationTokenProgress, null,
                        fields.generationStats, fields.promptContextUsage, 0, null, false, null, false, 0, 0L, null,
                        false, false, null, null, null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null,
                        null, null, null, null, null, null, null, null, false, null, null, fields.statusMessage,
                        null, null, null, null, null, null, null, null, false, null, null, null, null, null, null,
                        null, null, null, false, null, null, null, null, null, null, null, false, false, null, null,
                        null, null, null, null, false, null, null, null, -57345, -1, -56, -2049, -1);
            }
            // The slice AssetReconciliationFields: statusMessage, chatSessions, files, images, knowledgeDocumentCounts, messages.
            case 20: {
                MainUiState current = (MainUiState) p0;
                AssetReconciliationFields fields = (AssetReconciliationFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null,
                        fields.messages, fields.chatSessions, null, null, fields.images, null, fields.files, null,
                        null, null, null, null, false, null, null, null, null, false, false, null, null, null, null,
                        false, null, null, null, false, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, false, null, null, fields.knowledgeDocumentCounts, null, null,
                        null, null, false, null, null, null, null, null, 0, null, false, null, false, 0, 0L, null,
                        false, false, null, null, null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null,
                        null, null, null, null, null, null, null, null, false, null, null, fields.statusMessage,
                        null, null, null, null, null, null, null, null, false, null, null, null, null, null, null,
                        null, null, null, false, null, null, null, null, null, null, null, false, false, null, null,
                        null, null, null, null, false, null, null, null, -679937, -134217729, -1, -2049, -1);
            }
            default:
                throw new IllegalStateException("No state writer of kind " + this.kind);
        }
    }
}
