package app.device2;

import kotlin.coroutines.Continuation;

/**
 * The runtime manager's suspending load step. load is the re-entry point of
 * app.inference.SuspendInvocation's saved frame (the runtime manager, the caller's state); nothing
 * in this code makes a first call of that step, so a frame can only reach it without having been
 * started, which is an error.
 */
public final class DeviceSessionHelper {
    private DeviceSessionHelper() {
    }

    public static Object load(Object request, boolean force, Continuation<?> frame) {
        throw new IllegalStateException("load was resumed without having been started");
    }
}
