package store;

/**
 * Hands out the store it holds. Worked out from AgentActionAdapter kind 0, a supplier that answers its receiver's
 * store each time it runs; nothing in the tree says more about the store's type.
 */
public interface StoreProvider {
    Object getStore();
}
