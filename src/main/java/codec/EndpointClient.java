package codec;

/**
 * The remote ComfyUI endpoint port under the name ChatFunctionAdapter holds it by (DalveBexViewModel's
 * fileStore, the remote probe port): CommitCommitted implements it.
 */
public interface EndpointClient {
}
