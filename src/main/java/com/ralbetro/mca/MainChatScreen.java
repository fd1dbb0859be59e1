package com.ralbetro.mca;

import app.chat3.ChatBackground;
import app.chat3.ChatContentActions;
import app.chat3.ChatConversationActions;
import app.chat3.ChatGenerationActions;
import app.chat3.ChatImageActions;
import app.chat3.ChatPresenter;
import app.chat3.ChatRouteInputs;
import app.chat3.ChatScreenActions;
import app.chat3.ChatScreenContent;
import app.chat3.ChatShellActions;
import app.chat3.ChatUiState;
import app.chat3.ScrollController;
import chat.ChatAppearance;
import java.util.ArrayList;

/**
 * The main scaffold's chat screen (MainScaffoldContent's chat call, chat.ChatScreens.ChatScreen, hands on here): the
 * tree's chat body, app.chat3.ChatScreenContent (top bar, notice, message list, input bar, dialogs and sheets), over a
 * ChatPresenter whose actions it calls.
 * <p>
 * The presenter forwards each action to its capabilities, built here from the view model's own references where the
 * tree holds one (ChatActionLambda / ChatActionHandler / ChatActionHandler2 / MainViewModelFunctionRef kinds, each
 * placed by what its case does) and from MainChatActions for the tab navigations and the app menu; an action with no
 * such reference throws IllegalStateException naming itself (MainChatAction.unjoined).
 * <p>
 * ChatScreenContent's captures are placed by where its body hands them (MessageList.messages = ChatPanel and
 * InputBar.inputBar = ChatInputBar.InputBarContent name their parameters): e.g. its onItemClick is the input bar's
 * onInputChange, onDismiss its onSend, onClose (behind the haptic tick) its onStop. The history sheet takes the conversation
 * actions (select, rename, pin, export, delete, clear, new chat for an assistant, branch), the app menu drawer its
 * open flag and the tab openings, the top bar the new chat (newChatForAssistant); the camera, photo and file pickers upload what is taken
 * or picked.
 */
public final class MainChatScreen {
    private MainChatScreen() {
    }

    public static void ChatScreen(ChatUiState uiState, ChatAppearance appearance, MainChatActions actions, k1.q_2 modifier,
            androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        Object empty = androidx.compose.runtime.l_2.a;
        ChatRouteInputs inputs = routeInputs(appearance);
        // The presenter (and the capabilities it forwards to) is kept as long as the actions are the same.
        // The activity's pickers the export / import capabilities launch (AppContent provides them).
        MainChatPickers pickers = (MainChatPickers) composerImpl.k(MainChatPickers.LOCAL);
        boolean actionsChanged = composerImpl.i(actions) | composerImpl.i(pickers);
        Object presenterValue = composerImpl.R();
        if (actionsChanged || presenterValue == empty) {
            presenterValue = new ChatPresenter(uiState, inputs, capabilities(actions, pickers));
            composerImpl.n0(presenterValue);
        }
        ChatPresenter presenter = (ChatPresenter) presenterValue;
        presenter.state = inputs;
        ChatScreenActions screenActions = presenter.actions;
        ChatConversationActions conversation = screenActions.conversation;
        ChatGenerationActions generation = screenActions.generation;
        ChatContentActions content = screenActions.content;
        ChatImageActions image = screenActions.image;
        ChatShellActions shell = screenActions.shell;

        androidx.compose.runtime.e1_2 fileLibraryOpen = state(composerImpl, empty, Boolean.FALSE);
        androidx.compose.runtime.e1_2 expanded = state(composerImpl, empty, Boolean.FALSE);
        androidx.compose.runtime.e1_2 loading = state(composerImpl, empty, Boolean.FALSE);
        androidx.compose.runtime.e1_2 settingsOpen = state(composerImpl, empty, Boolean.FALSE);
        androidx.compose.runtime.e1_2 backgroundPickerOpen = state(composerImpl, empty, Boolean.FALSE);
        // The background picker's scope whose image is being picked (its image picker's result goes to that scope).
        androidx.compose.runtime.e1_2 backgroundScope = state(composerImpl, empty, null);
        androidx.compose.runtime.e1_2 inputBarSize = state(composerImpl, empty, Integer.valueOf(0));
        // The screen's scale (its graphics layer): unscaled.
        androidx.compose.runtime.e1_2 scale = state(composerImpl, empty, Float.valueOf(1.0F));
        // The input bar's isGenerating reads this state: the chat's turn in flight.
        androidx.compose.runtime.e1_2 generating = state(composerImpl, empty, Boolean.valueOf(uiState.isGenerating));
        if ((Boolean) generating.getValue() != uiState.isGenerating) {
            generating.setValue(Boolean.valueOf(uiState.isGenerating));
        }
        Object scopeValue = composerImpl.R();
        if (scopeValue == empty) {
            scopeValue = androidx.compose.runtime.s_2.p(composer);
            composerImpl.n0(scopeValue);
        }
        dh.a0_2 scope = (dh.a0_2) scopeValue;
        Object listValue = composerImpl.R();
        if (listValue == empty) {
            listValue = new androidx.compose.foundation.lazy.LazyListState(0, 0);
            composerImpl.n0(listValue);
        }
        androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) listValue;
        Object scrollerValue = composerImpl.R();
        if (scrollerValue == empty) {
            scrollerValue = new ScrollController(listState, (kotlinx.coroutines.CoroutineScope) scope, 0.0F);
            composerImpl.n0(scrollerValue);
        }
        Object drawerValue = composerImpl.R();
        if (drawerValue == empty) {
            drawerValue = new s0.n3_2(s0.o3_2.Closed, null);
            composerImpl.n0(drawerValue);
        }
        v9.t_2 haptics = v9.b_2.p(composerImpl);
        // The input bar's photo and file pickers (LauncherAction 1: "image/*", 2: text / JSON / XML types): each picked
        // document is uploaded as a chat attachment (generation.onUploadFile: the attachment controller copies it,
        // images into the image library).
        boolean uploadChanged = composerImpl.i(presenter);
        Object uploadValue = composerImpl.R();
        if (uploadChanged || uploadValue == empty) {
            uploadValue = new UploadPicked(generation.onUploadFile);
            composerImpl.n0(uploadValue);
        }
        // The camera (LauncherAction 3, launched with null: a preview picture): the first commit's capture handler
        // (app.agent.ui2.SwitchLambda 12) keeps the picture as a JPEG in the cache and hands its file uri on, here to
        // the same upload as the pickers.
        android.content.Context context = (android.content.Context) composerImpl.k(platform.AndroidLocals.localContext);
        boolean cameraChanged = composerImpl.i(presenter) | composerImpl.i(context);
        Object cameraValue = composerImpl.R();
        if (cameraChanged || cameraValue == empty) {
            cameraValue = new app.agent.ui2.SwitchLambda(12, de.Adapt.unary(generation.onUploadFile), context);
            composerImpl.n0(cameraValue);
        }
        e.k_2 cameraLauncher = ke.g0_2.U(new androidx.activity.result.contract.ActivityResultContracts.TakePicturePreview(), cameraValue, composer, 0);
        e.k_2 photoLauncher = ke.g0_2.U(new androidx.activity.result.contract.ActivityResultContracts.GetContent(), uploadValue, composer, 0);
        e.k_2 fileLauncher = ke.g0_2.U(new androidx.activity.result.contract.ActivityResultContracts.OpenDocument(), uploadValue, composer, 0);
        e.k_2 backgroundLauncher = ke.g0_2.U(new androidx.activity.result.contract.ActivityResultContracts.GetContent(),
                new BackgroundPicked(content.onChatBackgroundImageSelected, backgroundScope), composer, 0);
        // The chat's background (the session's own, else the assistant's, else the global one: AppContent's primary).
        ChatBackground background = inputs.chatBackground;
        // The message list keeps clear of the input bar overlaid on it: its bottom padding is the bar's height, which the
        // bar reports in pixels (SizeRecorder 9 into inputBarSize), in dp.
        g3.c_2 density = (g3.c_2) composerImpl.k(k2.g1_2.h);
        float listBottomPadding = density.L(((Number) inputBarSize.getValue()).intValue());
        // The banner's notice (a failed last reply): its retry regenerates the reply, its dismissal clears the status.
        uiState.notice = model.Notice.of(uiState, conversation.onRegenerate, shell.onOpenSettings, shell.onDismissStatusMessage);

        // The presenter's references are of several callback classes (ErrorNotifier is an app Function1, ChatFunctionAdapter
        // a TernaryFunction): each is handed to its slot through de.Adapt, which gives back a value of the slot's shape.
        ChatScreenContent screen = new ChatScreenContent(modifier, background, scale, uiState,
                de.Adapt.valueSupplier(shell.onOpenModels), de.Adapt.unary(generation.onInputChange),
                de.Adapt.valueSupplier(shell.onDismissStatusMessage), de.Adapt.valueSupplier(generation.onSend),
                de.Adapt.valueSupplier(generation.onSendImagePrompt), de.Adapt.unary(image.onSetAssistantImageToolAutoApproval),
                haptics, de.Adapt.valueSupplier(generation.onStop), cameraLauncher, photoLauncher, fileLauncher, fileLibraryOpen,
                de.Adapt.unary(generation.onReasoningModeChange), de.Adapt.valueSupplier(shell.onToggleWebSearchForTurn),
                de.Adapt.unary(shell.onSelectWebSearchResearchMode), de.Adapt.valueSupplier(shell.onOpenWebSearchSettings),
                de.Adapt.unary(generation.onQuoteMessage), expanded, de.Adapt.valueSupplier(shell.onOpenRecommendedModels),
                loading, uiState.history,
                de.Adapt.unary(conversation.onSelectConversation), null, de.Adapt.binary(conversation.onRenameConversation),
                de.Adapt.unary(conversation.onTogglePinConversation), de.Adapt.unary(conversation.onExportConversation),
                de.Adapt.unary(conversation.onDeleteConversation), de.Adapt.valueSupplier(conversation.onClearHistory),
                de.Adapt.unary(conversation.onCreateConversationForAssistant), null,
                de.Adapt.binary(conversation.onBranchMixedConversation), null, null, null, null,
                settingsOpen, screenActions, null, false, false, false, null, null, null,
                de.Adapt.unary(shell.onUseFileAsset), de.Adapt.unary(shell.onDeleteFileAsset), backgroundPickerOpen, de.Adapt.unary(shell.onAppMenuOpenChange), inputs.globalChatBackground,
                inputs.assistantChatBackground, inputs.sessionChatBackground, false, false, backgroundScope, backgroundLauncher,
                de.Adapt.binary(content.onChatBackgroundChange), appMenuOpen(actions),
                de.Adapt.valueSupplier(shell.onOpenPresets), de.Adapt.valueSupplier(shell.onOpenAgent),
                de.Adapt.valueSupplier(shell.onOpenApi), de.Adapt.valueSupplier(shell.onOpenSettings),
                de.Adapt.valueSupplier(shell.onOpenAgentWorkspace), de.Adapt.valueSupplier(shell.onOpenDshWorkspace),
                de.Adapt.valueSupplier(shell.onOpenDalveBex), null, null, null,
                scope, (s0.n3_2) drawerValue, newChat(actions.viewModel), de.Adapt.unary(generation.onLoadModel),
                de.Adapt.binary(generation.onModelBackendChange), de.Adapt.unary(generation.onGenerationParamsChange),
                de.Adapt.valueSupplier(generation.onCloudReasoningModeLocked), listState, listBottomPadding,
                de.Adapt.valueSupplier(shell.onImportChatModel), de.Adapt.unary(shell.onOpenBrowserTask),
                de.Adapt.unary(image.onRetryChatImageRequest), de.Adapt.unary(image.onCancelChatImageGeneration),
                de.Adapt.unary(image.onApproveChatImageRequest), de.Adapt.unary(image.onRejectChatImageRequest),
                de.Adapt.unary(image.onContinueAssistantImageTurn), de.Adapt.unary(image.onUseImageAsset),
                de.Adapt.unary(image.onDeleteImageAsset), de.Adapt.valueSupplier(conversation.onRegenerate),
                de.Adapt.unary(conversation.onDeleteMessage), de.Adapt.unary(conversation.onTogglePinMessage),
                de.Adapt.valueSupplier(conversation.onDeleteLastTurn), null,
                de.Adapt.binary(conversation.onEditAndResend), de.Adapt.unary(shell.onBrowserTaskEvent), new c2.a_2() {
                }, (ScrollController) scrollerValue, inputBarSize, generating,
                de.Adapt.function3(image.onConfirmImageTranslationDraft), de.Adapt.unary(image.onCancelImageTranslationDraft),
                de.Adapt.function3(image.onResolveImageActionDraft));
        // The image page (图片): opened from the chat screen's 图片 button, it takes the screen's place until it closes.
        composerImpl.d0(-1533004100);
        androidx.compose.runtime.e1_2 imagePageOpen = state(composerImpl, empty, Boolean.FALSE);
        if ((Boolean) imagePageOpen.getValue()) {
            ImageGenerationPage.show(uiState, screenActions, context, imagePageOpen, modifier, composerImpl);
            composerImpl.q(false);
            return;
        }
        app.ui2.DownloadComposables.button(composer, "图片", app.callbacks.ValueSupplier.of(() -> {
            imagePageOpen.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        }), true);
        composerImpl.q(false);
        screen.invoke(composer, Integer.valueOf(changed & ~3));
    }

    /** The background picker's image (a Uri, null when nothing was picked) for the scope it was picked for (selectChatBackgroundImage). */
    static final class BackgroundPicked implements de.k_2 {
        final Object select;
        final androidx.compose.runtime.e1_2 scope;

        BackgroundPicked(Object select, androidx.compose.runtime.e1_2 scope) {
            this.select = select;
            this.scope = scope;
        }

        @Override
        public Object invoke(Object picked) {
            if (picked != null && this.scope.getValue() != null) {
                de.Adapt.binary(this.select).invoke(this.scope.getValue(), picked.toString());
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** A picker's result (a document Uri, null when nothing was picked) handed to the upload action as its string. */
    static final class UploadPicked implements de.k_2 {
        final Object upload;

        UploadPicked(Object upload) {
            this.upload = upload;
        }

        @Override
        public Object invoke(Object picked) {
            if (picked != null) {
                de.Adapt.unary(this.upload).invoke(picked.toString());
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Whether the app menu is open: the scaffold's flag that the chat's app menu action sets (MainChatAction 10:
     * setDrawerOpen, the scaffold's setter of its drawer state), read where the menu drawer takes it.
     */
    private static boolean appMenuOpen(MainChatActions actions) {
        return actions.setDrawerOpen instanceof app.importer.StateSetter
                && Boolean.TRUE.equals(((app.importer.StateSetter) actions.setDrawerOpen).state.getValue());
    }

    /**
     * The top bar's new chat: the view model's newChatForAssistant (TwoArgFunctionReference 20) for the selected
     * assistant (none when none is selected), on the assistant's own model.
     */
    private static app.callbacks.ValueSupplier newChat(MainViewModel vm) {
        return app.callbacks.ValueSupplier.of(() -> {
            MainUiState state = (MainUiState) vm.uiState.current();
            Object assistant = null;
            for (Object record : state.assistants) {
                if (((AssistantRecord) record).id.equals(state.selectedAssistantId)) {
                    assistant = record;
                }
            }
            return androidx.compose.runtime.internal.Fn.call(new TwoArgFunctionReference(vm, 20), assistant, Boolean.TRUE);
        });
    }

    /** remember { mutableStateOf(initial) }. */
    private static androidx.compose.runtime.e1_2 state(androidx.compose.runtime.l0_2 composerImpl, Object empty, Object initial) {
        Object value = composerImpl.R();
        if (value == empty) {
            value = androidx.compose.runtime.s_2.F(initial);
            composerImpl.n0(value);
        }
        return (androidx.compose.runtime.e1_2) value;
    }

    /**
     * The route inputs the presenter keeps: the appearance's backgrounds (primary = the chat's, secondary = the
     * global one the settings keep, tertiary = the assistant's, session = the session's). No offline translation
     * state or assistant memories reach the main scaffold: not installed, none.
     */
    private static ChatRouteInputs routeInputs(ChatAppearance appearance) {
        ChatBackground chatBackground = appearance.primaryBackground != null ? appearance.primaryBackground : new ChatBackground();
        ChatBackground globalBackground = appearance.secondaryBackground != null ? appearance.secondaryBackground : chatBackground;
        return new ChatRouteInputs("", false, false, false, null, new ArrayList(), false, chatBackground, globalBackground,
                appearance.tertiaryBackground, appearance.sessionBackground, appearance.sessionBackground != null, false);
    }

    /**
     * The presenter's capabilities: the view model's references for the actions the tree holds a case for
     * (ChatActionLambda 13 clear chat history, 17 / 5 offline translation download / cancel (as SettingsPageContent
     * builds them), 18 regenerate / 19 context compression / 22 send / 23 image prompt / 24 stop / 25 cloud
     * reasoning notice; ChatActionHandler 5 message intent / 6 new chat for an assistant (activateAssistant) / 19 delete
     * assistant / 20 select assistant (its latest session, else activated) / 21 import a character card / 7 threshold / 8 summary model / 9 summary sources /
     * 12 params / 13 reasoning mode / 14 load model / 15 upload file / 16 delete session / 18 image grant release /
     * 24 start (approve) / 25 deny (reject) / 26 delete message / 27 retry / 28 cancel chat image; ChatActionHandler2
     * 0 / 1 delete image(s) / 15 input / 16 browser task event / 17 open browser task / 18 web search research mode / 21 use a file asset; MainViewModelActionAdapter 1 the web search toggle for the next turn;
     * MainViewModelFunctionRef 9 select session), the tab navigations and the app menu. Conversation group, by what
     * the cases do: TwoArgFunctionReference 14 rename (title cut to 48, RenameUpdate), 7 branch a session for an
     * assistant, 8 edit a message and resend; ChatActionHandler2 20 toggle a session's pin (AgentTransaction 7: 已置顶对话 /
     * 已取消置顶), 22 toggle a message's pin in the active session (AgentStateUpdater 3); ChatActionLambda 20 undo the
     * active context summary (StoreAction 9); CleanupAction 0 delete the last turn (the send gate's removeLastTurn
     * of the active session); MainChatAction 13 the quoted message. Image group: ChatActionHandler2 2 / 3 / 4 delete a
     * LoRA / textual inversion / upscaler, 5 restore the image library backup from a uri, 6 / 7 import a LoRA / an
     * upscaler from a content uri, 8 select an image model (localimagemodel: / cloudimagemodel:), 9 select an upscaler,
     * 10 recreate an image from its parameters, 11 retry an image task, 12 insert an image into the message, 14 the
     * assistant image tool's auto approval; TwoArgFunctionReference 12 export the image library (uri, flag), 13 import a
     * textual inversion (uri, name), 15 an image's favourite flag, 16 upscale an image (factor 2-4);
     * ChatFunctionAdapter 2 / 3 confirm the pending prompt translation / resolve the pending image action;
     * ChatActionHandler 29 discard a translation draft; MainViewModelActionAdapter 3 cancel the image tool admission's
     * job; ChatActionLambda 27 cancel the backup worker (under the image jobs' lifecycle lock), 29 the official Viggle
     * LoRA download (正在下载 Viggle v0.2.1 LoRA…); ForwardingCallback 0 over the assistant image tool controller continue
     * an assistant image turn; ViewModelActionHandler 6 the chat image LoRA selection. Content group:
     * ViewModelActionHandler 4 save an assistant (its editor draft; true when saved), 5 create a knowledge base (name);
     * ChatActionHandler 22 delete a knowledge base, 23 reindex one (the knowledge library port's actions);
     * TwoArgFunctionReference 10 a knowledge base's selection for the session (bindings persisted); BridgeInvoker 1
     * upsert an assistant memory; MainChatAction 14 delete one (CoroutineWorker2 label 0), 16 switch a world book
     * (WorldBookStateUpdate), 17 delete one (the world book port's removeWorldBook). The activity's pickers (MainChatPickers, provided by
     * AppContent): export a conversation (MainActivityCallback 0), import world book files (3) / a knowledge
     * document (4) / a character card (BackupExportAction 1) / a chat model file (MainActivityCallback 2, text only
     * off: MainChatAction 15) / an image model (ExportPickerAction 2). MainChatAction 18 cancels the image upscale run,
     * 19 deletes a library file (ChatStoreOperation 17 + its stored row). The image prompt's and negative prompt's
     * translations are TwoArgFunctionReference 17 / 18 (正向提示词 / 负向提示词 through the local image model host) as
     * PromptTranslationActions; the prompt token measure is ChatFunctionAdapter 4 (TokenCountCoroutine: a local image
     * model's prompt tokens through the generation hub, (model id, prompt, continuation)). ChatActionHandler3 1 changes a
     * model's backend (modelId, backendId), 2 sets a chat background for a scope (global / assistant / chat), 3 takes a
     * picked image as one (the chat appearance coordinator), 4 starts an image prompt with the image page's options
     * (the image request admission's answer).
     */
    static ChatScreenActions capabilities(MainChatActions actions, MainChatPickers pickers) {
        MainViewModel vm = actions.viewModel;
        Class owner = MainViewModel.class;
        MainChatPickers picked = pickers != null ? pickers : new MainChatPickers(null, null, null, null, null, null);
        ChatConversationActions conversation = new ChatConversationActions(
                MainChatAction.forward(actions, "clearChatHistory", new ChatActionLambda(0, vm, owner, "clearChatHistory", "clearChatHistory()V", 0, 0, 13)),
                MainChatAction.forward(actions, "deleteConversation", new ChatActionHandler(1, vm, owner, "deleteConversation", "deleteConversation(Ljava/lang/String;)V", 0, 0, 16)),
                MainChatAction.forward(actions, "deleteLastTurn", new CleanupAction(0, vm, owner, "deleteLastTurn", "deleteLastTurn()V", 0, 0)),
                MainChatAction.forward(actions, "deleteMessage", new ChatActionHandler(1, vm, owner, "deleteMessage", "deleteMessage(I)V", 0, 0, 26)),
                MainChatAction.picker(actions, "exportConversation", picked.exportConversation),
                MainChatAction.forward(actions, "renameConversation", new TwoArgFunctionReference(2, vm, owner, "renameConversation", "renameConversation(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 14)),
                MainChatAction.forward(actions, "selectConversation", new MainViewModelFunctionRef(vm, 9)),
                MainChatAction.forward(actions, "togglePinConversation", new ChatActionHandler2(1, vm, owner, "togglePinConversation", "togglePinConversation(Ljava/lang/String;)V", 0, 0, 20)),
                MainChatAction.forward(actions, "togglePinMessage", new ChatActionHandler2(1, vm, owner, "togglePinMessage", "togglePinMessage(Ljava/lang/String;)V", 0, 0, 22)),
                MainChatAction.forward(actions, "branchMixedConversation", new TwoArgFunctionReference(2, vm, owner, "branchMixedConversation", "branchMixedConversation(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 7)),
                MainChatAction.forward(actions, "createConversationForAssistant", new ChatActionHandler(1, vm, owner, "createConversationForAssistant", "createConversationForAssistant(Ljava/lang/String;)V", 0, 0, 6)),
                MainChatAction.forward(actions, "regenerate", new ChatActionLambda(vm, 18)),
                MainChatAction.forward(actions, "requestContextCompression", new ChatActionLambda(vm, 19)),
                MainChatAction.forward(actions, "setContextCompressionThreshold", new ChatActionHandler(1, vm, owner, "setContextCompressionThreshold", "setContextCompressionThreshold(I)V", 0, 0, 7)),
                MainChatAction.forward(actions, "setContextSummaryModel", new ChatActionHandler(1, vm, owner, "setContextSummaryModel", "setContextSummaryModel(Ljava/lang/String;)V", 0, 0, 8)),
                MainChatAction.forward(actions, "undoContextSummary", new ChatActionLambda(0, vm, owner, "undoContextSummary", "undoContextSummary()V", 0, 0, 20)),
                MainChatAction.forward(actions, "searchContextSummarySources", new ChatActionHandler(1, vm, owner, "searchContextSummarySources", "searchContextSummarySources(Ljava/lang/String;)Ljava/util/List;", 0, 0, 9)),
                new ChatActionHandler(1, vm, owner, "handleMessageIntent", "handleMessageIntent(Ljava/lang/Object;)V", 0, 0, 5),
                MainChatAction.forward(actions, "editAndResend", new TwoArgFunctionReference(2, vm, owner, "editAndResend", "editAndResend(Lcom/ralbetro/feature/chat/ChatMessageIdentity;Ljava/lang/String;)V", 0, 0, 8)));
        ChatGenerationActions generation = new ChatGenerationActions(
                MainChatAction.forward(actions, "handleInput", new ChatActionHandler2(1, vm, owner, "handleInput", "handleInput(Ljava/lang/String;)V", 0, 0, 15)),
                MainChatAction.forward(actions, "send", new ChatActionLambda(vm, 22)),
                MainChatAction.forward(actions, "sendImagePrompt", new ChatActionLambda(vm, 23)),
                MainChatAction.forward(actions, "stop", new ChatActionLambda(vm, 24)),
                MainChatAction.forward(actions, "changeGenerationParams", new ChatActionHandler(1, vm, owner, "changeGenerationParams", "changeGenerationParams(Ljava/lang/Object;)V", 0, 0, 12)),
                MainChatAction.forward(actions, "changeReasoningMode", new ChatActionHandler(1, vm, owner, "changeReasoningMode", "changeReasoningMode(Ljava/lang/Object;)V", 0, 0, 13)),
                MainChatAction.forward(actions, "reportCloudReasoningLocked", new ChatActionLambda(vm, 25)),
                MainChatAction.forward(actions, "changeModelBackend", new ChatActionHandler3(vm, 1)),
                MainChatAction.forward(actions, "loadModel", new ChatActionHandler(1, vm, owner, "loadModel", "loadModel(Ljava/lang/String;)V", 0, 0, 14)),
                MainChatAction.forward(actions, "uploadFile", new ChatActionHandler(1, vm, owner, "uploadFile", "uploadFile(Ljava/lang/String;)V", 0, 0, 15)),
                new MainChatAction(actions, 13, "quoteMessage"),
                MainChatAction.forward(actions, "releaseGenerationImageGrantsIfCoordinatorIdle", new ChatActionHandler(1, vm, owner, "releaseGenerationImageGrantsIfCoordinatorIdle", "releaseGenerationImageGrantsIfCoordinatorIdle(Lkotlin/jvm/functions/Function0;)Z", 0, 0, 18)));
        ChatContentActions content = new ChatContentActions(
                MainChatAction.forward(actions, "deleteAssistant", new ChatActionHandler(1, vm, owner, "deleteAssistant", "deleteAssistant(Ljava/lang/String;)V", 0, 0, 19)),
                MainChatAction.forward(actions, "saveAssistant", new ViewModelActionHandler(vm, 4)),
                MainChatAction.forward(actions, "selectAssistant", new ChatActionHandler(1, vm, owner, "selectAssistant", "selectAssistant(Ljava/lang/String;)V", 0, 0, 20)),
                MainChatAction.forward(actions, "importAssistantCard", new ChatActionHandler(1, vm, owner, "importAssistantCard", "importAssistantCard(Ljava/lang/String;)V", 0, 0, 21)),
                MainChatAction.picker(actions, "importAssistantCardFile", picked.importAssistantCardFile),
                new MainChatAction(actions, 17, "deleteWorldBook"),
                new MainChatAction(actions, 16, "setWorldBookEnabled"),
                MainChatAction.picker(actions, "importWorldBookFile", picked.importWorldBookFile),
                MainChatAction.forward(actions, "createKnowledgeBase", new ViewModelActionHandler(vm, 5)),
                MainChatAction.forward(actions, "deleteKnowledgeBase", new ChatActionHandler(1, vm, owner, "deleteKnowledgeBase", "deleteKnowledgeBase(Ljava/lang/String;)V", 0, 0, 22)),
                MainChatAction.picker(actions, "importKnowledgeDocument", picked.importKnowledgeDocument),
                MainChatAction.forward(actions, "setKnowledgeBaseSelected", new TwoArgFunctionReference(2, vm, owner, "setKnowledgeBaseSelected", "setKnowledgeBaseSelected(Ljava/lang/String;Z)V", 0, 0, 10)),
                new MainChatAction(actions, 14, "deleteAssistantMemory"),
                MainChatAction.forward(actions, "upsertAssistantMemory", new BridgeInvoker(4, vm, owner, "upsertAssistantMemory", "upsertAssistantMemory(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Lkotlinx/coroutines/Deferred;", 0, 0, 1)),
                MainChatAction.forward(actions, "changeChatBackground", new ChatActionHandler3(vm, 2)),
                MainChatAction.forward(actions, "selectChatBackgroundImage", new ChatActionHandler3(vm, 3)));
        content.onReindexKnowledgeBase = MainChatAction.forward(actions, "reindexKnowledgeLibrary", new ChatActionHandler(1, vm, owner,
                "reindexKnowledgeLibrary", "reindexKnowledgeLibrary(Ljava/lang/String;)V", 0, 0, 23));
        ChatImageActions image = new ChatImageActions(
                MainChatAction.forward(actions, "approveChatImageRequest", new ChatActionHandler(1, vm, owner, "approveChatImageRequest", "approveChatImageRequest(Ljava/lang/String;)V", 0, 0, 24)),
                MainChatAction.forward(actions, "rejectChatImageRequest", new ChatActionHandler(1, vm, owner, "rejectChatImageRequest", "rejectChatImageRequest(Ljava/lang/String;)V", 0, 0, 25)),
                MainChatAction.forward(actions, "retryChatImageRequest", new ChatActionHandler(1, vm, owner, "retryChatImageRequest", "retryChatImageRequest(Ljava/lang/String;)V", 0, 0, 27)),
                MainChatAction.forward(actions, "cancelChatImageGeneration", new ChatActionHandler(1, vm, owner, "cancelChatImageGeneration", "cancelChatImageGeneration(Ljava/lang/String;)V", 0, 0, 28)),
                MainChatAction.forward(actions, "cancelImageGeneration", new MainViewModelActionAdapter(0, vm, owner, "cancelImageGeneration", "cancelImageGeneration()V", 0, 0, 3)),
                MainChatAction.forward(actions, "changeChatImageLoraSelection", new ViewModelActionHandler(vm, 6)),
                MainChatAction.forward(actions, "confirmImageTranslationDraft", new ChatFunctionAdapter(3, vm, owner, "confirmImageTranslationDraft", "confirmImageTranslationDraft(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 2)),
                MainChatAction.forward(actions, "cancelImageTranslationDraft", new ChatActionHandler(1, vm, owner, "cancelImageTranslationDraft", "cancelImageTranslationDraft(Ljava/lang/String;)V", 0, 0, 29)),
                MainChatAction.forward(actions, "resolveImageActionDraft", new ChatFunctionAdapter(3, vm, owner, "resolveImageActionDraft", "resolveImageActionDraft(Ljava/lang/String;ZLjava/lang/String;)V", 0, 0, 3)),
                MainChatAction.forward(actions, "deleteImageAsset", new ChatActionHandler2(1, vm, owner, "deleteImageAsset", "deleteImageAsset(Ljava/lang/String;)V", 0, 0, 0)),
                MainChatAction.forward(actions, "deleteImageAssets", new ChatActionHandler2(1, vm, owner, "deleteImages", "deleteImages(Ljava/util/List;)V", 0, 0, 1)),
                MainChatAction.forward(actions, "deleteImageLora", new ChatActionHandler2(1, vm, owner, "deleteImageLora", "deleteImageLora(Ljava/lang/String;)V", 0, 0, 2)),
                MainChatAction.forward(actions, "deleteImageTextualInversion", new ChatActionHandler2(1, vm, owner, "deleteImageTextualInversion", "deleteImageTextualInversion(Ljava/lang/String;)V", 0, 0, 3)),
                MainChatAction.forward(actions, "deleteImageUpscaler", new ChatActionHandler2(1, vm, owner, "deleteImageUpscaler", "deleteImageUpscaler(Ljava/lang/String;)V", 0, 0, 4)),
                MainChatAction.forward(actions, "exportImageLibraryBackup", new TwoArgFunctionReference(2, vm, owner, "exportImageLibraryBackup", "exportImageLibraryBackup(Ljava/lang/String;Z)V", 0, 0, 12)),
                MainChatAction.forward(actions, "importImageLibraryBackup", new ChatActionHandler2(1, vm, owner, "importImageLibraryBackup", "importImageLibraryBackup(Ljava/lang/String;)V", 0, 0, 5)),
                MainChatAction.forward(actions, "cancelImageLibraryBackup", new ChatActionLambda(0, vm, owner, "cancelImageLibraryBackup", "cancelImageLibraryBackup()V", 0, 0, 27)),
                MainChatAction.forward(actions, "importImageLora", new ChatActionHandler2(1, vm, owner, "importImageLora", "importImageLora(Ljava/lang/String;)V", 0, 0, 6)),
                MainChatAction.picker(actions, "importImageModel", picked.importImageModel),
                MainChatAction.forward(actions, "importImageTextualInversion", new TwoArgFunctionReference(2, vm, owner, "importImageTextualInversion", "importImageTextualInversion(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 13)),
                MainChatAction.forward(actions, "importImageUpscaler", new ChatActionHandler2(1, vm, owner, "importImageUpscaler", "importImageUpscaler(Ljava/lang/String;)V", 0, 0, 7)),
                MainChatAction.forward(actions, "selectImageModel", new ChatActionHandler2(1, vm, owner, "selectImageModel", "selectImageModel(Ljava/lang/String;)V", 0, 0, 8)),
                MainChatAction.forward(actions, "selectImageUpscaler", new ChatActionHandler2(1, vm, owner, "selectImageUpscaler", "selectImageUpscaler(Ljava/lang/String;)V", 0, 0, 9)),
                MainChatAction.forward(actions, "setImageAssetFavorite", new TwoArgFunctionReference(2, vm, owner, "setImageAssetFavorite", "setImageAssetFavorite(Ljava/lang/String;Z)V", 0, 0, 15)),
                MainChatAction.forward(actions, "upscaleImageAsset", new TwoArgFunctionReference(2, vm, owner, "upscaleImageAsset", "upscaleImageAsset(Ljava/lang/String;I)V", 0, 0, 16)),
                new MainChatAction(actions, 18, "cancelImageUpscale"),
                MainChatAction.forward(actions, "recreateImageAsset", new ChatActionHandler2(1, vm, owner, "recreateImageAsset", "recreateImageAsset(Ljava/lang/String;)V", 0, 0, 10)),
                MainChatAction.forward(actions, "retryImageGeneration", new ChatActionHandler2(1, vm, owner, "retryImageGeneration", "retryImageGeneration(Ljava/lang/String;)V", 0, 0, 11)),
                MainChatAction.forward(actions, "useImageAsset", new ChatActionHandler2(1, vm, owner, "useImageAsset", "useImageAsset(Ljava/lang/String;)V", 0, 0, 12)),
                MainChatAction.forward(actions, "generateImagePrompt", new ChatActionHandler3(vm, 4)),
                MainChatAction.forward(actions, "continueAssistantImageTurn", new app.chat4.ForwardingCallback(1, vm.features.imageTools, AssistantImageToolController.class, "continueAssistantImageTurn", "continueAssistantImageTurn(Ljava/lang/String;)V", 0, 0, 0)),
                MainChatAction.forward(actions, "setAssistantImageToolAutoApproval", new ChatActionHandler2(1, vm, owner, "setAssistantImageToolAutoApproval", "setAssistantImageToolAutoApproval(Z)V", 0, 0, 14)),
                MainChatAction.forward(actions, "downloadOfficialViggleLora", new ChatActionLambda(0, vm, owner, "downloadOfficialViggleLora", "downloadOfficialViggleLora()V", 0, 0, 29)),
                new PromptTranslationAction(new TwoArgFunctionReference(2, vm, owner, "translateImagePrompt", "translateImagePrompt(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 17)),
                new PromptTranslationAction(new TwoArgFunctionReference(2, vm, owner, "translateImageNegativePrompt", "translateImageNegativePrompt(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 18)),
                new ChatFunctionAdapter(3, vm, owner, "measureImagePromptTokens", "measureImagePromptTokens(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 4));
        ChatShellActions shell = new ChatShellActions(
                new MainChatAction(actions, 10, "changeAppMenuOpen"),
                new MainChatAction(actions, 12, "dismissStatusMessage"),
                new MainChatAction(actions, 0, "openModels"),
                new MainChatAction(actions, 1, "openRecommendedModels"),
                new MainChatAction(actions, 2, "openPresets"),
                new MainChatAction(actions, 3, "openSettings"),
                new MainChatAction(actions, 4, "openAgent"),
                new MainChatAction(actions, 5, "openAgentWorkspace"),
                new MainChatAction(actions, 6, "openDshWorkspace"),
                new MainChatAction(actions, 7, "openDalveBex"),
                new MainChatAction(actions, 8, "openApi"),
                new MainChatAction(actions, 9, "openWebSearchSettings"),
                picked.importModelFile != null ? new MainChatAction(actions, 15, "importChatModel", picked.importModelFile) : MainChatAction.unjoined(actions, "importChatModel"),
                MainChatAction.forward(actions, "handleBrowserTaskEvent", new ChatActionHandler2(1, vm, owner, "handleBrowserTaskEvent", "handleBrowserTaskEvent(Ljava/lang/Object;)V", 0, 0, 16)),
                MainChatAction.forward(actions, "openBrowserTask", new ChatActionHandler2(1, vm, owner, "openBrowserTask", "openBrowserTask(Ljava/lang/Object;)V", 0, 0, 17)),
                MainChatAction.forward(actions, "selectWebSearchResearchMode", new ChatActionHandler2(1, vm, owner, "selectWebSearchResearchMode", "selectWebSearchResearchMode(Ljava/lang/String;)V", 0, 0, 18)),
                MainChatAction.forward(actions, "toggleWebSearchForTurn", new MainViewModelActionAdapter(0, vm, owner, "toggleWebSearchForTurn", "toggleWebSearchForTurn()V", 0, 0, 1)),
                new MainChatAction(actions, 19, "deleteFileAsset"),
                MainChatAction.forward(actions, "useFileAsset", new ChatActionHandler2(1, vm, owner, "useFileAsset", "useFileAsset(Ljava/lang/String;)V", 0, 0, 21)),
                MainChatAction.forward(actions, "downloadOfflineTranslation", new ChatActionLambda(0, vm, PromptTranslationManager.class, "downloadOfflinePromptTranslationBundle", "downloadOfflinePromptTranslationBundle(Lcom/ralbetro/mca/MainViewModel;)V", 1, 0, 17)),
                MainChatAction.forward(actions, "cancelOfflineTranslationDownload", new ChatActionLambda(0, vm, PromptTranslationManager.class, "cancelOfflinePromptTranslationDownload", "cancelOfflinePromptTranslationDownload(Lcom/ralbetro/mca/MainViewModel;)V", 1, 0, 5)));
        return new ChatScreenActions(conversation, generation, content, image, shell);
    }
}
