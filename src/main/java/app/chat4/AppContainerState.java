package app.chat4;

import app.diagnostics.AdaptiveTuningRecommendation;
import app.ui.compose.Awaitable;
import com.ralbetro.mca.PendingImageTranslation;

/**
 * The values the container's FieldSetter callbacks store (AppContainer.state): the current and
 * secondary awaitable, the last text, the pending image translation and the latest adaptive tuning
 * recommendation. Every field starts null; the callbacks write them from any thread.
 */
public final class AppContainerState {
    public volatile Awaitable awaitable;
    public volatile String text;
    public volatile Awaitable secondaryAwaitable;
    public volatile PendingImageTranslation pendingTranslation;
    public volatile AdaptiveTuningRecommendation tuningRecommendation;
}
