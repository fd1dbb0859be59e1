package com.ralbetro.mca;

/** WebSearchKeyStore.saveApiKey's result when nothing was stored or removed. */
public final class UnchangedResult implements SampleItems {
    public static final UnchangedResult a = new UnchangedResult();

    private UnchangedResult() {
    }

    @Override
    public final String toString() {
        return "UnchangedResult";
    }
}
