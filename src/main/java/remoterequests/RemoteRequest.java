package remoterequests;

/**
 * A request handed to a remote.RemoteClient (com.ralbetro.mca.ScopedRequest kind 10, worked out
 * from it: the lambda passes the payload to the client's fetch and returns its answer). Nothing in
 * the tree builds one.
 */
public final class RemoteRequest {
    public final Object payload;

    public RemoteRequest(Object payload) {
        this.payload = payload;
    }
}
