/*
 * Holds a chat screen's state and builds the callback bundle the screen uses to reach this
 * presenter. The constructor stores its inputs and then calls createActions. For each presenter
 * method, createActions makes a wrapper object given the receiver, the owner class, the method
 * name and its JVM descriptor, and sorts these wrappers into conversation, generation, content,
 * image and shell groups inside one ChatScreenActions. A few callbacks are passed through from the
 * supplied capabilities instead of being bound here. The bundle is built once, so reassigning
 * capabilities later leaves actions unchanged until createActions runs again.
 */
package app.chat3;

import app.agent4.ErrorNotifier;
import app.agent4.WorkflowActionFunction;
import app.dispatch.ActionDispatcher;
import app.sync.ChatStateHolder;
import com.ralbetro.mca.ChatActionHandler;
import com.ralbetro.mca.ChatFunctionAdapter;
import com.ralbetro.mca.BridgeInvoker;
import com.ralbetro.mca.ImageTextAction;
import com.ralbetro.mca.PromptTranslationAction;

/**
 * Each wrapper built in createActions is handed this instance, so the actions in a bundle target
 * the presenter that built it, even if the bundle is later stored in another presenter's actions
 * field.
 */
public final class ChatPresenter extends panel.PanelController {

    /**
     * Final and derived from initialState in the constructor; initialState itself is not stored in
     * any field.
     */
    public final ChatStateHolder scope;
    /**
     * Route inputs, kept as given and publicly reassignable; neither the constructor nor
     * createActions reads this field, so replacing it has no effect on actions already built.
     */
    public ChatRouteInputs state;
    /**
     * Read by createActions for conversation.onMessageIntent and for three callbacks in the image
     * group; if this field or either group is null, createActions throws NullPointerException on
     * the field access.
     */
    public ChatScreenActions capabilities;
    /**
     * Public and reassignable, so a caller can store a fresh createActions result here; nothing in
     * this class reads the field after the constructor sets it.
     */
    public ChatScreenActions actions;

    /**
     * initialState only feeds scope, while state and capabilities are stored exactly as passed.
     */
    public ChatPresenter(ChatUiState initialState, ChatRouteInputs state, ChatScreenActions capabilities) {
        // PanelController.actions: the capabilities, as ErrorNotifier's references read them.
        super(capabilities);
        ee.l_2.i("capabilities", capabilities);
        this.scope = gh.r0_2.c(initialState);
        this.state = state;
        this.capabilities = capabilities;
        // Runs last because createActions reads this.capabilities; called before the assignment
        // above, it would dereference a null field and throw NullPointerException.
        this.actions = createActions();
    }

    /**
     * Builds the screen's action groups as bound references to this presenter's methods,
     * reusing the image translation and token callbacks from the supplied capabilities.
     */
    public final ChatScreenActions createActions() {
        // The leading number matches the parameter count in the descriptor string, for example 0
        // for clearHistory()V and 2 for renameConversation with two Strings. The descriptor uses
        // the JVM format, so if a target method's parameters or return type change, update both
        // the number and the string.
        WorkflowActionFunction clearHistory = new WorkflowActionFunction(0, this, ChatPresenter.class, "clearHistory", "clearHistory()V", 0, 0, 24);
        ErrorNotifier deleteConversation = new ErrorNotifier(1, this, ChatPresenter.class, "deleteConversation", "deleteConversation(Ljava/lang/String;)V", 0, 0, 26);
        // Zero-argument actions do not all share one wrapper type: clearHistory uses
        // WorkflowActionFunction while deleteLastTurn uses ChatActionInvoker, so a replacement
        // should keep the type that slot already receives.
        ChatActionInvoker deleteLastTurn = new ChatActionInvoker(0, this, ChatPresenter.class, "deleteLastTurn", "deleteLastTurn()V", 0, 0, 0);
        // Unlike the other delete actions in this group, which take a String, deleteMessage's
        // descriptor (I)V takes an int.
        ChatStateSetter deleteMessage = new ChatStateSetter(1, this, ChatPresenter.class, "deleteMessage", "deleteMessage(I)V", 0, 0, 10);
        ChatStateSetter exportConversation = new ChatStateSetter(1, this, ChatPresenter.class, "exportConversation", "exportConversation(Ljava/lang/String;)V", 0, 0, 18);
        ActionDispatcher renameConversation = new ActionDispatcher(2, this, ChatPresenter.class, "renameConversation", "renameConversation(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 18);
        ActionDispatcher2 selectConversation = new ActionDispatcher2(1, this, ChatPresenter.class, "selectConversation", "selectConversation(Ljava/lang/String;)V", 0, 0, 0);
        ActionDispatcher2 togglePinConversation = new ActionDispatcher2(1, this, ChatPresenter.class, "togglePinConversation", "togglePinConversation(Ljava/lang/String;)V", 0, 0, 2);
        ActionDispatcher2 togglePinMessage = new ActionDispatcher2(1, this, ChatPresenter.class, "togglePinMessage", "togglePinMessage(Ljava/lang/String;)V", 0, 0, 8);
        ActionDispatcher branchMixedConversation = new ActionDispatcher(2, this, ChatPresenter.class, "branchMixedConversation", "branchMixedConversation(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 8);
        ErrorNotifier createConversationForAssistant = new ErrorNotifier(1, this, ChatPresenter.class, "createConversationForAssistant", "createConversationForAssistant(Ljava/lang/String;)V", 0, 0, 16);
        WorkflowActionFunction regenerate = new WorkflowActionFunction(0, this, ChatPresenter.class, "regenerate", "regenerate()V", 0, 0, 21);
        WorkflowActionFunction requestContextCompression = new WorkflowActionFunction(0, this, ChatPresenter.class, "requestContextCompression", "requestContextCompression()V", 0, 0, 22);
        ErrorNotifier setContextCompressionThreshold = new ErrorNotifier(1, this, ChatPresenter.class, "setContextCompressionThreshold", "setContextCompressionThreshold(I)V", 0, 0, 17);
        ErrorNotifier setContextSummaryModel = new ErrorNotifier(1, this, ChatPresenter.class, "setContextSummaryModel", "setContextSummaryModel(Ljava/lang/String;)V", 0, 0, 18);
        WorkflowActionFunction undoContextSummary = new WorkflowActionFunction(0, this, ChatPresenter.class, "undoContextSummary", "undoContextSummary()V", 0, 0, 23);
        // The only conversation action whose descriptor returns a value:
        // searchContextSummarySources returns a java.util.List, so its caller gets a result back
        // rather than a void call.
        ErrorNotifier searchContextSummarySources = new ErrorNotifier(1, this, ChatPresenter.class, "searchContextSummarySources", "searchContextSummarySources(Ljava/lang/String;)Ljava/util/List;", 0, 0, 19);
        // Reads the field once into a local that shadows its name; every passed-through callback
        // below comes from this one read, taken when createActions runs.
        ChatScreenActions capabilities = this.capabilities;
        // Passed on unchanged from the supplied conversation group rather than bound to this
        // presenter, so message intents reach whatever handler the caller provided.
        ChatActionHandler onMessageIntent = capabilities.conversation.onMessageIntent;
        // Built after onMessageIntent is read and placed last in the group; its first parameter is
        // a ChatMessageIdentity object, not a String like most conversation targets.
        ActionDispatcher editAndResend = new ActionDispatcher(2, this, ChatPresenter.class, "editAndResend", "editAndResend(Lcom/ralbetro/feature/chat/ChatMessageIdentity;Ljava/lang/String;)V", 0, 0, 9);
        // Arguments are positional and several share a wrapper type, so swapping two of the same
        // type still compiles but sends a UI event to the wrong presenter method; the order must
        // follow the ChatConversationActions constructor.
        ChatConversationActions conversationActions = new ChatConversationActions(clearHistory, deleteConversation, deleteLastTurn, deleteMessage, exportConversation, renameConversation, selectConversation, togglePinConversation, togglePinMessage, branchMixedConversation, createConversationForAssistant, regenerate, requestContextCompression, setContextCompressionThreshold, setContextSummaryModel, undoContextSummary, searchContextSummarySources, onMessageIntent, editAndResend);
        ErrorNotifier changeInput = new ErrorNotifier(1, this, ChatPresenter.class, "changeInput", "changeInput(Ljava/lang/String;)V", 0, 0, 20);
        WorkflowActionFunction send = new WorkflowActionFunction(0, this, ChatPresenter.class, "send", "send()V", 0, 0, 25);
        WorkflowActionFunction sendImagePrompt = new WorkflowActionFunction(0, this, ChatPresenter.class, "sendImagePrompt", "sendImagePrompt()V", 0, 0, 26);
        WorkflowActionFunction stop = new WorkflowActionFunction(0, this, ChatPresenter.class, "stop", "stop()V", 0, 0, 27);
        // These two take value objects (GenerationParams, ReasoningMode) rather than Strings, per
        // their descriptors.
        ErrorNotifier changeGenerationParams = new ErrorNotifier(1, this, ChatPresenter.class, "changeGenerationParams", "changeGenerationParams(Lcom/ralbetro/core/engine/GenerationParams;)V", 0, 0, 21);
        ErrorNotifier changeReasoningMode = new ErrorNotifier(1, this, ChatPresenter.class, "changeReasoningMode", "changeReasoningMode(Lcom/ralbetro/core/engine/ReasoningMode;)V", 0, 0, 22);
        WorkflowActionFunction reportCloudReasoningLocked = new WorkflowActionFunction(0, this, ChatPresenter.class, "reportCloudReasoningLocked", "reportCloudReasoningLocked()V", 0, 0, 28);
        // Takes two Strings, making it the only two-argument action in the generation group.
        ActionDispatcher changeModelBackend = new ActionDispatcher(2, this, ChatPresenter.class, "changeModelBackend", "changeModelBackend(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 10);
        ErrorNotifier loadModel = new ErrorNotifier(1, this, ChatPresenter.class, "loadModel", "loadModel(Ljava/lang/String;)V", 0, 0, 23);
        ErrorNotifier uploadFile = new ErrorNotifier(1, this, ChatPresenter.class, "uploadFile", "uploadFile(Ljava/lang/String;)V", 0, 0, 24);
        ErrorNotifier quoteMessage = new ErrorNotifier(1, this, ChatPresenter.class, "quoteMessage", "quoteMessage(Lcom/ralbetro/feature/chat/ChatQuotedMessage;)V", 0, 0, 25);
        // Its single argument is a Kotlin Function0 and its descriptor returns boolean (Z), so the
        // UI passes in a no-argument function and gets a boolean back; no other generation action
        // returns a value.
        ErrorNotifier releaseGenerationImageGrantsIfCoordinatorIdle = new ErrorNotifier(1, this, ChatPresenter.class, "releaseGenerationImageGrantsIfCoordinatorIdle", "releaseGenerationImageGrantsIfCoordinatorIdle(Lkotlin/jvm/functions/Function0;)Z", 0, 0, 27);
        ChatGenerationActions generationActions = new ChatGenerationActions(changeInput, send, sendImagePrompt, stop, changeGenerationParams, changeReasoningMode, reportCloudReasoningLocked, changeModelBackend, loadModel, uploadFile, quoteMessage, releaseGenerationImageGrantsIfCoordinatorIdle);
        ErrorNotifier deleteAssistant = new ErrorNotifier(1, this, ChatPresenter.class, "deleteAssistant", "deleteAssistant(Ljava/lang/String;)V", 0, 0, 28);
        // saveAssistant returns boolean (Z) per its descriptor, unlike deleteAssistant and
        // selectAssistant, which return nothing.
        ErrorNotifier saveAssistant = new ErrorNotifier(1, this, ChatPresenter.class, "saveAssistant", "saveAssistant(Lcom/ralbetro/feature/chat/AssistantEditorDraft;)Z", 0, 0, 29);
        ChatStateSetter selectAssistant = new ChatStateSetter(1, this, ChatPresenter.class, "selectAssistant", "selectAssistant(Ljava/lang/String;)V", 0, 0, 0);
        ChatStateSetter importAssistantCard = new ChatStateSetter(1, this, ChatPresenter.class, "importAssistantCard", "importAssistantCard(Ljava/lang/String;)V", 0, 0, 1);
        WorkflowActionFunction importAssistantCardFile = new WorkflowActionFunction(0, this, ChatPresenter.class, "importAssistantCardFile", "importAssistantCardFile()V", 0, 0, 29);
        ChatStateSetter deleteWorldBook = new ChatStateSetter(1, this, ChatPresenter.class, "deleteWorldBook", "deleteWorldBook(Ljava/lang/String;)V", 0, 0, 2);
        // Takes a String and a boolean; setKnowledgeBaseSelected below has the same shape and the
        // same wrapper type, so exchanging the two in the ChatContentActions call would compile
        // without error.
        ActionDispatcher setWorldBookEnabled = new ActionDispatcher(2, this, ChatPresenter.class, "setWorldBookEnabled", "setWorldBookEnabled(Ljava/lang/String;Z)V", 0, 0, 11);
        ChatStateSetter importWorldBookFile = new ChatStateSetter(1, this, ChatPresenter.class, "importWorldBookFile", "importWorldBookFile(Lcom/ralbetro/feature/chat/WorldBookImportScope;)V", 0, 0, 3);
        ChatStateSetter createKnowledgeBase = new ChatStateSetter(1, this, ChatPresenter.class, "createKnowledgeBase", "createKnowledgeBase(Ljava/lang/String;)V", 0, 0, 4);
        ChatStateSetter deleteKnowledgeBase = new ChatStateSetter(1, this, ChatPresenter.class, "deleteKnowledgeBase", "deleteKnowledgeBase(Ljava/lang/String;)V", 0, 0, 5);
        ChatStateSetter importKnowledgeDocument = new ChatStateSetter(1, this, ChatPresenter.class, "importKnowledgeDocument", "importKnowledgeDocument(Ljava/lang/String;)V", 0, 0, 6);
        ActionDispatcher setKnowledgeBaseSelected = new ActionDispatcher(2, this, ChatPresenter.class, "setKnowledgeBaseSelected", "setKnowledgeBaseSelected(Ljava/lang/String;Z)V", 0, 0, 12);
        ActionDispatcher deleteAssistantMemory = new ActionDispatcher(2, this, ChatPresenter.class, "deleteAssistantMemory", "deleteAssistantMemory(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 13);
        // The only four-argument reference in this method: four Strings go in and a
        // kotlinx.coroutines Deferred comes out, so the caller receives a pending result to await
        // rather than a finished one.
        BridgeInvoker upsertAssistantMemory = new BridgeInvoker(4, this, ChatPresenter.class, "upsertAssistantMemory", "upsertAssistantMemory(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Lkotlinx/coroutines/Deferred;", 0, 0, 3);
        ActionDispatcher changeChatBackground = new ActionDispatcher(2, this, ChatPresenter.class, "changeChatBackground", "changeChatBackground(Lcom/ralbetro/feature/chat/ChatBackgroundScope;Lcom/ralbetro/feature/chat/ChatBackground;)V", 0, 0, 14);
        ActionDispatcher selectChatBackgroundImage = new ActionDispatcher(2, this, ChatPresenter.class, "selectChatBackgroundImage", "selectChatBackgroundImage(Lcom/ralbetro/feature/chat/ChatBackgroundScope;Ljava/lang/String;)V", 0, 0, 15);
        ChatContentActions contentActions = new ChatContentActions(deleteAssistant, saveAssistant, selectAssistant, importAssistantCard, importAssistantCardFile, deleteWorldBook, setWorldBookEnabled, importWorldBookFile, createKnowledgeBase, deleteKnowledgeBase, importKnowledgeDocument, setKnowledgeBaseSelected, deleteAssistantMemory, upsertAssistantMemory, changeChatBackground, selectChatBackgroundImage);
        contentActions.onReindexKnowledgeBase = this.capabilities.content.onReindexKnowledgeBase;
        ChatStateSetter approveChatImageRequest = new ChatStateSetter(1, this, ChatPresenter.class, "approveChatImageRequest", "approveChatImageRequest(Ljava/lang/String;)V", 0, 0, 7);
        ChatStateSetter rejectChatImageRequest = new ChatStateSetter(1, this, ChatPresenter.class, "rejectChatImageRequest", "rejectChatImageRequest(Ljava/lang/String;)V", 0, 0, 8);
        ChatStateSetter retryChatImageRequest = new ChatStateSetter(1, this, ChatPresenter.class, "retryChatImageRequest", "retryChatImageRequest(Ljava/lang/String;)V", 0, 0, 9);
        // Two cancel paths exist: cancelChatImageGeneration takes a String, while
        // cancelImageGeneration on the next line takes no argument and uses a different wrapper
        // type.
        ChatStateSetter cancelChatImageGeneration = new ChatStateSetter(1, this, ChatPresenter.class, "cancelChatImageGeneration", "cancelChatImageGeneration(Ljava/lang/String;)V", 0, 0, 11);
        ChatActionInvoker cancelImageGeneration = new ChatActionInvoker(0, this, ChatPresenter.class, "cancelImageGeneration", "cancelImageGeneration()V", 0, 0, 1);
        ChatStateSetter changeChatImageLoraSelection = new ChatStateSetter(1, this, ChatPresenter.class, "changeChatImageLoraSelection", "changeChatImageLoraSelection(Ljava/util/List;)V", 0, 0, 12);
        ChatFunctionAdapter confirmImageTranslationDraft = new ChatFunctionAdapter(3, this, ChatPresenter.class, "confirmImageTranslationDraft", "confirmImageTranslationDraft(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 15);
        ChatStateSetter cancelImageTranslationDraft = new ChatStateSetter(1, this, ChatPresenter.class, "cancelImageTranslationDraft", "cancelImageTranslationDraft(Ljava/lang/String;)V", 0, 0, 13);
        ChatFunctionAdapter resolveImageActionDraft = new ChatFunctionAdapter(3, this, ChatPresenter.class, "resolveImageActionDraft", "resolveImageActionDraft(Ljava/lang/String;ZLjava/lang/String;)V", 0, 0, 16);
        ChatStateSetter deleteImageAsset = new ChatStateSetter(1, this, ChatPresenter.class, "deleteImageAsset", "deleteImageAsset(Ljava/lang/String;)V", 0, 0, 14);
        // Bulk form of deleteImageAsset: its descriptor takes a java.util.List instead of a single
        // String.
        ChatStateSetter deleteImageAssets = new ChatStateSetter(1, this, ChatPresenter.class, "deleteImageAssets", "deleteImageAssets(Ljava/util/List;)V", 0, 0, 15);
        ChatStateSetter deleteImageLora = new ChatStateSetter(1, this, ChatPresenter.class, "deleteImageLora", "deleteImageLora(Ljava/lang/String;)V", 0, 0, 16);
        ChatStateSetter deleteImageTextualInversion = new ChatStateSetter(1, this, ChatPresenter.class, "deleteImageTextualInversion", "deleteImageTextualInversion(Ljava/lang/String;)V", 0, 0, 17);
        ChatStateSetter deleteImageUpscaler = new ChatStateSetter(1, this, ChatPresenter.class, "deleteImageUpscaler", "deleteImageUpscaler(Ljava/lang/String;)V", 0, 0, 19);
        ActionDispatcher exportImageLibraryBackup = new ActionDispatcher(2, this, ChatPresenter.class, "exportImageLibraryBackup", "exportImageLibraryBackup(Ljava/lang/String;Z)V", 0, 0, 16);
        ChatStateSetter importImageLibraryBackup = new ChatStateSetter(1, this, ChatPresenter.class, "importImageLibraryBackup", "importImageLibraryBackup(Ljava/lang/String;)V", 0, 0, 20);
        ChatActionInvoker cancelImageLibraryBackup = new ChatActionInvoker(0, this, ChatPresenter.class, "cancelImageLibraryBackup", "cancelImageLibraryBackup()V", 0, 0, 2);
        ChatStateSetter importImageLora = new ChatStateSetter(1, this, ChatPresenter.class, "importImageLora", "importImageLora(Ljava/lang/String;)V", 0, 0, 21);
        ChatActionInvoker importImageModel = new ChatActionInvoker(0, this, ChatPresenter.class, "importImageModel", "importImageModel()V", 0, 0, 3);
        ActionDispatcher importImageTextualInversion = new ActionDispatcher(2, this, ChatPresenter.class, "importImageTextualInversion", "importImageTextualInversion(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 17);
        ChatStateSetter importImageUpscaler = new ChatStateSetter(1, this, ChatPresenter.class, "importImageUpscaler", "importImageUpscaler(Ljava/lang/String;)V", 0, 0, 22);
        ChatStateSetter selectImageModel = new ChatStateSetter(1, this, ChatPresenter.class, "selectImageModel", "selectImageModel(Ljava/lang/String;)V", 0, 0, 23);
        ChatStateSetter selectImageUpscaler = new ChatStateSetter(1, this, ChatPresenter.class, "selectImageUpscaler", "selectImageUpscaler(Ljava/lang/String;)V", 0, 0, 24);
        ActionDispatcher setImageAssetFavorite = new ActionDispatcher(2, this, ChatPresenter.class, "setImageAssetFavorite", "setImageAssetFavorite(Ljava/lang/String;Z)V", 0, 0, 19);
        // Takes a String and an int per (Ljava/lang/String;I)V; no other image action has an int
        // parameter.
        ActionDispatcher upscaleImageAsset = new ActionDispatcher(2, this, ChatPresenter.class, "upscaleImageAsset", "upscaleImageAsset(Ljava/lang/String;I)V", 0, 0, 20);
        ChatActionInvoker cancelImageUpscale = new ChatActionInvoker(0, this, ChatPresenter.class, "cancelImageUpscale", "cancelImageUpscale()V", 0, 0, 4);
        ChatStateSetter recreateImageAsset = new ChatStateSetter(1, this, ChatPresenter.class, "recreateImageAsset", "recreateImageAsset(Ljava/lang/String;)V", 0, 0, 25);
        ChatStateSetter retryImageGeneration = new ChatStateSetter(1, this, ChatPresenter.class, "retryImageGeneration", "retryImageGeneration(Ljava/lang/String;)V", 0, 0, 26);
        ChatStateSetter useImageAsset = new ChatStateSetter(1, this, ChatPresenter.class, "useImageAsset", "useImageAsset(Ljava/lang/String;)V", 0, 0, 27);
        // Returns boolean and takes an ImageGenerationUiOptions object as its second parameter,
        // which makes it the only image action bound here that reports a result.
        ActionDispatcher generateImagePrompt = new ActionDispatcher(2, this, ChatPresenter.class, "generateImagePrompt", "generateImagePrompt(Ljava/lang/String;Lcom/ralbetro/feature/chat/ImageGenerationUiOptions;)Z", 0, 0, 21);
        ChatStateSetter continueAssistantImageTurn = new ChatStateSetter(1, this, ChatPresenter.class, "continueAssistantImageTurn", "continueAssistantImageTurn(Ljava/lang/String;)V", 0, 0, 28);
        ChatStateSetter setAssistantImageToolAutoApproval = new ChatStateSetter(1, this, ChatPresenter.class, "setAssistantImageToolAutoApproval", "setAssistantImageToolAutoApproval(Z)V", 0, 0, 29);
        ChatActionInvoker downloadOfficialViggleLora = new ChatActionInvoker(0, this, ChatPresenter.class, "downloadOfficialViggleLora", "downloadOfficialViggleLora()V", 0, 0, 5);
        // image comes from the same local read as onMessageIntent, so all four passed-through
        // callbacks come from one capabilities object.
        ChatImageActions image = capabilities.image;
        PromptTranslationAction onTranslateImagePrompt = image.onTranslateImagePrompt;
        PromptTranslationAction onTranslateImageNegativePrompt = image.onTranslateImageNegativePrompt;
        ChatFunctionAdapter onMeasureImagePromptTokens = image.onMeasureImagePromptTokens;
        // Thirty-six positional arguments: the thirty-three bound here come first, in the order
        // they are declared above, and the three passed-through callbacks come last.
        ChatImageActions imageActions = new ChatImageActions(de.Adapt.unary(approveChatImageRequest), de.Adapt.unary(rejectChatImageRequest), de.Adapt.unary(retryChatImageRequest), de.Adapt.unary(cancelChatImageGeneration), cancelImageGeneration, de.Adapt.unary(changeChatImageLoraSelection), confirmImageTranslationDraft, de.Adapt.unary(cancelImageTranslationDraft), resolveImageActionDraft, de.Adapt.unary(deleteImageAsset), de.Adapt.unary(deleteImageAssets), de.Adapt.unary(deleteImageLora), de.Adapt.unary(deleteImageTextualInversion), de.Adapt.unary(deleteImageUpscaler), exportImageLibraryBackup, de.Adapt.unary(importImageLibraryBackup), cancelImageLibraryBackup, de.Adapt.unary(importImageLora), importImageModel, importImageTextualInversion, de.Adapt.unary(importImageUpscaler), de.Adapt.unary(selectImageModel), de.Adapt.unary(selectImageUpscaler), setImageAssetFavorite, upscaleImageAsset, cancelImageUpscale, de.Adapt.unary(recreateImageAsset), de.Adapt.unary(retryImageGeneration), de.Adapt.unary(useImageAsset), generateImagePrompt, de.Adapt.unary(continueAssistantImageTurn), de.Adapt.unary(setAssistantImageToolAutoApproval), downloadOfficialViggleLora, onTranslateImagePrompt, onTranslateImageNegativePrompt, onMeasureImagePromptTokens);
        // changeAppMenuOpen takes a single boolean per its descriptor (Z)V.
        ActionDispatcher2 changeAppMenuOpen = new ActionDispatcher2(1, this, ChatPresenter.class, "changeAppMenuOpen", "changeAppMenuOpen(Z)V", 0, 0, 1);
        ChatActionInvoker dismissStatusMessage = new ChatActionInvoker(0, this, ChatPresenter.class, "dismissStatusMessage", "dismissStatusMessage()V", 0, 0, 6);
        ChatActionInvoker openModels = new ChatActionInvoker(0, this, ChatPresenter.class, "openModels", "openModels()V", 0, 0, 7);
        ChatActionInvoker openPresets = new ChatActionInvoker(0, this, ChatPresenter.class, "openPresets", "openPresets()V", 0, 0, 8);
        ChatActionInvoker openRecommendedModels = new ChatActionInvoker(0, this, ChatPresenter.class, "openRecommendedModels", "openRecommendedModels()V", 0, 0, 9);
        ChatActionInvoker openSettings = new ChatActionInvoker(0, this, ChatPresenter.class, "openSettings", "openSettings()V", 0, 0, 10);
        ChatActionInvoker openAgent = new ChatActionInvoker(0, this, ChatPresenter.class, "openAgent", "openAgent()V", 0, 0, 11);
        ChatActionInvoker openAgentWorkspace = new ChatActionInvoker(0, this, ChatPresenter.class, "openAgentWorkspace", "openAgentWorkspace()V", 0, 0, 12);
        ChatActionInvoker openDshWorkspace = new ChatActionInvoker(0, this, ChatPresenter.class, "openDshWorkspace", "openDshWorkspace()V", 0, 0, 13);
        ChatActionInvoker openDalveBex = new ChatActionInvoker(0, this, ChatPresenter.class, "openDalveBex", "openDalveBex()V", 0, 0, 14);
        ChatActionInvoker openApi = new ChatActionInvoker(0, this, ChatPresenter.class, "openApi", "openApi()V", 0, 0, 15);
        ChatActionInvoker openWebSearchSettings = new ChatActionInvoker(0, this, ChatPresenter.class, "openWebSearchSettings", "openWebSearchSettings()V", 0, 0, 16);
        ChatActionInvoker importChatModel = new ChatActionInvoker(0, this, ChatPresenter.class, "importChatModel", "importChatModel()V", 0, 0, 17);
        ActionDispatcher2 handleBrowserTaskEvent = new ActionDispatcher2(1, this, ChatPresenter.class, "handleBrowserTaskEvent", "handleBrowserTaskEvent(Lcom/ralbetro/feature/chat/BrowserTaskEvent;)V", 0, 0, 3);
        ActionDispatcher2 openBrowserTask = new ActionDispatcher2(1, this, ChatPresenter.class, "openBrowserTask", "openBrowserTask(Lcom/ralbetro/feature/chat/BrowserTaskLaunch;)V", 0, 0, 4);
        ActionDispatcher2 selectWebSearchResearchMode = new ActionDispatcher2(1, this, ChatPresenter.class, "selectWebSearchResearchMode", "selectWebSearchResearchMode(Ljava/lang/String;)V", 0, 0, 5);
        ChatActionInvoker toggleWebSearchForTurn = new ChatActionInvoker(0, this, ChatPresenter.class, "toggleWebSearchForTurn", "toggleWebSearchForTurn()V", 0, 0, 18);
        ActionDispatcher2 deleteFileAsset = new ActionDispatcher2(1, this, ChatPresenter.class, "deleteFileAsset", "deleteFileAsset(Ljava/lang/String;)V", 0, 0, 6);
        ActionDispatcher2 useFileAsset = new ActionDispatcher2(1, this, ChatPresenter.class, "useFileAsset", "useFileAsset(Ljava/lang/String;)V", 0, 0, 7);
        ChatActionInvoker downloadOfflineTranslation = new ChatActionInvoker(0, this, ChatPresenter.class, "downloadOfflineTranslation", "downloadOfflineTranslation()V", 0, 0, 19);
        WorkflowActionFunction cancelOfflineTranslationDownload = new WorkflowActionFunction(0, this, ChatPresenter.class, "cancelOfflineTranslationDownload", "cancelOfflineTranslationDownload()V", 0, 0, 20);
        // Here the argument order differs from the declaration order: openRecommendedModels is
        // passed before openPresets although it is built after it. The ChatShellActions parameter
        // order, not the variable order above, decides which slot each action fills.
        ChatShellActions shellActions = new ChatShellActions(changeAppMenuOpen, dismissStatusMessage, openModels, openRecommendedModels, openPresets, openSettings, openAgent, openAgentWorkspace, openDshWorkspace, openDalveBex, openApi, openWebSearchSettings, importChatModel, handleBrowserTaskEvent, openBrowserTask, selectWebSearchResearchMode, toggleWebSearchForTurn, deleteFileAsset, useFileAsset, downloadOfflineTranslation, cancelOfflineTranslationDownload);
        // The groups go in as conversation, generation, content, image, shell; every object is
        // created fresh, so two calls to createActions return distinct bundles.
        return new ChatScreenActions(conversationActions, generationActions, contentActions, imageActions, shellActions);
    }
}
