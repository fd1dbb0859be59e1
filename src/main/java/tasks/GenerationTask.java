package tasks;

/**
 * The generation a streamed call belongs to (kind 9: app.ui.ScreenLambda opcode 2): the engine, the
 * generation number (null when the call is not a UI run) and the generation counter.
 */
public final class GenerationTask {
    public final engine.ChatEngine engine;
    public final Long generationId;
    public final com.ralbetro.mca.GenerationCounter counter;
    public final Object extra;
    public final int kind;

    public GenerationTask(engine.ChatEngine engine, Long generationId, com.ralbetro.mca.GenerationCounter counter, Object extra, int kind) {
        this.engine = engine;
        this.generationId = generationId;
        this.counter = counter;
        this.extra = extra;
        this.kind = kind;
    }
}
