package flows;

/**
 * One step over a response stream (kind 3: app.ui.ScreenLambda opcode 2's step over the backend
 * stream, for its generation task).
 */
public final class StreamStep {
    public final int kind;
    public final tasks.GenerationTask task;
    public final streams.CatchingStream stream;

    public StreamStep(int kind, tasks.GenerationTask task, streams.CatchingStream stream) {
        this.kind = kind;
        this.task = task;
        this.stream = stream;
    }
}
