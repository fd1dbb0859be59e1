package calls;

import kotlin.coroutines.Continuation;

/**
 * The runner's suspending device call. resume is the re-entry point of
 * app.inference.RunnerContinuation's saved frame (the runtime manager, the service session, the
 * request); nothing in this code makes a first call of that step, so a frame can only reach it
 * without having been started, which is an error.
 */
public final class DeviceCalls {
    private DeviceCalls() {
    }

    public static Object resume(Object session, Object request, Continuation<?> frame) {
        throw new IllegalStateException("resume was resumed without having been started");
    }
}
