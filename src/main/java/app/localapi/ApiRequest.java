package app.localapi;

/** The request read from a local API socket (SocketRequestContinuation.request); no caller reads a member of it. */
public interface ApiRequest {
}
