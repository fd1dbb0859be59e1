package app.localapi;

/** The response an image client call reads from its socket (SocketCallContinuation.response); no caller reads a member of it. */
public interface ClientInterface {
}
