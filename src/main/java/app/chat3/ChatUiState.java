/*
 * An immutable snapshot of what the chat, image and settings screens read, built in one go from a
 * single long constructor call. The constructor checks a fixed set of arguments for null first and
 * then stores them all. It then fills a second group of fields that are only aliases of those
 * values, plus a few fixed defaults, so that readers expecting other names find the same objects.
 * equals, hashCode and toString cover only the original constructor values. They walk them in
 * parameter order, so the aliases and defaults never affect whether two snapshots are equal. Every
 * collection is stored by reference, not copied.
 */
package app.chat3;

import app.runtime.Checks;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Every field except notice and assistantMemories is final and set once in the constructor. A new
 * state is therefore made by building a new instance, not by changing one. Those two open fields
 * can be written after construction, but equals, hashCode and toString never read them, so
 * changing them never changes the state's identity as a map or set key.
 */
public final class ChatUiState implements DrawerHistoryModel {
    /**
     * Not null-checked: a state with no open conversation keeps null here, and hashCode counts a
     * null id as 0.
     */
    public final String activeConversationId;
    public final ChatImageActionDraftUi pendingImageActionDraft;
    public final BrowserTask browserTask;
    public final boolean apiEnabled;
    public final boolean assistantImageToolAutoApproval;
    public final boolean assistantImageToolAvailable;
    public final boolean assistantImageToolCanChange;
    public final String assistantImageToolUnavailableReason;
    public final boolean canUndoContextSummary;
    public final boolean conversationReadOnly;
    /**
     * Stored as a plain int with no range check, so any value the caller passes survives. equals
     * compares it with == and hashCode adds it through Integer.hashCode, which is the value
     * itself.
     */
    public final int contextCompressionThresholdPercent;
    public final boolean contextCompressionPending;
    public final boolean deferGenerationImageGrantRelease;
    /**
     * The four generation progress fields from here on may be null, and hashCode gives a null one
     * 0. equals compares generationPhase by reference with ==, while the others go through
     * Checks.areEqual.
     */
    public final app.inference.PersistProgress generationPersistProgress;
    public final app.inference.GenerationPhase generationPhase;
    public final app.inference.RuntimeStats generationStats;
    public final app.inference.TokenProgress generationTokenProgress;
    public final app.inference.GenerationParams generationParams;
    /**
     * Unlike the other collections this field is typed ArrayList, and it is not among the
     * arguments passed to Checks.parameterNotNull. equals compares it with its own equals method,
     * so two histories match when they hold equal elements in the same order.
     */
    public final ArrayList history;
    public final String input;
    public final boolean isGenerating;
    /**
     * The caller's list is kept as the same object, so anything that later changes that list also
     * changes what this state reports and how it hashes.
     */
    public final List messages;
    public final app.inference.GenerationParams modelGenerationPreset;
    /**
     * Declared as a Set, but it receives the app.collections.CheckKind constructor argument
     * directly, so whatever equality that object defines is what equals and hashCode use.
     */
    public final Set generationHistoryInputUris;
    public final List imageModels;
    public final List files;
    public final List localModels;
    public final Set existingImageModelIds;
    /**
     * Read again as backupState below. Both names hold the same reference, so either one shows the
     * same backup progress.
     */
    public final ImageLibraryBackupUiState imageLibraryBackup;
    public final boolean imageLoraImporting;
    public final String imageLoraMessage;
    public final boolean imageModelsLoading;
    /**
     * May be null; equals goes through Checks.areEqual for it and hashCode counts null as 0.
     */
    public final app.inference.PromptContextUsage promptContextUsage;
    public final List imageJobs;
    public final List imageLoras;
    public final List images;
    public final List imageUpscalers;
    public final ImageUpscaleUiJob imageUpscaleJob;
    public final String imageUpscalerMessage;
    public final boolean imageUpscalerImporting;
    public final String selectedImageUpscalerId;
    public final ChatImageTranslationDraft pendingImageTranslationDraft;
    public final List imageTextualInversions;
    public final String imageTextualInversionMessage;
    public final boolean imageTextualInversionImporting;
    /**
     * modelLoadMessage and modelReadinessLabel are the first two values that equals, hashCode and
     * toString look at. Neither is null-checked, and hashCode starts from 0 when modelLoadMessage
     * is null.
     */
    public final String modelLoadMessage;
    public final String modelReadinessLabel;
    public final String visionCapabilityDetail;
    public final String visionCapabilityLabel;
    public final boolean visionCapabilityReady;
    /**
     * contextSummaryModelSelection is required to be non-null by the constructor, so it always
     * holds some selection value, unlike the nullable model ids further down.
     */
    public final String contextSummaryModelSelection;
    public final List contextSummaryModels;
    public final List contextSummaryHistory;
    /** contextSummaryHistory and assistants under the names ProgressCallback's summary history (7) and branch dialog (12) read (summaries, branchPoints); ContentLambdaDispatcher 12 lists the same assistants. */
    public final List summaries, branchPoints;
    public final ChatQuotedMessage quotedMessage;
    public final boolean restEnabled;
    public final app.inference.ReasoningMode reasoningMode;
    public final boolean richBlocksEnabled;
    public final String selectedModelId;
    public final boolean selectedModelIsCloud;
    public final String selectedModelName;
    public final String selectedModelRuntimeLabel;
    public final String selectedImageModelId;
    public final boolean selectedImageModelIsCloud;
    public final String selectedImageModelName;
    /**
     * stats must be non-null, while generationStats above may be null, so code reading stats needs
     * no null guard.
     */
    public final app.inference.RuntimeStats stats;
    public final List worldBooks;
    public final String selectedAssistantId;
    public final List assistants;
    public final List knowledgeBases;
    /**
     * Not null-checked. The same reference is copied into imageStatus, so a null status leaves
     * both names null.
     */
    public final String statusMessage;
    /** statusMessage under the name the image page reads when it has no error of its own (app.agent3.PageContentLambda). */
    public final String imageStatus;
    public final boolean webSearchConfigured;
    public final boolean webSearchEnabled;
    public final boolean webSearchEnabledForTurn;
    public final String webSearchProviderLabel;
    public final String webSearchStatusMessage;
    /** Image fields under the names PageContentLambda reads (imageLibraryBackup, selectedImageModelName / IsCloud, the importing flags, imageUpscalers, selectedImageUpscalerId). */
    public final ImageLibraryBackupUiState backupState; public final String activeImageModelName, selectedUpscalerId; public final List availableUpscalers;
    public final boolean activeImageModelIsCloud, imageLoraBusy, textualInversionBusy, upscalerBusy;
    /**
     * webSearchResearchMode and its label are checked non-null. webSearchTurnModeLabel is not
     * among the checked arguments, and equals calls its equals method directly.
     */
    public final String webSearchResearchMode;
    public final String webSearchResearchModeLabel;
    public final boolean webSearchResearchOverridden;
    public final String webSearchTurnModeLabel;
    /**
     * What the assistant settings page shows (PageMenuLambda hands them to AssistantSettingsScreen). The
     * system prompt is the one the state's generation parameters carry (GenerationParams.systemPrompt);
     * no chat state keeps a user persona or a streaming switch, so those stay at their defaults (none, off).
     * Derived, so equals / hashCode / toString need not cover them.
     */
    public final String systemPrompt;
    /**
     * Fixed at null and false in the declaration and never assigned by the constructor, so every
     * instance carries these same values.
     */
    public final String userPersona = null;
    public final boolean streamingEnabled = false;
    /**
     * The chat screen's reads (ChatScreenContent, built by nobody): sending = isGenerating (the turn in flight),
     * recording = assistantImageToolCanChange (the input bar's assistantImageToolEnabled slot). The
     * others have no chat state behind them and stay at their defaults: no header (the top bar gets none), no attachment loading or read-aloud and no list entries (ChatItem is built by nobody); the
     * options are the files (the file library dialog's rows). Derived, so equals / hashCode / toString need not cover them.
     */
    public final boolean sending;
    public final model.HeaderInfo header = null;
    /** The banner's notice: the chat screen sets it over its handlers (model.Notice.of: a failed last reply), none before. */
    public model.Notice notice = null;
    public final boolean attachmentLoading = false;
    /**
     * Set from assistantImageToolCanChange, not from any recording input, so it flips whenever
     * that permission does.
     */
    public final boolean recording;
    public final boolean ttsEnabled = false;
    /**
     * A shared empty list from java.util.Collections, the same object in every instance. It is
     * immutable, so attempts to add entries to it fail.
     */
    public final List entries = java.util.Collections.emptyList();
    /**
     * Set to the same list as files, so the two names always show identical rows.
     */
    public final List options;
    /**
     * The assistants' memories (MemoryRecord: id, assistantId, scope, content), which the chat settings sheet lists for
     * the selected assistant; the chat screen's mapper sets them from the state. Derived, like the fields above.
     */
    public List assistantMemories = java.util.Collections.emptyList();

    /**
     * The parameters come in a different order from the field declarations, and equals, hashCode
     * and toString all follow this parameter order. imageModels arrives as an
     * pd.MutableFileList and is stored in a List field. existingImageModelIds and
     * generationHistoryInputUris arrive as app.collections.CheckKind and are stored in Set fields.
     */
    public ChatUiState(String modelLoadMessage, String modelReadinessLabel, List messages, ArrayList history, List localModels, pd.MutableFileList imageModels, boolean imageModelsLoading, app.collections.CheckKind existingImageModelIds, List assistants, String selectedAssistantId, List worldBooks, List knowledgeBases, String statusMessage, List images, app.collections.CheckKind generationHistoryInputUris, ImageLibraryBackupUiState imageLibraryBackup, List imageLoras, boolean imageLoraImporting, String imageLoraMessage, List imageTextualInversions, boolean imageTextualInversionImporting, String imageTextualInversionMessage, List imageUpscalers, String selectedImageUpscalerId, boolean imageUpscalerImporting, String imageUpscalerMessage, ImageUpscaleUiJob imageUpscaleJob, boolean deferGenerationImageGrantRelease, List files, List imageJobs, String activeConversationId, boolean conversationReadOnly, String input, ChatQuotedMessage quotedMessage, boolean isGenerating, app.inference.GenerationPhase generationPhase, app.inference.TokenProgress generationTokenProgress, app.inference.PersistProgress generationPersistProgress, app.inference.RuntimeStats generationStats, app.inference.PromptContextUsage promptContextUsage, int contextCompressionThresholdPercent, boolean contextCompressionPending, String contextSummaryModelSelection, List contextSummaryModels, List contextSummaryHistory, boolean canUndoContextSummary, ChatImageTranslationDraft pendingImageTranslationDraft, ChatImageActionDraftUi pendingImageActionDraft, BrowserTask browserTask, String selectedModelId, String selectedModelName, boolean selectedModelIsCloud, String selectedModelRuntimeLabel, String selectedImageModelId, String selectedImageModelName, boolean selectedImageModelIsCloud, boolean assistantImageToolAvailable, String assistantImageToolUnavailableReason, boolean assistantImageToolAutoApproval, boolean assistantImageToolCanChange, app.inference.RuntimeStats stats, boolean apiEnabled, boolean restEnabled, app.inference.GenerationParams generationParams, app.inference.GenerationParams modelGenerationPreset, app.inference.ReasoningMode reasoningMode, boolean webSearchEnabled, boolean webSearchConfigured, boolean webSearchEnabledForTurn, String webSearchStatusMessage, String webSearchTurnModeLabel, String webSearchResearchMode, String webSearchResearchModeLabel, boolean webSearchResearchOverridden, String webSearchProviderLabel, String visionCapabilityLabel, String visionCapabilityDetail, boolean visionCapabilityReady, boolean richBlocksEnabled) {
        // Each listed argument is checked before any field is assigned, in the order written here.
        // Arguments left out, such as history, statusMessage, the selected model ids and names,
        // and the drafts, are stored as given and may be null.
        Checks.parameterNotNull("messages", messages);
        Checks.parameterNotNull("localModels", localModels);
        Checks.parameterNotNull("imageModels", imageModels);
        Checks.parameterNotNull("existingImageModelIds", existingImageModelIds);
        Checks.parameterNotNull("assistants", assistants);
        // selectedAssistantId is required while selectedModelId and selectedImageModelId are not.
        // As a result, hashCode can call selectedAssistantId.hashCode() with no null guard.
        Checks.parameterNotNull("selectedAssistantId", selectedAssistantId);
        Checks.parameterNotNull("worldBooks", worldBooks);
        Checks.parameterNotNull("knowledgeBases", knowledgeBases);
        Checks.parameterNotNull("images", images);
        Checks.parameterNotNull("generationHistoryInputUris", generationHistoryInputUris);
        Checks.parameterNotNull("imageLoras", imageLoras);
        Checks.parameterNotNull("imageLoraMessage", imageLoraMessage);
        Checks.parameterNotNull("imageTextualInversions", imageTextualInversions);
        Checks.parameterNotNull("imageTextualInversionMessage", imageTextualInversionMessage);
        Checks.parameterNotNull("imageUpscalers", imageUpscalers);
        Checks.parameterNotNull("imageUpscalerMessage", imageUpscalerMessage);
        Checks.parameterNotNull("files", files);
        Checks.parameterNotNull("imageJobs", imageJobs);
        // input must be non-null, so the text box always has a string to show; hashCode and equals
        // read it without a null branch.
        Checks.parameterNotNull("input", input);
        Checks.parameterNotNull("contextSummaryModelSelection", contextSummaryModelSelection);
        Checks.parameterNotNull("contextSummaryModels", contextSummaryModels);
        Checks.parameterNotNull("contextSummaryHistory", contextSummaryHistory);
        Checks.parameterNotNull("assistantImageToolUnavailableReason", assistantImageToolUnavailableReason);
        Checks.parameterNotNull("stats", stats);
        // generationParams is checked here, and the systemPrompt read at the end of the
        // constructor depends on it. Both preset objects must be present.
        Checks.parameterNotNull("generationParams", generationParams);
        Checks.parameterNotNull("modelGenerationPreset", modelGenerationPreset);
        Checks.parameterNotNull("reasoningMode", reasoningMode);
        Checks.parameterNotNull("webSearchResearchMode", webSearchResearchMode);
        Checks.parameterNotNull("webSearchResearchModeLabel", webSearchResearchModeLabel);
        Checks.parameterNotNull("webSearchProviderLabel", webSearchProviderLabel);
        Checks.parameterNotNull("visionCapabilityLabel", visionCapabilityLabel);
        Checks.parameterNotNull("visionCapabilityDetail", visionCapabilityDetail);
        // Plain reference assignments follow, one per parameter. No list or set is copied, so the
        // state shares its collections with whoever built it.
        this.modelLoadMessage = modelLoadMessage;
        this.modelReadinessLabel = modelReadinessLabel;
        this.messages = messages;
        this.history = history;
        this.localModels = localModels;
        this.imageModels = imageModels;
        this.imageModelsLoading = imageModelsLoading;
        this.existingImageModelIds = existingImageModelIds;
        this.assistants = assistants;
        this.selectedAssistantId = selectedAssistantId;
        this.worldBooks = worldBooks;
        this.knowledgeBases = knowledgeBases;
        this.statusMessage = statusMessage;
        // Alias: imageStatus receives the same string as statusMessage, so the two can never
        // differ.
        this.imageStatus = statusMessage;
        this.images = images;
        this.generationHistoryInputUris = generationHistoryInputUris;
        this.imageLibraryBackup = imageLibraryBackup;
        this.imageLoras = imageLoras;
        this.imageLoraImporting = imageLoraImporting;
        this.imageLoraMessage = imageLoraMessage;
        this.imageTextualInversions = imageTextualInversions;
        this.imageTextualInversionImporting = imageTextualInversionImporting;
        this.imageTextualInversionMessage = imageTextualInversionMessage;
        this.imageUpscalers = imageUpscalers;
        this.selectedImageUpscalerId = selectedImageUpscalerId;
        this.imageUpscalerImporting = imageUpscalerImporting;
        this.imageUpscalerMessage = imageUpscalerMessage;
        this.imageUpscaleJob = imageUpscaleJob;
        this.deferGenerationImageGrantRelease = deferGenerationImageGrantRelease;
        this.files = files;
        // Alias: options receives the same list object as files.
        this.options = files;
        this.imageJobs = imageJobs;
        this.activeConversationId = activeConversationId;
        this.conversationReadOnly = conversationReadOnly;
        this.input = input;
        this.quotedMessage = quotedMessage;
        this.isGenerating = isGenerating;
        // sending and recording are derived here from isGenerating and
        // assistantImageToolCanChange, not taken from parameters of their own.
        this.sending = isGenerating;
        this.recording = assistantImageToolCanChange;
        this.generationPhase = generationPhase;
        this.generationTokenProgress = generationTokenProgress;
        this.generationPersistProgress = generationPersistProgress;
        this.generationStats = generationStats;
        this.promptContextUsage = promptContextUsage;
        this.contextCompressionThresholdPercent = contextCompressionThresholdPercent;
        this.contextCompressionPending = contextCompressionPending;
        this.contextSummaryModelSelection = contextSummaryModelSelection;
        this.contextSummaryModels = contextSummaryModels;
        this.contextSummaryHistory = contextSummaryHistory;
        // summaries shares the contextSummaryHistory list and branchPoints shares the assistants
        // list. Both sources are null-checked, so neither alias is ever null.
        this.summaries = contextSummaryHistory;
        this.branchPoints = assistants;
        this.canUndoContextSummary = canUndoContextSummary;
        this.pendingImageTranslationDraft = pendingImageTranslationDraft;
        this.pendingImageActionDraft = pendingImageActionDraft;
        this.browserTask = browserTask;
        this.selectedModelId = selectedModelId;
        this.selectedModelName = selectedModelName;
        this.selectedModelIsCloud = selectedModelIsCloud;
        this.selectedModelRuntimeLabel = selectedModelRuntimeLabel;
        this.selectedImageModelId = selectedImageModelId;
        this.selectedImageModelName = selectedImageModelName;
        this.selectedImageModelIsCloud = selectedImageModelIsCloud;
        // These image aliases each copy one reference from the parameters above:
        // imageLibraryBackup, selectedImageModelName, selectedImageModelIsCloud, the three
        // importing flags, imageUpscalers and selectedImageUpscalerId.
        this.backupState = imageLibraryBackup; this.activeImageModelName = selectedImageModelName; this.activeImageModelIsCloud = selectedImageModelIsCloud;
        this.imageLoraBusy = imageLoraImporting; this.textualInversionBusy = imageTextualInversionImporting; this.upscalerBusy = imageUpscalerImporting;
        this.availableUpscalers = imageUpscalers; this.selectedUpscalerId = selectedImageUpscalerId;
        this.assistantImageToolAvailable = assistantImageToolAvailable;
        this.assistantImageToolUnavailableReason = assistantImageToolUnavailableReason;
        this.assistantImageToolAutoApproval = assistantImageToolAutoApproval;
        this.assistantImageToolCanChange = assistantImageToolCanChange;
        this.stats = stats;
        this.apiEnabled = apiEnabled;
        this.restEnabled = restEnabled;
        this.generationParams = generationParams;
        this.modelGenerationPreset = modelGenerationPreset;
        this.reasoningMode = reasoningMode;
        this.webSearchEnabled = webSearchEnabled;
        this.webSearchConfigured = webSearchConfigured;
        this.webSearchEnabledForTurn = webSearchEnabledForTurn;
        this.webSearchStatusMessage = webSearchStatusMessage;
        this.webSearchTurnModeLabel = webSearchTurnModeLabel;
        this.webSearchResearchMode = webSearchResearchMode;
        this.webSearchResearchModeLabel = webSearchResearchModeLabel;
        this.webSearchResearchOverridden = webSearchResearchOverridden;
        this.webSearchProviderLabel = webSearchProviderLabel;
        this.visionCapabilityLabel = visionCapabilityLabel;
        this.visionCapabilityDetail = visionCapabilityDetail;
        this.visionCapabilityReady = visionCapabilityReady;
        this.richBlocksEnabled = richBlocksEnabled;
        // The prompt is read from generationParams at construction time. If generationParams
        // changed later, this field would keep the old value.
        this.systemPrompt = generationParams != null ? generationParams.systemPrompt : null;
    }

    /**
     * Returns the stored reference itself, so callers see the same set object the constructor
     * received.
     */
    public final Set getExistingImageModelIds() {
        return this.existingImageModelIds;
    }

    /**
     * Returns the stored set itself, not a copy.
     */
    public final Set getGenerationHistoryInputUris() {
        return this.generationHistoryInputUris;
    }

    /**
     * Returns the list passed to the constructor, unchanged.
     */
    public final List getImageTextualInversions() {
        return this.imageTextualInversions;
    }

    /**
     * May return null, because the constructor does not check this id.
     */
    public final String getSelectedImageModelId() {
        return this.selectedImageModelId;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference always counts as equal, which skips the long field walk.
        if (this == obj) {
            return true;
        }
        // instanceof also turns away null. The class is final, so no subclass can make the
        // comparison one-sided.
        if (!(obj instanceof ChatUiState)) {
            return false;
        }
        ChatUiState other = (ChatUiState) obj;
        // Compares each constructor parameter's field in parameter order and stops at the first
        // mismatch. Booleans, the int, generationPhase and reasoningMode use ==, and the other
        // reference fields mostly go through Checks.areEqual. Alias and default fields such as
        // imageStatus, options, sending, systemPrompt, notice and assistantMemories are never
        // compared, so two states differing only there are equal.
        return Checks.areEqual(this.modelLoadMessage, other.modelLoadMessage) && Checks.areEqual(this.modelReadinessLabel, other.modelReadinessLabel) && Checks.areEqual(this.messages, other.messages) && this.history.equals(other.history) && Checks.areEqual(this.localModels, other.localModels) && Checks.areEqual(this.imageModels, other.imageModels) && this.imageModelsLoading == other.imageModelsLoading && Checks.areEqual(this.existingImageModelIds, other.existingImageModelIds) && Checks.areEqual(this.assistants, other.assistants) && Checks.areEqual(this.selectedAssistantId, other.selectedAssistantId) && Checks.areEqual(this.worldBooks, other.worldBooks) && Checks.areEqual(this.knowledgeBases, other.knowledgeBases) && Checks.areEqual(this.statusMessage, other.statusMessage) && Checks.areEqual(this.images, other.images) && Checks.areEqual(this.generationHistoryInputUris, other.generationHistoryInputUris) && this.imageLibraryBackup.equals(other.imageLibraryBackup) && Checks.areEqual(this.imageLoras, other.imageLoras) && this.imageLoraImporting == other.imageLoraImporting && Checks.areEqual(this.imageLoraMessage, other.imageLoraMessage) && Checks.areEqual(this.imageTextualInversions, other.imageTextualInversions) && this.imageTextualInversionImporting == other.imageTextualInversionImporting && Checks.areEqual(this.imageTextualInversionMessage, other.imageTextualInversionMessage) && Checks.areEqual(this.imageUpscalers, other.imageUpscalers) && Checks.areEqual(this.selectedImageUpscalerId, other.selectedImageUpscalerId) && this.imageUpscalerImporting == other.imageUpscalerImporting && Checks.areEqual(this.imageUpscalerMessage, other.imageUpscalerMessage) && Checks.areEqual(this.imageUpscaleJob, other.imageUpscaleJob) && this.deferGenerationImageGrantRelease == other.deferGenerationImageGrantRelease && Checks.areEqual(this.files, other.files) && Checks.areEqual(this.imageJobs, other.imageJobs) && Checks.areEqual(this.activeConversationId, other.activeConversationId) && this.conversationReadOnly == other.conversationReadOnly && Checks.areEqual(this.input, other.input) && Checks.areEqual(this.quotedMessage, other.quotedMessage) && this.isGenerating == other.isGenerating && this.generationPhase == other.generationPhase && Checks.areEqual(this.generationTokenProgress, other.generationTokenProgress) && Checks.areEqual(this.generationPersistProgress, other.generationPersistProgress) && Checks.areEqual(this.generationStats, other.generationStats) && Checks.areEqual(this.promptContextUsage, other.promptContextUsage) && this.contextCompressionThresholdPercent == other.contextCompressionThresholdPercent && this.contextCompressionPending == other.contextCompressionPending && Checks.areEqual(this.contextSummaryModelSelection, other.contextSummaryModelSelection) && Checks.areEqual(this.contextSummaryModels, other.contextSummaryModels) && Checks.areEqual(this.contextSummaryHistory, other.contextSummaryHistory) && this.canUndoContextSummary == other.canUndoContextSummary && Checks.areEqual(this.pendingImageTranslationDraft, other.pendingImageTranslationDraft) && Checks.areEqual(this.pendingImageActionDraft, other.pendingImageActionDraft) && Checks.areEqual(this.browserTask, other.browserTask) && Checks.areEqual(this.selectedModelId, other.selectedModelId) && Checks.areEqual(this.selectedModelName, other.selectedModelName) && this.selectedModelIsCloud == other.selectedModelIsCloud && Checks.areEqual(this.selectedModelRuntimeLabel, other.selectedModelRuntimeLabel) && Checks.areEqual(this.selectedImageModelId, other.selectedImageModelId) && Checks.areEqual(this.selectedImageModelName, other.selectedImageModelName) && this.selectedImageModelIsCloud == other.selectedImageModelIsCloud && this.assistantImageToolAvailable == other.assistantImageToolAvailable && Checks.areEqual(this.assistantImageToolUnavailableReason, other.assistantImageToolUnavailableReason) && this.assistantImageToolAutoApproval == other.assistantImageToolAutoApproval && this.assistantImageToolCanChange == other.assistantImageToolCanChange && Checks.areEqual(this.stats, other.stats) && this.apiEnabled == other.apiEnabled && this.restEnabled == other.restEnabled && Checks.areEqual(this.generationParams, other.generationParams) && Checks.areEqual(this.modelGenerationPreset, other.modelGenerationPreset) && this.reasoningMode == other.reasoningMode && this.webSearchEnabled == other.webSearchEnabled && this.webSearchConfigured == other.webSearchConfigured && this.webSearchEnabledForTurn == other.webSearchEnabledForTurn && Checks.areEqual(this.webSearchStatusMessage, other.webSearchStatusMessage) && this.webSearchTurnModeLabel.equals(other.webSearchTurnModeLabel) && Checks.areEqual(this.webSearchResearchMode, other.webSearchResearchMode) && Checks.areEqual(this.webSearchResearchModeLabel, other.webSearchResearchModeLabel) && this.webSearchResearchOverridden == other.webSearchResearchOverridden && Checks.areEqual(this.webSearchProviderLabel, other.webSearchProviderLabel) && Checks.areEqual(this.visionCapabilityLabel, other.visionCapabilityLabel) && Checks.areEqual(this.visionCapabilityDetail, other.visionCapabilityDetail) && this.visionCapabilityReady == other.visionCapabilityReady && this.richBlocksEnabled == other.richBlocksEnabled;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain over the same fields, in the same order as equals.
        // Nullable fields add 0 when null; fields the constructor requires are hashed with no
        // guard.
        int result = this.modelLoadMessage == null ? 0 : this.modelLoadMessage.hashCode();
        result = result * 31 + (this.modelReadinessLabel == null ? 0 : this.modelReadinessLabel.hashCode());
        result = result * 31 + this.messages.hashCode();
        result = result * 31 + this.history.hashCode();
        result = result * 31 + this.localModels.hashCode();
        result = result * 31 + this.imageModels.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, with result at 10
        // and imageModelsLoading true, the step yields 10 * 31 + 1231 = 1541.
        result = result * 31 + Boolean.hashCode(this.imageModelsLoading);
        result = result * 31 + this.existingImageModelIds.hashCode();
        result = result * 31 + this.assistants.hashCode();
        result = result * 31 + this.selectedAssistantId.hashCode();
        result = result * 31 + this.worldBooks.hashCode();
        result = result * 31 + this.knowledgeBases.hashCode();
        result = result * 31 + (this.statusMessage == null ? 0 : this.statusMessage.hashCode());
        result = result * 31 + this.images.hashCode();
        result = result * 31 + this.generationHistoryInputUris.hashCode();
        result = result * 31 + this.imageLibraryBackup.hashCode();
        result = result * 31 + this.imageLoras.hashCode();
        result = result * 31 + Boolean.hashCode(this.imageLoraImporting);
        result = result * 31 + this.imageLoraMessage.hashCode();
        result = result * 31 + this.imageTextualInversions.hashCode();
        result = result * 31 + Boolean.hashCode(this.imageTextualInversionImporting);
        result = result * 31 + this.imageTextualInversionMessage.hashCode();
        result = result * 31 + this.imageUpscalers.hashCode();
        result = result * 31 + (this.selectedImageUpscalerId == null ? 0 : this.selectedImageUpscalerId.hashCode());
        result = result * 31 + Boolean.hashCode(this.imageUpscalerImporting);
        result = result * 31 + this.imageUpscalerMessage.hashCode();
        result = result * 31 + (this.imageUpscaleJob == null ? 0 : this.imageUpscaleJob.hashCode());
        result = result * 31 + Boolean.hashCode(this.deferGenerationImageGrantRelease);
        result = result * 31 + this.files.hashCode();
        result = result * 31 + this.imageJobs.hashCode();
        result = result * 31 + (this.activeConversationId == null ? 0 : this.activeConversationId.hashCode());
        result = result * 31 + Boolean.hashCode(this.conversationReadOnly);
        result = result * 31 + this.input.hashCode();
        result = result * 31 + (this.quotedMessage == null ? 0 : this.quotedMessage.hashCode());
        result = result * 31 + Boolean.hashCode(this.isGenerating);
        result = result * 31 + (this.generationPhase == null ? 0 : this.generationPhase.hashCode());
        result = result * 31 + (this.generationTokenProgress == null ? 0 : this.generationTokenProgress.hashCode());
        result = result * 31 + (this.generationPersistProgress == null ? 0 : this.generationPersistProgress.hashCode());
        result = result * 31 + (this.generationStats == null ? 0 : this.generationStats.hashCode());
        result = result * 31 + (this.promptContextUsage == null ? 0 : this.promptContextUsage.hashCode());
        // Integer.hashCode returns the int itself, so a threshold of 80 adds exactly 80 after the
        // multiply.
        result = result * 31 + Integer.hashCode(this.contextCompressionThresholdPercent);
        result = result * 31 + Boolean.hashCode(this.contextCompressionPending);
        result = result * 31 + this.contextSummaryModelSelection.hashCode();
        result = result * 31 + this.contextSummaryModels.hashCode();
        result = result * 31 + this.contextSummaryHistory.hashCode();
        result = result * 31 + Boolean.hashCode(this.canUndoContextSummary);
        result = result * 31 + (this.pendingImageTranslationDraft == null ? 0 : this.pendingImageTranslationDraft.hashCode());
        result = result * 31 + (this.pendingImageActionDraft == null ? 0 : this.pendingImageActionDraft.hashCode());
        result = result * 31 + (this.browserTask == null ? 0 : this.browserTask.hashCode());
        result = result * 31 + (this.selectedModelId == null ? 0 : this.selectedModelId.hashCode());
        result = result * 31 + (this.selectedModelName == null ? 0 : this.selectedModelName.hashCode());
        result = result * 31 + Boolean.hashCode(this.selectedModelIsCloud);
        result = result * 31 + (this.selectedModelRuntimeLabel == null ? 0 : this.selectedModelRuntimeLabel.hashCode());
        result = result * 31 + (this.selectedImageModelId == null ? 0 : this.selectedImageModelId.hashCode());
        result = result * 31 + (this.selectedImageModelName == null ? 0 : this.selectedImageModelName.hashCode());
        result = result * 31 + Boolean.hashCode(this.selectedImageModelIsCloud);
        result = result * 31 + Boolean.hashCode(this.assistantImageToolAvailable);
        result = result * 31 + this.assistantImageToolUnavailableReason.hashCode();
        result = result * 31 + Boolean.hashCode(this.assistantImageToolAutoApproval);
        result = result * 31 + Boolean.hashCode(this.assistantImageToolCanChange);
        result = result * 31 + this.stats.hashCode();
        result = result * 31 + Boolean.hashCode(this.apiEnabled);
        result = result * 31 + Boolean.hashCode(this.restEnabled);
        result = result * 31 + this.generationParams.hashCode();
        result = result * 31 + this.modelGenerationPreset.hashCode();
        result = result * 31 + this.reasoningMode.hashCode();
        result = result * 31 + Boolean.hashCode(this.webSearchEnabled);
        result = result * 31 + Boolean.hashCode(this.webSearchConfigured);
        result = result * 31 + Boolean.hashCode(this.webSearchEnabledForTurn);
        result = result * 31 + (this.webSearchStatusMessage == null ? 0 : this.webSearchStatusMessage.hashCode());
        result = result * 31 + this.webSearchTurnModeLabel.hashCode();
        result = result * 31 + this.webSearchResearchMode.hashCode();
        result = result * 31 + this.webSearchResearchModeLabel.hashCode();
        result = result * 31 + Boolean.hashCode(this.webSearchResearchOverridden);
        result = result * 31 + this.webSearchProviderLabel.hashCode();
        result = result * 31 + this.visionCapabilityLabel.hashCode();
        result = result * 31 + this.visionCapabilityDetail.hashCode();
        result = result * 31 + Boolean.hashCode(this.visionCapabilityReady);
        result = result * 31 + Boolean.hashCode(this.richBlocksEnabled);
        // Intermediate products overflow and wrap around silently in int arithmetic. That is
        // harmless, because only consistency with equals matters, not the size of the number.
        return result;
    }

    @Override
    public final String toString() {
        // Lists fields as name=value pairs in parameter order. StringBuilder prints a null field
        // as null, and collections appear through their own toString.
        StringBuilder builder = new StringBuilder("ChatUiState(modelLoadMessage=");
        builder.append(this.modelLoadMessage);
        builder.append(", modelReadinessLabel=");
        builder.append(this.modelReadinessLabel);
        builder.append(", messages=");
        builder.append(this.messages);
        builder.append(", history=");
        builder.append(this.history);
        builder.append(", localModels=");
        builder.append(this.localModels);
        builder.append(", imageModels=");
        builder.append(this.imageModels);
        builder.append(", imageModelsLoading=");
        builder.append(this.imageModelsLoading);
        builder.append(", existingImageModelIds=");
        builder.append(this.existingImageModelIds);
        builder.append(", assistants=");
        builder.append(this.assistants);
        builder.append(", selectedAssistantId=");
        builder.append(this.selectedAssistantId);
        builder.append(", worldBooks=");
        builder.append(this.worldBooks);
        builder.append(", knowledgeBases=");
        builder.append(this.knowledgeBases);
        builder.append(", statusMessage=");
        builder.append(this.statusMessage);
        builder.append(", images=");
        builder.append(this.images);
        builder.append(", generationHistoryInputUris=");
        builder.append(this.generationHistoryInputUris);
        builder.append(", imageLibraryBackup=");
        builder.append(this.imageLibraryBackup);
        builder.append(", imageLoras=");
        builder.append(this.imageLoras);
        builder.append(", imageLoraImporting=");
        builder.append(this.imageLoraImporting);
        builder.append(", imageLoraMessage=");
        builder.append(this.imageLoraMessage);
        builder.append(", imageTextualInversions=");
        builder.append(this.imageTextualInversions);
        builder.append(", imageTextualInversionImporting=");
        builder.append(this.imageTextualInversionImporting);
        builder.append(", imageTextualInversionMessage=");
        builder.append(this.imageTextualInversionMessage);
        builder.append(", imageUpscalers=");
        builder.append(this.imageUpscalers);
        builder.append(", selectedImageUpscalerId=");
        builder.append(this.selectedImageUpscalerId);
        builder.append(", imageUpscalerImporting=");
        builder.append(this.imageUpscalerImporting);
        builder.append(", imageUpscalerMessage=");
        builder.append(this.imageUpscalerMessage);
        builder.append(", imageUpscaleJob=");
        builder.append(this.imageUpscaleJob);
        builder.append(", deferGenerationImageGrantRelease=");
        builder.append(this.deferGenerationImageGrantRelease);
        builder.append(", files=");
        builder.append(this.files);
        builder.append(", imageJobs=");
        builder.append(this.imageJobs);
        builder.append(", activeConversationId=");
        builder.append(this.activeConversationId);
        builder.append(", conversationReadOnly=");
        builder.append(this.conversationReadOnly);
        builder.append(", input=");
        builder.append(this.input);
        builder.append(", quotedMessage=");
        builder.append(this.quotedMessage);
        builder.append(", isGenerating=");
        builder.append(this.isGenerating);
        builder.append(", generationPhase=");
        builder.append(this.generationPhase);
        builder.append(", generationTokenProgress=");
        builder.append(this.generationTokenProgress);
        builder.append(", generationPersistProgress=");
        builder.append(this.generationPersistProgress);
        builder.append(", generationStats=");
        builder.append(this.generationStats);
        builder.append(", promptContextUsage=");
        builder.append(this.promptContextUsage);
        builder.append(", contextCompressionThresholdPercent=");
        builder.append(this.contextCompressionThresholdPercent);
        builder.append(", contextCompressionPending=");
        builder.append(this.contextCompressionPending);
        builder.append(", contextSummaryModelSelection=");
        builder.append(this.contextSummaryModelSelection);
        builder.append(", contextSummaryModels=");
        builder.append(this.contextSummaryModels);
        builder.append(", contextSummaryHistory=");
        builder.append(this.contextSummaryHistory);
        builder.append(", canUndoContextSummary=");
        builder.append(this.canUndoContextSummary);
        builder.append(", pendingImageTranslationDraft=");
        builder.append(this.pendingImageTranslationDraft);
        builder.append(", pendingImageActionDraft=");
        builder.append(this.pendingImageActionDraft);
        builder.append(", browserTask=");
        builder.append(this.browserTask);
        builder.append(", selectedModelId=");
        builder.append(this.selectedModelId);
        builder.append(", selectedModelName=");
        builder.append(this.selectedModelName);
        builder.append(", selectedModelIsCloud=");
        builder.append(this.selectedModelIsCloud);
        builder.append(", selectedModelRuntimeLabel=");
        builder.append(this.selectedModelRuntimeLabel);
        builder.append(", selectedImageModelId=");
        builder.append(this.selectedImageModelId);
        builder.append(", selectedImageModelName=");
        builder.append(this.selectedImageModelName);
        builder.append(", selectedImageModelIsCloud=");
        builder.append(this.selectedImageModelIsCloud);
        builder.append(", assistantImageToolAvailable=");
        builder.append(this.assistantImageToolAvailable);
        builder.append(", assistantImageToolUnavailableReason=");
        builder.append(this.assistantImageToolUnavailableReason);
        builder.append(", assistantImageToolAutoApproval=");
        builder.append(this.assistantImageToolAutoApproval);
        builder.append(", assistantImageToolCanChange=");
        builder.append(this.assistantImageToolCanChange);
        builder.append(", stats=");
        builder.append(this.stats);
        builder.append(", apiEnabled=");
        builder.append(this.apiEnabled);
        builder.append(", restEnabled=");
        builder.append(this.restEnabled);
        builder.append(", generationParams=");
        builder.append(this.generationParams);
        builder.append(", modelGenerationPreset=");
        builder.append(this.modelGenerationPreset);
        builder.append(", reasoningMode=");
        builder.append(this.reasoningMode);
        builder.append(", webSearchEnabled=");
        builder.append(this.webSearchEnabled);
        builder.append(", webSearchConfigured=");
        builder.append(this.webSearchConfigured);
        builder.append(", webSearchEnabledForTurn=");
        builder.append(this.webSearchEnabledForTurn);
        builder.append(", webSearchStatusMessage=");
        builder.append(this.webSearchStatusMessage);
        builder.append(", webSearchTurnModeLabel=");
        builder.append(this.webSearchTurnModeLabel);
        builder.append(", webSearchResearchMode=");
        builder.append(this.webSearchResearchMode);
        builder.append(", webSearchResearchModeLabel=");
        builder.append(this.webSearchResearchModeLabel);
        builder.append(", webSearchResearchOverridden=");
        builder.append(this.webSearchResearchOverridden);
        builder.append(", webSearchProviderLabel=");
        builder.append(this.webSearchProviderLabel);
        builder.append(", visionCapabilityLabel=");
        builder.append(this.visionCapabilityLabel);
        builder.append(", visionCapabilityDetail=");
        builder.append(this.visionCapabilityDetail);
        builder.append(", visionCapabilityReady=");
        builder.append(this.visionCapabilityReady);
        builder.append(", richBlocksEnabled=");
        builder.append(this.richBlocksEnabled);
        // Aliases and defaults are left out, so the printed form shows only the values the
        // constructor received.
        builder.append(')');
        return builder.toString();
    }
}
