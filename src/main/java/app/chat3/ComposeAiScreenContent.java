package app.chat3;

import androidx.compose.runtime.m_2;

/**
 * The image tools screen's top-level composables, as their restart lambdas reach them
 * (EditorScreenContent). Like the chat screens' other helpers they show their content through
 * ChatUiSupport; the editor has no text of its own to show.
 */
public final class ComposeAiScreenContent {
    private ComposeAiScreenContent() {
    }

    /** Composable; EditorScreenContent passes its fields in order, then the composer and the changed mask. */
    public static void showEditor(ProgressState loadedTask, int loadedSize, long loadedMtime, int loadedHeight, long loadedDuration,
            boolean enabled, Object onSelectAsset, Object onRetry, Object onLoadedMtime, Object onLoadedDuration, Object onSeek,
            m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /**
     * Composable: the upscale settings screen, as UpscaleSettingsContent kind 1 replays it (its fields in order, then
     * the composer and the flags). Shown through ChatUiSupport like the editor: its status line.
     */
    public static void showUpscaleSettings(String status, Object source, Object sourceDimensions, Object items, Object models,
            boolean importing, String selectedUpscalerModelId, String activeTaskId, boolean otherTaskRunning, Object onRequestImport,
            Object onSelectUpscaler, Object primaryAction, Object secondaryAction, Object valueCallback, m_2 composer, int flags) {
        ChatUiSupport.texts(composer, null, status);
    }
}
