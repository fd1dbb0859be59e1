package app.dispatch;

import com.ralbetro.mca.McaServiceHub;

import compile.outcome.StorePolicy;

/**
 * The container's model store: the service hub it reads through and the policy it applies (worked out
 * from AppServiceContainer, which builds it empty and then sets both; nothing reads it yet).
 */
public final class ModelStore {
    public McaServiceHub hub;
    public StorePolicy policy = StorePolicy.DEFAULT;

    public ModelStore() {
    }
}
