package com.ralbetro.mca;

/** The view model's managed chat catalog store (FeatureSet.chatCatalog): over the root UI state store. */
public final class ManagedChatCatalog extends ManagedChatCatalogStore {
    public final MainStore store;

    public ManagedChatCatalog(MainStore store) {
        this.store = store;
    }
}
