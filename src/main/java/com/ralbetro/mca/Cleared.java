package com.ralbetro.mca;

/** WebSearchKeyStore.saveApiKey's result when a blank key removed the stored ciphertext, IV and plaintext entries. */
public final class Cleared implements SampleItems {
    public static final Cleared a = new Cleared();

    private Cleared() {
    }

    @Override
    public final String toString() {
        return "Cleared";
    }
}
