package app.localapi;

import kotlin.coroutines.Continuation;

/**
 * The local API's socket request step. execute is the re-entry point of SocketRequestContinuation's
 * saved frame (the handler, the socket, the candidates, the request id, the request and its path);
 * nothing in this code makes a first call of that step, so a frame can only reach it without having
 * been started, which is an error.
 */
public final class ErrorResult {
    private ErrorResult() {
    }

    public static Object execute(Object handler, Object socket, Object request, Continuation<?> frame) {
        throw new IllegalStateException("execute was resumed without having been started");
    }
}
