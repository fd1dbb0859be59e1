package app.localapi;

/** The request an image client call sends over its socket (SocketCallContinuation.request); no caller reads a member of it. */
public interface ErrorResolutionScheme {
}
