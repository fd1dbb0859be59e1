package com.ralbetro.mca;

/**
 * An explicit model choice for one chat turn, as app.importer.AgentSuspendTask kind 1 (a turn's generation params
 * resolved) reads it: the model id used instead of the state's enabled model, and whether thinking is on for it
 * (instead of the active assistant's setting). Kind 1 is built nowhere; only these two members are read.
 */
public final class ModelSelection {
    public final String modelId;
    public final boolean thinkingEnabled;

    public ModelSelection(String modelId, boolean thinkingEnabled) {
        this.modelId = modelId;
        this.thinkingEnabled = thinkingEnabled;
    }
}
