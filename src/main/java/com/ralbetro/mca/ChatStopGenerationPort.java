package com.ralbetro.mca;

import app.chat4.ServiceProvider;
import app.inference.RuntimeManager;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The view model's stop-generation port: the parts AppComponentFactory.createChatServices gives its
 * stop coordinator (its own name for this class), in that order: the stop slice (RunStateMapper 8
 * with ScreenLambdas 26), the engine, the generation run hub, the scope callback, the state
 * refresher callback, the caller's "stop in progress" flag (shared, not copied), the generation
 * state / token / request suppliers, the stop action handler and the engine's chat handler.
 * MainViewModelPorts holds it as chatStopGenerationPort; the view model reads it as its cancellation
 * port (MainViewModel.presence, ChatActionLambda 24, SessionRefreshJob), which does the work under
 * the readers' names.
 */
public final class ChatStopGenerationPort extends CancellationPort {
    public ChatStopGenerationPort(EventBus stopState, RuntimeManager engine, McaServiceHub generationRunHub, ServiceProvider scope,
            Object refresher, AtomicBoolean stopInProgress, StateSupplier generationState, StateSupplier generationToken,
            StateSupplier generationRequest, ChatActionHandler3 stopActionHandler, Object chatHandler) {
        super(stopState, engine, generationRunHub, scope, refresher, stopInProgress, generationState, generationToken,
                generationRequest, stopActionHandler, chatHandler);
    }
}
