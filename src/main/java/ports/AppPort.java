package ports;

/**
 * The app port as app.ui.node.TaskDispatcher kind 9 reads it: the state store (a
 * com.ralbetro.mca.ReducerStore) and the runtime manager (an app.inference.RuntimeManager), from which
 * it describes the loaded model. Nothing in the tree builds one. com.ralbetro.mca.ScopedRequest kind 1
 * (the chat image attachments' preparation) reads the application from it, whose content resolver
 * opens the attachments (null when built with the two-argument form).
 */
public final class AppPort {
    public final Object store;
    public final Object manager;
    public final android.app.Application application;

    public AppPort(Object store, Object manager) {
        this(store, manager, null);
    }

    public AppPort(Object store, Object manager, android.app.Application application) {
        this.store = store;
        this.manager = manager;
        this.application = application;
    }
}
