package app.chat4;

import com.ralbetro.mca.CacheSettingsFields;
import com.ralbetro.mca.ChatAppearanceFields;
import com.ralbetro.mca.ContextTrace;
import com.ralbetro.mca.GenerationPresetFields;
import com.ralbetro.mca.GenerationLifecycleFields;
import com.ralbetro.mca.LocalApiSettingsFields;
import com.ralbetro.mca.VisionAttachmentFields;
import com.ralbetro.mca.MainUiState;

/**
 * More writers that put one slice of the main UI state back into the state, for the generation
 * hub's slices (AppComponentFactory.kt): kind 1 after RunStateMapper 9 (the local API settings,
 * createChatRunner), kind 3 after RunStateMapper 15 (the prefix cache settings,
 * createPendingChatRetry), kind 20 after ModelFactory 1 (createModelTuning), kind 22 after
 * ModelFactory 3 (the generation lifecycle, the turn coordinator); for MainViewModel's slices (its
 * SliceWriter): kind 2 after RunStateMapper 14 (chat appearance), kind 4 after RunStateMapper 16
 * (chat tool switches), kind 12 after RunStateMapper 24 (generation presets). Each returns the state with its
 * slice's fields set and every other field kept, as ExecutedResult and ScreenLambdas do. Kinds no
 * caller uses have no writer.
 */
public final class SliceWriter implements app.callbacks.BinaryFunction {
    public final int kind;

    public SliceWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            // The slice LocalApiSettingsFields: apiEnabled, restEnabled, localApiAddress, openApiAddress, engineLifecycle, statusMessage.
            case 1: {
                MainUiState current = (MainUiState) p0;
                LocalApiSettingsFields fields = (LocalApiSettingsFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                        false, false, null, null, null, null, false, null, null, null, false, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, false, null, null, null,
                        null, null, null, null, false, null, null, null, null, null, 0, null, false, null, false, 0,
                        0L, null, false, false, null, null, null, null, null, null, 0, 0, null, null, null, 0L, 0L,
                        0L, null, null, null, null, null, null, null, null, null, false, null, null,
                        fields.statusMessage, null, null, null, null, null, null, null, null, false, null, null,
                        null, null, null, null, null, fields.engineLifecycle, null, false, null, null, null, null,
                        null, null, null, fields.apiEnabled, fields.restEnabled, fields.localApiAddress,
                        fields.openApiAddress, null, null, null, null, false, null, null, null, -1, -1, -1,
                        -268437505, -1729);
            }
            // The slice ChatAppearanceFields: chatBackgroundImporting, statusMessage, globalChatAppearance, assistants, chatSessions.
            case 2: {
                MainUiState current = (MainUiState) p0;
                ChatAppearanceFields fields = (ChatAppearanceFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null,
                        fields.chatSessions, null, null, null, null, null, null, null, null, null, null, false, null,
                        null, null, null, false, false, null, null, null, null, false, null, null, null, false, null,
                        null, null, null, null, null, null, null, null, null, null, fields.assistants, null, null,
                        fields.globalChatAppearance, fields.chatBackgroundImporting, null, null, null, null, null,
                        null, null, false, null, null, null, null, null, 0, null, false, null, false, 0, 0L, null,
                        false, false, null, null, null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null,
                        null, null, null, null, null, null, null, null, false, null, null, fields.statusMessage,
                        null, null, null, null, null, null, null, null, false, null, null, null, null, null, null,
                        null, null, null, false, null, null, null, null, null, null, null, false, false, null, null,
                        null, null, null, null, false, null, null, null, -16385, -26214401, -1, -2049, -1);
            }
            // The slice CacheSettingsFields: persistentPrefixCacheEnabled, persistentPrefixCacheEntryCount, persistentPrefixCacheBytes, prefixCacheTelemetry, statusMessage.
            case 3: {
                MainUiState current = (MainUiState) p0;
                CacheSettingsFields fields = (CacheSettingsFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                        false, false, null, null, null, null, false, null, null, null, false, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, false, null, null, null,
                        null, null, null, null, false, null, null, null, null, null, 0, null, false, null,
                        fields.persistentPrefixCacheEnabled, fields.persistentPrefixCacheEntryCount,
                        fields.persistentPrefixCacheBytes, fields.prefixCacheTelemetry, false, false, null, null,
                        null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null,
                        null, null, null, null, false, null, null, fields.statusMessage, null, null, null, null,
                        null, null, null, null, false, null, null, null, null, null, null, null, null, null, false,
                        null, null, null, null, null, null, null, false, false, null, null, null, null, null, null,
                        false, null, null, null, -1, -1, -15361, -2049, -1);
            }
            // The slice ContextTrace: chatLocalToolsEnabled, richBlocksEnabled, statusMessage.
            case 4: {
                MainUiState current = (MainUiState) p0;
                ContextTrace fields = (ContextTrace) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                        false, false, null, null, null, null, false, null, null, null, false, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, false, null, null, null,
                        null, null, null, null, false, null, null, null, null, null, 0, null, false, null, false, 0,
                        0L, null, fields.chatLocalToolsEnabled, fields.richBlocksEnabled, null, null, null, null,
                        null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null,
                        null, null, false, null, null, fields.statusMessage, null, null, null, null, null, null,
                        null, null, false, null, null, null, null, null, null, null, null, null, false, null, null,
                        null, null, null, null, null, false, false, null, null, null, null, null, null, false, null,
                        null, null, -1, -1, -49153, -2049, -1);
            }
            // The slice GenerationPresetFields: generationPresets, params, statusMessage.
            case 12: {
                MainUiState current = (MainUiState) p0;
                GenerationPresetFields fields = (GenerationPresetFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                        false, false, null, null, null, null, false, null, null, null, false, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, false, null, null, null,
                        null, null, null, null, false, null, null, null, null, null, 0, null, false, null, false, 0,
                        0L, null, false, false, null, fields.generationPresets, null, null, null, null, 0, 0, null,
                        null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false, null,
                        null, fields.statusMessage, fields.params, null, null, null, null, null, null, null, false,
                        null, null, null, null, null, null, null, null, null, false, null, null, null, null, null,
                        null, null, false, false, null, null, null, null, null, null, false, null, null, null, -1,
                        -1, -131073, -6145, -1);
            }
            // The slice VisionAttachmentFields: input, statusMessage.
            case 20: {
                MainUiState current = (MainUiState) p0;
                VisionAttachmentFields fields = (VisionAttachmentFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                        false, false, null, null, null, null, false, null, null, null, false, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, false, null, null, null,
                        null, null, fields.input, null, false, null, null, null, null, null, 0, null, false, null,
                        false, 0, 0L, null, false, false, null, null, null, null, null, null, 0, 0, null, null, null,
                        0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false, null, null,
                        fields.statusMessage, null, null, null, null, null, null, null, null, false, null, null,
                        null, null, null, null, null, null, null, false, null, null, null, null, null, null, null,
                        false, false, null, null, null, null, null, null, false, null, null, null, -1, -1073741825,
                        -1, -2049, -1);
            }
            // The slice GenerationLifecycleFields: isGenerating, generationPhase, generationTokenProgress, generationPersistProgress, generationStats, engineLifecycle, stats, statusMessage.
            case 22: {
                MainUiState current = (MainUiState) p0;
                GenerationLifecycleFields fields = (GenerationLifecycleFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                        false, false, null, null, null, null, false, null, null, null, false, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, false, null, null, null,
                        null, null, null, null, fields.isGenerating, fields.generationPhase,
                        fields.generationTokenProgress, fields.generationPersistProgress, fields.generationStats,
                        null, 0, null, false, null, false, 0, 0L, null, false, false, null, null, null, null, null,
                        null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null,
                        null, false, null, null, fields.statusMessage, null, fields.stats, null, null, null, null,
                        null, null, false, null, null, null, null, null, null, null, fields.engineLifecycle, null,
                        false, null, null, null, null, null, null, null, false, false, null, null, null, null, null,
                        null, false, null, null, null, -1, -1, -32, -268445697, -1);
            }
            default:
                throw new IllegalStateException("No state writer of kind " + this.kind);
        }
    }
}
