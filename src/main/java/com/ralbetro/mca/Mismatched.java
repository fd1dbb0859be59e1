package com.ralbetro.mca;

/** WebSearchKeyStore.saveApiKey's result when the key was stored encrypted but did not decrypt back to itself; the plaintext entry is kept. */
public final class Mismatched implements SampleItems {
    public static final Mismatched a = new Mismatched();

    private Mismatched() {
    }

    @Override
    public final String toString() {
        return "Mismatched";
    }
}
