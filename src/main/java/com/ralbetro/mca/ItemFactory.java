package com.ralbetro.mca;

/** The api-key marker ModelImportUtils.resolveApiKeyPair gives to clear: the key given is blank, so the stored entries are removed (worked out from WebSearchKeyStore.saveApiKey). */
public final class ItemFactory implements RuntimeMarker {
    public static final ItemFactory a = new ItemFactory();

    private ItemFactory() {
    }

    @Override
    public final String toString() {
        return "Clear";
    }
}
