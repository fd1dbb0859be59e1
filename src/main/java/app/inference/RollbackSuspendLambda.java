package app.inference;

import app.chat4.AppContainer;
import app.flow.ObservableValue;
import com.ralbetro.mca.MainStore;

/**
 * The suspend block ServiceWiring.createMcaChatCoordinator hands McaChatCoordinator as its
 * syncSettings (kind 1): it holds the app container, the model identity reference migration and
 * the main store it works on. Worked out from those two callers, which only build and keep it;
 * the deferred rollback and search-enrichment bodies stand in RollbackSuspendLambda.kt.
 */
public final class RollbackSuspendLambda {
    public final AppContainer container;
    public final ObservableValue modelIdentityReferenceMigration;
    public final MainStore store;
    public final int kind;

    public RollbackSuspendLambda(AppContainer container, ObservableValue modelIdentityReferenceMigration, MainStore store,
            kotlin.coroutines.Continuation<?> completion, int kind) {
        this.container = container;
        this.modelIdentityReferenceMigration = modelIdentityReferenceMigration;
        this.store = store;
        this.kind = kind;
    }
}
