package com.ralbetro.mca;

/** The api-key marker ModelImportUtils.resolveApiKeyPair gives to leave the stored entries as they are: there is nothing to encrypt (worked out from WebSearchKeyStore.saveApiKey). */
public final class NoOp implements RuntimeMarker {
    public static final NoOp a = new NoOp();

    private NoOp() {
    }

    @Override
    public final String toString() {
        return "NoOp";
    }
}
