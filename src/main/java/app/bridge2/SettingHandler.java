package app.bridge2;

/**
 * The owner of the setting route's suspending handle step, whose saved frame (ContinuationState:
 * the text and the last result) re-enters it on resume. Nothing in this code builds the handler or
 * makes a first call of handle, so a frame can only reach it if it was never started, which is an
 * error.
 */
public final class SettingHandler {
    public Object handle(Object request, Object frame) {
        throw new IllegalStateException("handle was resumed without having been started");
    }
}
