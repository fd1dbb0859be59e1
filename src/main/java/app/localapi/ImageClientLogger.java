package app.localapi;

import kotlin.coroutines.Continuation;

/**
 * The local API's image client steps. callOverSocket is the re-entry point of
 * SocketCallContinuation's saved frame (the awaited config, the request, the path, the response and
 * the socket it talks over); nothing in this code makes a first call of that step, so a frame can
 * only reach it without having been started, which is an error.
 */
public final class ImageClientLogger {
    private ImageClientLogger() {
    }

    public static Object callOverSocket(Object config, Object request, Object path, Object response, Continuation<?> frame) {
        throw new IllegalStateException("callOverSocket was resumed without having been started");
    }
}
