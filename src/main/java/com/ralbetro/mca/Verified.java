package com.ralbetro.mca;

/** WebSearchKeyStore.saveApiKey's result when the key was stored encrypted and decrypts back to itself, so the plaintext entry was dropped. */
public final class Verified implements SampleItems {
    public static final Verified a = new Verified();

    private Verified() {
    }

    @Override
    public final String toString() {
        return "Verified";
    }
}
