package com.ralbetro.mca;

/**
 * What app.ui.ScreenLambda opcode 2 runs when a streamed call ends: it holds the profile store, the
 * engine, the generation number and the counter of the call (no file runs it yet).
 */
public final class GenerationFinisher {
    public final inference.ProfileStore profileStore;
    public final engine.ChatEngine engine;
    public final Long generationId;
    public final GenerationCounter counter;
    public final Object extra;

    public GenerationFinisher(inference.ProfileStore profileStore, engine.ChatEngine engine, Long generationId,
            GenerationCounter counter, Object extra) {
        this.profileStore = profileStore;
        this.engine = engine;
        this.generationId = generationId;
        this.counter = counter;
        this.extra = extra;
    }
}
