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
 * MainViewModelPorts holds it as chatStopGenerationPort; nothing in the tree reads a member of it.
 */
public final class ChatStopGenerationPort {
    public final EventBus stopState;
    public final RuntimeManager engine;
    /** The lease hub (McaServiceHub, Kotlin), kept untyped here. */
    public final Object generationRunHub;
    public final ServiceProvider scope;
    public final Object refresher;
    public final AtomicBoolean stopInProgress;
    public final StateSupplier generationState;
    public final StateSupplier generationToken;
    public final StateSupplier generationRequest;
    public final ChatActionHandler3 stopActionHandler;
    /** The engine's ChatHandler (app.dalvebex.state, Kotlin), kept untyped here. */
    public final Object chatHandler;

    public ChatStopGenerationPort(EventBus stopState, RuntimeManager engine, Object generationRunHub, ServiceProvider scope,
            Object refresher, AtomicBoolean stopInProgress, StateSupplier generationState, StateSupplier generationToken,
            StateSupplier generationRequest, ChatActionHandler3 stopActionHandler, Object chatHandler) {
        this.stopState = stopState;
        this.engine = engine;
        this.generationRunHub = generationRunHub;
        this.scope = scope;
        this.refresher = refresher;
        this.stopInProgress = stopInProgress;
        this.generationState = generationState;
        this.generationToken = generationToken;
        this.generationRequest = generationRequest;
        this.stopActionHandler = stopActionHandler;
        this.chatHandler = chatHandler;
    }
}
