/*
 * Holds every argument of one ImageGenerationScreen call and replays it when invoked as a
 * two-argument callback with a Composer. The constructor stores each parameter in the field of the
 * same name. invoke passes all fields back, in declaration order, to
 * CanvasZoomUtils.ImageGenerationScreen, followed by the composer and R(1). No field changes after
 * construction, so every invocation renders from the same captured values. Anything that changes
 * has to come through the stored suppliers and callbacks or through a new instance.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import app.callbacks.BinaryFunction;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Long runs of fields share a type (booleans, Strings, UnaryFunctions), so the constructor, the
 * field list and the forwarding call must stay in the same order. Swapping two same-typed
 * arguments still compiles but wires the wrong value or handler.
 */
public final class ImageGenerationScreenContent implements BinaryFunction {
    /**
     * Forwarded as the first argument; like the other int fields, it is stored without any range
     * check.
     */
    public final int requestId;
    /**
     * Passed through unchanged; nothing in this class branches on the mode.
     */
    public final GenerationMode taskMode;
    public final boolean isPreviewEnabled;
    public final ChatModelChoice uiState;
    /**
     * Raw Set held by reference rather than copied, so later changes its owner makes to it are
     * visible when invoke runs.
     */
    public final Set selectedIds;
    /**
     * Seven adjacent boolean flags, from negativeEnabled to ultraFixEnabled, are forwarded in this
     * exact order, and the compiler cannot catch a transposition among them.
     */
    public final boolean negativeEnabled;
    public final boolean clipSkipEnabled;
    public final boolean inpaintEnabled;
    public final boolean hiresEnabled;
    public final boolean showAdvanced;
    public final boolean loraEnabled;
    public final boolean ultraFixEnabled;
    /**
     * Both lists are raw and kept by reference, not copied, and neither is checked for null here.
     */
    public final List loras;
    public final List textualInversionList;
    public final String prompt;
    /**
     * The supplier itself is captured rather than a value read from it, so whatever it yields is
     * obtained only when the receiving code calls it.
     */
    public final ValueSupplier promptState;
    public final boolean autoRefresh;
    public final String statusText;
    /**
     * Declared as ArrayList rather than List, so callers must hand over that concrete type.
     */
    public final ArrayList historyItems;
    public final List embeddingItems;
    public final boolean hasError;
    public final String errorMessage;
    /**
     * Size and step bounds are stored as given; for example, minSteps 50 with maxSteps 20 is
     * accepted here without correction.
     */
    public final int maxWidth;
    public final int maxHeight;
    /**
     * The model and component names are Strings passed through without null checks;
     * refinerEnabled, after them, is the only boolean in this run.
     */
    public final String modelName;
    public final int minSteps;
    public final int maxSteps;
    public final String samplerName;
    public final String schedulerName;
    public final String vaeName;
    public final String upscalerName;
    public final String hiresName;
    public final String refinerName;
    public final boolean refinerEnabled;
    /**
     * The label and text Strings from previewLabel to stepsLabel are interleaved with the flags
     * isDownloading, isCancelable and isLocked and with the int columnCount. columnCount is also
     * forwarded without validation, so zero or negative values reach the screen as they are.
     */
    public final String previewLabel;
    public final boolean isDownloading;
    public final boolean isCancelable;
    public final String tooltipText;
    public final String hintText;
    public final String placeholderText;
    public final String footerText;
    public final String titleText;
    public final boolean isLocked;
    public final int columnCount;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final String actionLabel;
    public final String cancelLabel;
    public final String unitLabel;
    public final String sizeLabel;
    public final String stepsLabel;
    /**
     * The only three-argument callback; it is forwarded before the handlers.
     */
    public final TernaryFunction dialogState;
    /**
     * Handlers from here to onDismissError are mostly UnaryFunction and are forwarded in this
     * order. The suppliers and onGenerate interleaved among them must keep their positions.
     */
    public final UnaryFunction onTaskModeChange;
    public final UnaryFunction onPromptChange;
    public final UnaryFunction onNegativePromptChange;
    public final UnaryFunction onModelChange;
    /**
     * A supplier sitting between onModelChange and onSamplerChange; moving it changes which
     * argument slot it fills.
     */
    public final ValueSupplier modelOptions;
    public final UnaryFunction onSamplerChange;
    public final UnaryFunction onSchedulerChange;
    public final UnaryFunction onVaeChange;
    public final UnaryFunction onUpscalerChange;
    public final UnaryFunction onHiresChange;
    public final UnaryFunction onRefinerChange;
    public final UnaryFunction onLoraToggle;
    public final UnaryFunction onTextualInversionToggle;
    public final UnaryFunction onClipSkipToggle;
    public final UnaryFunction onUltraFixToggle;
    /**
     * The only BinaryFunction handler, so unlike its neighbours it cannot be swapped with a
     * UnaryFunction without a compile error.
     */
    public final BinaryFunction onGenerate;
    /**
     * previewState and outputState are consecutive suppliers of the same type, so the compiler
     * does not check their order.
     */
    public final ValueSupplier previewState;
    public final ValueSupplier outputState;
    public final UnaryFunction onStepsChange;
    public final UnaryFunction onCfgChange;
    /**
     * seedState is captured as a supplier, while onSeedChange, further down, is a separate
     * handler; both are forwarded.
     */
    public final ValueSupplier seedState;
    public final UnaryFunction onWidthChange;
    public final UnaryFunction onHeightChange;
    /**
     * imageState is the last supplier in the list and sits between onHeightChange and
     * onBatchChange.
     */
    public final ValueSupplier imageState;
    public final UnaryFunction onBatchChange;
    public final UnaryFunction onStrengthChange;
    public final UnaryFunction onSeedChange;
    public final UnaryFunction onClearHistory;
    public final UnaryFunction onDeleteItem;
    public final UnaryFunction onEmbeddingSelect;
    public final UnaryFunction onLoraSelect;
    public final UnaryFunction onDownload;
    public final UnaryFunction onCancel;
    public final UnaryFunction onRetry;
    /**
     * Last captured field; in the forwarding call it is followed only by the composer and R(1).
     */
    public final UnaryFunction onDismissError;

    /**
     * Assigns each parameter to its field by direct reference, with no copying, validation or null
     * checks, so the instance reflects whatever the caller passed.
     */
    public ImageGenerationScreenContent(int requestId, GenerationMode taskMode, boolean isPreviewEnabled, ChatModelChoice uiState, Set selectedIds,
                                        boolean negativeEnabled, boolean clipSkipEnabled, boolean inpaintEnabled, boolean hiresEnabled, boolean showAdvanced, boolean loraEnabled, boolean ultraFixEnabled,
                                        List loras, List textualInversionList, String prompt, ValueSupplier promptState, boolean autoRefresh,
                                        String statusText, ArrayList historyItems, List embeddingItems, boolean hasError, String errorMessage, int maxWidth,
                                        int maxHeight, String modelName, int minSteps, int maxSteps, String samplerName, String schedulerName, String vaeName, String upscalerName,
                                        String hiresName, String refinerName, boolean refinerEnabled, String previewLabel, boolean isDownloading, boolean isCancelable, String tooltipText,
                                        String hintText, String placeholderText, String footerText, String titleText, boolean isLocked, int columnCount, String primaryLabel,
                                        String secondaryLabel, String actionLabel, String cancelLabel, String unitLabel, String sizeLabel, String stepsLabel,
                                        TernaryFunction dialogState, UnaryFunction onTaskModeChange, UnaryFunction onPromptChange,
                                        UnaryFunction onNegativePromptChange, UnaryFunction onModelChange, ValueSupplier modelOptions,
                                        UnaryFunction onSamplerChange, UnaryFunction onSchedulerChange, UnaryFunction onVaeChange,
                                        UnaryFunction onUpscalerChange, UnaryFunction onHiresChange, UnaryFunction onRefinerChange,
                                        UnaryFunction onLoraToggle, UnaryFunction onTextualInversionToggle, UnaryFunction onClipSkipToggle,
                                        UnaryFunction onUltraFixToggle, BinaryFunction onGenerate, ValueSupplier previewState, ValueSupplier outputState,
                                        UnaryFunction onStepsChange, UnaryFunction onCfgChange, ValueSupplier seedState,
                                        UnaryFunction onWidthChange, UnaryFunction onHeightChange, ValueSupplier imageState,
                                        UnaryFunction onBatchChange, UnaryFunction onStrengthChange, UnaryFunction onSeedChange,
                                        UnaryFunction onClearHistory, UnaryFunction onDeleteItem, UnaryFunction onEmbeddingSelect,
                                        UnaryFunction onLoraSelect, UnaryFunction onDownload, UnaryFunction onCancel,
                                        UnaryFunction onRetry, UnaryFunction onDismissError, int flags) {
        this.requestId = requestId;
        this.taskMode = taskMode;
        this.isPreviewEnabled = isPreviewEnabled;
        this.uiState = uiState;
        this.selectedIds = selectedIds;
        this.negativeEnabled = negativeEnabled;
        this.clipSkipEnabled = clipSkipEnabled;
        this.inpaintEnabled = inpaintEnabled;
        this.hiresEnabled = hiresEnabled;
        this.showAdvanced = showAdvanced;
        this.loraEnabled = loraEnabled;
        this.ultraFixEnabled = ultraFixEnabled;
        this.loras = loras;
        this.textualInversionList = textualInversionList;
        this.prompt = prompt;
        this.promptState = promptState;
        this.autoRefresh = autoRefresh;
        this.statusText = statusText;
        this.historyItems = historyItems;
        this.embeddingItems = embeddingItems;
        this.hasError = hasError;
        this.errorMessage = errorMessage;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.modelName = modelName;
        this.minSteps = minSteps;
        this.maxSteps = maxSteps;
        this.samplerName = samplerName;
        this.schedulerName = schedulerName;
        this.vaeName = vaeName;
        this.upscalerName = upscalerName;
        this.hiresName = hiresName;
        this.refinerName = refinerName;
        this.refinerEnabled = refinerEnabled;
        this.previewLabel = previewLabel;
        this.isDownloading = isDownloading;
        this.isCancelable = isCancelable;
        this.tooltipText = tooltipText;
        this.hintText = hintText;
        this.placeholderText = placeholderText;
        this.footerText = footerText;
        this.titleText = titleText;
        this.isLocked = isLocked;
        this.columnCount = columnCount;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.actionLabel = actionLabel;
        this.cancelLabel = cancelLabel;
        this.unitLabel = unitLabel;
        this.sizeLabel = sizeLabel;
        this.stepsLabel = stepsLabel;
        this.dialogState = dialogState;
        this.onTaskModeChange = onTaskModeChange;
        this.onPromptChange = onPromptChange;
        this.onNegativePromptChange = onNegativePromptChange;
        this.onModelChange = onModelChange;
        this.modelOptions = modelOptions;
        this.onSamplerChange = onSamplerChange;
        this.onSchedulerChange = onSchedulerChange;
        this.onVaeChange = onVaeChange;
        this.onUpscalerChange = onUpscalerChange;
        this.onHiresChange = onHiresChange;
        this.onRefinerChange = onRefinerChange;
        this.onLoraToggle = onLoraToggle;
        this.onTextualInversionToggle = onTextualInversionToggle;
        this.onClipSkipToggle = onClipSkipToggle;
        this.onUltraFixToggle = onUltraFixToggle;
        this.onGenerate = onGenerate;
        this.previewState = previewState;
        this.outputState = outputState;
        this.onStepsChange = onStepsChange;
        this.onCfgChange = onCfgChange;
        this.seedState = seedState;
        this.onWidthChange = onWidthChange;
        this.onHeightChange = onHeightChange;
        this.imageState = imageState;
        this.onBatchChange = onBatchChange;
        this.onStrengthChange = onStrengthChange;
        this.onSeedChange = onSeedChange;
        this.onClearHistory = onClearHistory;
        this.onDeleteItem = onDeleteItem;
        this.onEmbeddingSelect = onEmbeddingSelect;
        this.onLoraSelect = onLoraSelect;
        this.onDownload = onDownload;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onDismissError = onDismissError;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer or the cast throws ClassCastException. obj2 must be a non-null
        // Integer, because the getClass call on the next line throws NullPointerException on null.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Every field is read at call time and forwarded by position; the final argument is always
        // R(1), not derived from any field.
        CanvasZoomUtils.ImageGenerationScreen(this.requestId, this.taskMode, this.isPreviewEnabled, this.uiState, this.selectedIds, this.negativeEnabled,
                this.clipSkipEnabled, this.inpaintEnabled, this.hiresEnabled, this.showAdvanced, this.loraEnabled,
                this.ultraFixEnabled, this.loras, this.textualInversionList, this.prompt, this.promptState,
                this.autoRefresh, this.statusText, this.historyItems, this.embeddingItems, this.hasError,
                this.errorMessage, this.maxWidth, this.maxHeight, this.modelName, this.minSteps, this.maxSteps,
                this.samplerName, this.schedulerName, this.vaeName, this.upscalerName, this.hiresName,
                this.refinerName, this.refinerEnabled, this.previewLabel, this.isDownloading, this.isCancelable,
                this.tooltipText, this.hintText, this.placeholderText, this.footerText, this.titleText,
                this.isLocked, this.columnCount, this.primaryLabel, this.secondaryLabel, this.actionLabel, this.cancelLabel, this.unitLabel,
                this.sizeLabel, this.stepsLabel, this.dialogState, this.onTaskModeChange, this.onPromptChange, this.onNegativePromptChange,
                this.onModelChange, this.modelOptions, this.onSamplerChange, this.onSchedulerChange, this.onVaeChange,
                this.onUpscalerChange, this.onHiresChange, this.onRefinerChange, this.onLoraToggle, this.onTextualInversionToggle,
                this.onClipSkipToggle, this.onUltraFixToggle, this.onGenerate, this.previewState, this.outputState,
                this.onStepsChange, this.onCfgChange, this.seedState, this.onWidthChange, this.onHeightChange, this.imageState,
                this.onBatchChange, this.onStrengthChange, this.onSeedChange, this.onClearHistory, this.onDeleteItem,
                this.onEmbeddingSelect, this.onLoraSelect, this.onDownload, this.onCancel, this.onRetry, this.onDismissError,
                composer, androidx.compose.runtime.s_2.R(1));
        // Unit.INSTANCE is returned on every path, so the callback's result carries no
        // information.
        return Unit.INSTANCE;
    }
}
