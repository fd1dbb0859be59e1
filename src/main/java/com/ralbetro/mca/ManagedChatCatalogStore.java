package com.ralbetro.mca;

/**
 * The managed chat catalog store MainViewModelActionAdapter works with (features.chatCatalog, kind 10
 * publishManagedChatCatalogAfterValidation): it keeps the catalog snapshot last published. The state it
 * validates from is ManagedChatCatalog's (the view model's).
 */
public class ManagedChatCatalogStore {
    /** The snapshot last published; null before the first. */
    public volatile ChatCatalogSnapshot published;
}
