package com.ralbetro.mca;

/**
 * The chat image coordinator as app.chat4.ServiceWiring.createChatContextRuntime builds it, with its
 * own image library controller (the second ImageLibraryController form), in that factory's argument
 * order: showMessage and fail are the view model's MainViewModelFunctionRef 17 (showStatus) and 18
 * (fail), cancelImageRequests the bound ImageToolGate.invalidatePendingChatImagePreparation.
 * The view model holds it as its session feature; its Java readers reach it as SessionActions,
 * SessionDraftController and ChatInputController, which it extends.
 */
public final class ChatImageCoordinator extends SessionActions {
    public final Object application;
    public final Object appStorage;
    public final Object prefixStore;
    public final Object imageLibraryController;
    public final Object conditionSupplier;
    public final Object screenLambdas;
    /** The view model's status line (MainViewModelFunctionRef 17: showStatus), as the view model calls it. */
    public final MainViewModelFunctionRef showMessage;
    public final Object fail;
    /** ImageToolGate.invalidatePendingChatImagePreparation, bound: drops a pending chat image request. */
    public final app.download.ActionHandler cancelImageRequests;
    public final Object stateAccessor2;
    public final Object stateAccessor3;
    public final Object actionAdapter;
    public final Object callbackDispatcher;

    public ChatImageCoordinator(Object application, Object appStorage, Object prefixStore, Object imageLibraryController, Object conditionSupplier, Object screenLambdas, MainViewModelFunctionRef showMessage, Object fail, app.download.ActionHandler cancelImageRequests, Object stateAccessor2, Object stateAccessor3, Object actionAdapter, Object callbackDispatcher) {
        // The names SessionActions / SessionDraftController / ChatInputController give the parts: the
        // session slice store, the busy check, the session write, the two StateAccessor actions, and
        // the container's status reporter, which this coordinator's image library controller holds.
        super(prefixStore, conditionSupplier, callbackDispatcher, stateAccessor2, stateAccessor3,
                imageLibraryController instanceof ImageLibraryController ? ((ImageLibraryController) imageLibraryController).statusReporter : null);
        this.application = application;
        this.appStorage = appStorage;
        this.prefixStore = prefixStore;
        this.imageLibraryController = imageLibraryController;
        this.conditionSupplier = conditionSupplier;
        this.screenLambdas = screenLambdas;
        this.showMessage = showMessage;
        this.fail = fail;
        this.cancelImageRequests = cancelImageRequests;
        this.stateAccessor2 = stateAccessor2;
        this.stateAccessor3 = stateAccessor3;
        this.actionAdapter = actionAdapter;
        this.callbackDispatcher = callbackDispatcher;
    }

    /** Opens the session, as MainViewModel.openSession does through this feature (MainViewModelSession). */
    @Override
    public void selectChatSession(String sessionId) {
        MainViewModelSessionKt.openSession(this, sessionId);
    }
}
