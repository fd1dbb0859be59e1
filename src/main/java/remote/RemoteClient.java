package remote;

/**
 * A client that answers a request's payload (com.ralbetro.mca.ScopedRequest kind 10 calls it on the
 * IO side of a suspend lambda, from the ValueHolder it captures). Nothing in the tree implements it.
 */
public interface RemoteClient {
    Object fetch(Object payload);
}
