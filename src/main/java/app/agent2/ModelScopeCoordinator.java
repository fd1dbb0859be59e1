package app.agent2;

/**
 * Coordinates the model hub (ModelScope) work of the main screen, as ServiceWiring's
 * createModelScopeCoordinator builds it: the app storage, the store's view of the run state, the
 * hub client, the application, the view model's action adapter, three of its function references
 * and the assistant turn callbacks. No caller reads a member of it yet, so it only keeps them.
 */
public final class ModelScopeCoordinator {
    public final Object storage;
    public final Object runState;
    public final Object client;
    public final Object application;
    public final Object actions;
    public final Object onModelsChanged;
    public final Object onDownloadChanged;
    public final Object onError;
    public final Object turnCallbacks;

    public ModelScopeCoordinator(Object storage, Object runState, Object client, Object application, Object actions,
                                 Object onModelsChanged, Object onDownloadChanged, Object onError, Object turnCallbacks) {
        this.storage = storage;
        this.runState = runState;
        this.client = client;
        this.application = application;
        this.actions = actions;
        this.onModelsChanged = onModelsChanged;
        this.onDownloadChanged = onDownloadChanged;
        this.onError = onError;
        this.turnCallbacks = turnCallbacks;
    }
}
