/*
 * Holds every argument of one AssistantSettingsKt.renderChatImageTurn call so the call can be made
 * again later with a Composer. The constructor copies each argument into a final field of the same
 * name, and invoke passes those fields back in the same order, followed by the Composer it
 * receives and a computed flags value. The instance keeps no other state and never changes after
 * construction, so every invocation renders the same message, callbacks, progress values and
 * modifier.
 */
package app.chat3;

import java.util.List;
import androidx.compose.runtime.Composer;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.core.Done;
import app.inference.ChatMessage2;
import app.inference.GeneratedImageRequest;
import app.inference.GenerationPhase;
import app.inference.PersistProgress;
import app.inference.RuntimeStats;
import app.inference.TokenProgress;
import ui.Modifier2;

/**
 * Restart lambda that renders the chat image turn again with the captured arguments.
 */
public final class ContentWrapper2 implements BinaryFunction {
    /**
     * The message being rendered, passed first to renderChatImageTurn.
     */
    public final ChatMessage2 settings;
    public final boolean enabled;
    public final String label;
    public final boolean showIcon;
    public final UnaryFunction onClick;
    public final GeneratedImageRequest request;
    public final ImageGenerationJob job;
    public final ImagePartState attachment;
    public final List items;
    /**
     * The callbacks here and below are forwarded unchanged, each in the same argument position it
     * had in the constructor.
     */
    public final ValueSupplier onEdit;
    public final ValueSupplier onRegenerate;
    public final ValueSupplier onCopy;
    public final ValueSupplier onSave;
    public final ValueSupplier onShare;
    public final ValueSupplier onDismiss;
    public final UnaryFunction onSelect;
    public final UnaryFunction onLongPress;
    public final boolean showActions;
    public final boolean showTimestamp;
    public final boolean showMetrics;
    public final GenerationPhase phase;
    /**
     * These fields are final, so rendering with other progress or stats objects needs a new
     * instance.
     */
    public final TokenProgress tokenProgress;
    public final PersistProgress persistProgress;
    public final RuntimeStats stats;
    public final ValueSupplier onCopyText;
    public final ValueSupplier onOpenFile;
    public final boolean isSelected;
    public final ValueSupplier onSelectImage;
    public final ValueSupplier onSaveImage;
    public final ValueSupplier onRetryImage;
    public final boolean isStreaming;
    public final ValueSupplier onStop;
    public final ContextTraceLibraryNames traceNames;
    public final boolean isLast;
    public final Modifier2 modifier;

    /**
     * Each argument is assigned as given; the items list and the callbacks are kept by reference,
     * not copied.
     */
    public ContentWrapper2(ChatMessage2 settings, boolean enabled, String label, boolean showIcon, UnaryFunction onClick, GeneratedImageRequest request, ImageGenerationJob job, ImagePartState attachment, List items, ValueSupplier onEdit, ValueSupplier onRegenerate, ValueSupplier onCopy, ValueSupplier onSave, ValueSupplier onShare, ValueSupplier onDismiss, UnaryFunction onSelect, UnaryFunction onLongPress, boolean showActions, boolean showTimestamp, boolean showMetrics, GenerationPhase phase, TokenProgress tokenProgress, PersistProgress persistProgress, RuntimeStats stats, ValueSupplier onCopyText, ValueSupplier onOpenFile, boolean isSelected, ValueSupplier onSelectImage, ValueSupplier onSaveImage, ValueSupplier onRetryImage, boolean isStreaming, ValueSupplier onStop, ContextTraceLibraryNames traceNames, boolean isLast, Modifier2 modifier, int flags) {
        this.settings = settings;
        this.enabled = enabled;
        this.label = label;
        this.showIcon = showIcon;
        this.onClick = onClick;
        this.request = request;
        this.job = job;
        this.attachment = attachment;
        this.items = items;
        this.onEdit = onEdit;
        this.onRegenerate = onRegenerate;
        this.onCopy = onCopy;
        this.onSave = onSave;
        this.onShare = onShare;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.showActions = showActions;
        this.showTimestamp = showTimestamp;
        this.showMetrics = showMetrics;
        this.phase = phase;
        this.tokenProgress = tokenProgress;
        this.persistProgress = persistProgress;
        this.stats = stats;
        this.onCopyText = onCopyText;
        this.onOpenFile = onOpenFile;
        this.isSelected = isSelected;
        this.onSelectImage = onSelectImage;
        this.onSaveImage = onSaveImage;
        this.onRetryImage = onRetryImage;
        this.isStreaming = isStreaming;
        this.onStop = onStop;
        this.traceNames = traceNames;
        this.isLast = isLast;
        this.modifier = modifier;
    }

    /**
     * Expects a Composer as the first argument and a boxed Integer as the second; other types fail
     * the casts with ClassCastException.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        int changedFlags = androidx.compose.runtime.s_2.R(1);
        // Arguments follow the constructor order, then the Composer and the computed flags; adding
        // a field means updating both this call and the constructor.
        AssistantSettingsKt.renderChatImageTurn(this.settings, this.enabled, this.label, this.showIcon, this.onClick, this.request, this.job, this.attachment, this.items, this.onEdit, this.onRegenerate, this.onCopy, this.onSave, this.onShare, this.onDismiss, this.onSelect, this.onLongPress, this.showActions, this.showTimestamp, this.showMetrics, this.phase, this.tokenProgress, this.persistProgress, this.stats, this.onCopyText, this.onOpenFile, this.isSelected, this.onSelectImage, this.onSaveImage, this.onRetryImage, this.isStreaming, this.onStop, this.traceNames, this.isLast, this.modifier, composer, changedFlags);
        return Done.INSTANCE;
    }
}
