package com.ralbetro.mca;

/** The managed chat catalog store MainViewModelActionAdapter works with. Its Java callers only hold and pass it on. */
public final class ManagedChatCatalogStore {
}
