package com.ralbetro.mca;

import app.agent.admin.AgentRuntimeHolder;
import app.agent3.PageContentLambda;
import app.chat3.ActionDispatcher2;
import app.chat4.CallbackDispatcher;
import app.chat4.ModelRequestFunction;
import app.chat4.PortEventAction;
import app.chat4.PtyCallable;
import app.download.ActionHandler;
import app.inference.CompressionThreshold;
import app.inference.ExecutionProfile;
import app.inference.GenerationParams;
import app.inference.ModelRuntimeIdentity;
import app.inference.RuntimeManager;
import app.sync.StateSnapshot;
import app.task.SwitchTask;
import app.ui.RuntimeActions;
import app.ui.compose.Awaitable;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.IoDispatchers;
import errors.ResultUtils;
import java.util.List;
import jvm.Intrinsics;
import nd.m_2;
import scheduling.DispatcherContext;
import scheduling.IoScheduler;

/**
 * The chat coordinator under the name ChatTaskCoroutine casts it to (kinds 11, 13, 14: the attachment
 * readability mappers and the session load) with the session store under its name there: the same
 * coordinator, which ServiceWiring.createChatCoordinator builds as this class.
 */
public final class StopRefused extends ChatCoordinator {
    /** The chat session store (chatSessionStore), as ChatTaskCoroutine's session load reads it. */
    public final ChatSessionStore sessionStore;

    public StopRefused(McaApplication application, ReducerStore chatStore, RuntimeManager engine, McaServiceHub chatRuns, ChatSessionStore chatSessionStore, com.google.android.play.core.assetpacks.internal.g chatContextComposer, ChatRequestHelper cloudChatProvider, WebSearchService webSearchProvider, UniqueTokenSet manualContextCompressionRequests, GenerationSession runtimeAdmission, AgentRuntimeHolder visionAttachmentPort, SwitchTask unusedSource, CallbackDispatcher imageGenerationPort, SwitchTask latestRunSource, ChatFunctionAdapter runLauncher, AppendAssistantRef messageWriter, MainViewModelFunctionRef pendingRunChecker, PortEventAction primaryQueue, PortEventAction secondaryQueue, ActionDispatcher2 sessionTitles, ChatFunctionAdapter tokenCounter, ChatFunctionAdapter memoryStore, PageContentLambda settingsStore, ChatFunctionAdapter jobScheduler, ActionDispatcher2 modelCatalog, PtyCallable promptLoader, ModelRequestFunction assetResolver, MainViewModelFunctionRef modelSwitcher, ActionHandler userModelProvider, ModelRequestFunction outputResolver, ChatFunctionAdapter failureReporter, MainViewModelFunctionRef generationGate) {
        super(application, chatStore, engine, chatRuns, chatSessionStore, chatContextComposer, cloudChatProvider, webSearchProvider, manualContextCompressionRequests, runtimeAdmission, visionAttachmentPort, unusedSource, imageGenerationPort, latestRunSource, runLauncher, messageWriter, pendingRunChecker, primaryQueue, secondaryQueue, sessionTitles, tokenCounter, memoryStore, settingsStore, jobScheduler, modelCatalog, promptLoader, assetResolver, modelSwitcher, userModelProvider, outputResolver, failureReporter, generationGate);
        this.sessionStore = chatSessionStore;
    }
}
