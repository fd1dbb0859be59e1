package dsh.vscreen;

import kotlin.coroutines.Continuation;

/**
 * The owner of the virtual screen's tap, swipe and status steps, whose saved frames
 * (CaptureCommitContinuation: the tap request; FlushContinuation: the swipe request;
 * StreamContinuation) re-enter it on resume. Nothing in this code builds the controller or makes a
 * first call of these steps, so a frame can only reach them without having been started, which is
 * an error.
 */
public final class VirtualScreenController {
    public Object tap(TapRequest request, Continuation<?> frame) {
        throw new IllegalStateException("tap was resumed without having been started");
    }

    public Object swipe(SwipeRequest request, Continuation<?> frame) {
        throw new IllegalStateException("swipe was resumed without having been started");
    }

    public Object status(Continuation<?> frame) {
        throw new IllegalStateException("status was resumed without having been started");
    }
}
