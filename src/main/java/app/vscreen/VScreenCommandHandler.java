package app.vscreen;

import kotlin.coroutines.Continuation;

/**
 * The owner of the virtual screen's command steps (read the screen, tap, swipe), whose saved frames
 * in dsh.vscreen (ScreenReadContinuation, CaptureStepContinuation, ReadFrameContinuation) re-enter
 * it on resume. Nothing in this code makes a first call of these steps, so a frame can only reach
 * them without having been started, which is an error.
 */
public final class VScreenCommandHandler {
    /**
     * Under the same name the code also builds a holder by kind: kind 1 (font.FontLoader's typeface
     * adapter) keeps the platform typeface loader in state, which FontLoader puts there and reads
     * for the default and named families. The command-step owner is kind 0 with no state.
     */
    public final int kind;
    public Object state;

    public VScreenCommandHandler() {
        this(0);
    }

    public VScreenCommandHandler(int kind) {
        this.kind = kind;
    }

    public Object readScreen(Object request, Continuation<?> frame) {
        throw new IllegalStateException("readScreen was resumed without having been started");
    }

    public Object handleTap(Object request, Continuation<?> frame) {
        throw new IllegalStateException("handleTap was resumed without having been started");
    }

    public Object handleSwipe(Object request, Continuation<?> frame) {
        throw new IllegalStateException("handleSwipe was resumed without having been started");
    }
}
