package ports;

/**
 * The app port as app.ui.node.TaskDispatcher kind 9 reads it: the state store (a
 * com.ralbetro.mca.ReducerStore) and the runtime manager (an app.inference.RuntimeManager), from which
 * it describes the loaded model. Nothing in the tree builds one.
 */
public final class AppPort {
    public final Object store;
    public final Object manager;

    public AppPort(Object store, Object manager) {
        this.store = store;
        this.manager = manager;
    }
}
