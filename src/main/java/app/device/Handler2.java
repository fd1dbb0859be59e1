package app.device;

/**
 * The owner of the browser call step whose saved frame (app.browser.CallContinuation2) re-enters
 * handle on resume. Nothing in this code builds the handler or makes a first call of the step, so
 * a frame can only reach it without having been started, which is an error.
 */
public final class Handler2 {
    public Object handle(Object request, kotlin.coroutines.Continuation<?> frame) {
        throw new IllegalStateException("handle was resumed without having been started");
    }
}
