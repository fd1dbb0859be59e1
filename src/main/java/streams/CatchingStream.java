package streams;

/**
 * A response stream as app.ui.ScreenLambda opcode 2 builds it: the step that reads the stream and
 * the finisher that runs when it ends (no file reads either back).
 */
public final class CatchingStream {
    public final Object step;
    public final Object finisher;

    public CatchingStream(Object step, Object finisher) {
        this.step = step;
        this.finisher = finisher;
    }
}
