package app.localapi;

/** The handler a socket request is dispatched to (SocketRequestContinuation.handler); no caller reads a member of it. */
public interface RequestHandler {
}
