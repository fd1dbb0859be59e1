/*
 * Decides whether the assistant's own image-generation tool may run in the current chat, and
 * resets the image generation session on request. The constructor keeps every collaborator,
 * derives a status slice of the root state as store, and builds imageStateFlow by attaching a
 * reducer to stateStore. checkAvailability reads one snapshot of stateStore's delegate and walks a
 * fixed chain of preconditions, each failure giving its own user-facing message, then combines the
 * result with the session's approval mode. reset advances the admission token, passes null to the
 * active generation handle and clears it with its cached options, then dispatches a reset effect
 * to effectStore.
 */
package com.ralbetro.mca;

import app.bridge2.m_2;
import ah.q_2;
import androidx.compose.foundation.lazy.layout.i1_2;
import app.flow.ObservableValue;
import dh.e1_2;
import ee.l_2;
import k4.a_2;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;

public final class ImageToolGate {

    /**
     * Built in the constructor rather than passed in: it is stateStore with an ActionDispatcher(2)
     * and i1_2 pair attached through withReducer.
     */
    public final ReducerStore imageStateFlow;
    public final ReducerStore stateStore;
    public final ReducerStore effectStore;
    public final GenerationSession admission;
    public final a_2 registry;
    public final m_2 permissions;
    public final ObservableValue installer;
    public final ModelCacheManager downloader;
    public final AuthorizationGate chatImageToolAuthorizationStore;
    public final UnaryFunction networkClient;
    public final ViewModelFunctionReference modelRouter;
    public final ValueSupplier requestBuilder;
    public final UnaryFunction responseParser;
    public final BridgeInvoker settingsSource;
    public final AssistantTurnCallbacks logger;
    /*
     * The names ChatActionHandler2 kind 14 (the per-session image tool approval) reads the gate by:
     * store the gate's status slice (ConversationStatusFields over the root store ServiceWiring.createImageToolGate
     * selects from, as imageStateFlow reads it: StateUpdateLambda 1 writes the approval's message there), scope the
     * storage scope it launches the approval write in (registry), permissionPrompt the status line the
     * unavailable reason goes to (modelRouter, the view model's ViewModelFunctionReference 4: showStatus).
     */
    public final EventBus store;
    public final a_2 scope;
    public final ViewModelFunctionReference permissionPrompt;

    public ImageToolGate(
            ReducerStore stateStore,
            ReducerStore effectStore,
            GenerationSession admission,
            a_2 registry,
            m_2 permissions,
            ObservableValue installer,
            ModelCacheManager downloader,
            AuthorizationGate chatImageToolAuthorizationStore,
            UnaryFunction networkClient,
            ViewModelFunctionReference modelRouter,
            ValueSupplier requestBuilder,
            UnaryFunction responseParser,
            BridgeInvoker settingsSource,
            AssistantTurnCallbacks logger) {
        this.stateStore = stateStore;
        this.effectStore = effectStore;
        this.admission = admission;
        this.registry = registry;
        this.permissions = permissions;
        this.installer = installer;
        this.downloader = downloader;
        this.chatImageToolAuthorizationStore = chatImageToolAuthorizationStore;
        this.networkClient = networkClient;
        this.modelRouter = modelRouter;
        this.requestBuilder = requestBuilder;
        this.responseParser = responseParser;
        this.settingsSource = settingsSource;
        this.logger = logger;
        // The getter lifts MainUiState.statusMessage into a ConversationStatusFields, and the
        // setter writes it back through MainStore.withStatus, so edits made through this slice
        // change only the status message; both lambdas cast the root to MainUiState.
        this.store = ((UiStore) stateStore).delegate.slice(
                root -> new ConversationStatusFields((MainUiState) root, ((MainUiState) root).statusMessage),
                (root, part) -> MainStore.withStatus((MainUiState) root, ((ConversationStatusFields) part).statusMessage));
        this.scope = registry;
        this.permissionPrompt = modelRouter;

        this.imageStateFlow = stateStore.withReducer(new ActionDispatcher(2), new i1_2(18, (byte) 0));
    }

    /**
     * The checks run in a fixed order and the first one that fails supplies the message. For
     * example, a cloud backend whose protocol is not OPENAI_RESPONSES returns the protocol message
     * even when no image model is bound. The approval mode is looked up even when the tool is
     * unavailable, but it only affects the result when the message is empty.
     */
    public final ChatImageToolPermissionUiState checkAvailability() {
        MainUiState state = stateStore.delegate.getSnapshot();
        l_2.i("state", state);
        AuthorizationGate authorizationStore = chatImageToolAuthorizationStore;
        l_2.i("chatImageToolAuthorizationStore", authorizationStore);

        String cloudModelId = state.selectedCloudChatModelId;
        CloudApiConfig cloudConfig = null;
        // With no selected cloud config, cloudConfig stays null, and the second check then reports
        // that no cloud chat model is configured.
        CloudApiConfig actualChatUnconverted = ModelLoadController.selectedCloudConfig(state);
        if (actualChatUnconverted != null) {
            cloudConfig = ChatProfileResolver.resolve(actualChatUnconverted, false);
        }

        AssistantImageModelBinding binding = ModelLoadController.imageModelBinding(state);
        // Computed even when cloudConfig is null, because the approval lookup below always needs a
        // key.
        String actualCloudModel = ModelLoadController.cloudModelKey(cloudModelId, cloudConfig);

        String generationModelId = null;
        if(binding != null){
         generationModelId = ModelLoadController.imageModelKey(binding);
        }

        String emptyString = "";
        String configuredMessage;

        if (state.selectedChatBackend != ChatBackend.CLOUD) {
            configuredMessage = "角色自主生图目前仅支持 OpenAI Responses 云端聊天；本地模型可用输入框的聊天内生图。";
        } else {
            if (cloudModelId == null || q_2.J0(cloudModelId) || cloudConfig == null || !cloudConfig.isChatConfigured()) {
                configuredMessage = "请先配置并选择一个云端聊天模型。";
            } else {
                if (cloudConfig.apiFormat != ApiProtocol.OPENAI_RESPONSES) {
                    configuredMessage = "当前聊天协议不支持角色生图工具调用，请切换到 OpenAI Responses。";

                } else {
                    if (!cloudConfig.supportsTools) {
                        configuredMessage = "当前 Responses 模型尚未启用工具调用，请到模型管理 > 云端编辑该模型并开启“支持工具调用”。";
                    } else {
                        if (binding == null) {
                            configuredMessage = "请先选择一个可用的本地或云端生图模型。";
                        } else {
                            configuredMessage = emptyString;
                        }
                    }
                }
            }
        }


        String activeSessionId = state.activeChatSessionId;
        // activeSessionId may be null here and is passed through unchanged.
        ApprovalMode approvalMode = authorizationStore.approvalModeFor(activeSessionId, actualCloudModel, generationModelId);


        // A blank message means nothing prevents the image tool from being used
        boolean available = q_2.J0(configuredMessage);
        // Auto-approval and the session flag are both forced false whenever the tool is
        // unavailable. The session flag also needs a non-null active session id that q_2.J0
        // rejects.
        return new ChatImageToolPermissionUiState(
                available,
                configuredMessage,
                available && approvalMode == ApprovalMode.AUTO_APPROVE,
                available && activeSessionId != null && !q_2.J0(activeSessionId)
        );
    }

    public final void reset() {
        GenerationSession admissionData = this.admission;
        l_2.i("admission", admissionData);
        // The counter is incremented first, so any token read before this reset no longer equals
        // tokenSequence.
        admissionData.tokenSequence.incrementAndGet();
        e1_2 handle = admissionData.activeHandle;
        if (handle != null) {
            // The running handle receives a(null) before the reference to it is dropped.
            handle.a(null);
        }
        admissionData.activeHandle = null;
        admissionData.optionsState = null;
        admissionData.runtimeConfig = null;


        // The image-state reset goes through effectStore, not stateStore.
        TextFormatter resetImageState = new TextFormatter(11);
        effectStore.dispatch(de.Adapt.unary(resetImageState));

    }
}
