package codec;

import kotlin.coroutines.Continuation;

/**
 * The owner of the remote ComfyUI commit and fetch steps, whose saved frames re-enter it on resume:
 * ComfyContinuation (commit: the endpoint, the parsed result, the job, the uploaded body part, the
 * prompt strings) and ComfyContinuation2 (fetch: the endpoint binding and the endpoint). Nothing in
 * this code builds the owner or makes a first call of these steps, so a frame can only reach them
 * without having been started, which is an error.
 */
public class CommitCommitted implements EndpointClient {
    public Object commit(Object request, Object endpoint, Continuation<?> frame) {
        throw new IllegalStateException("commit was resumed without having been started");
    }

    public Object fetch(Object binding, Continuation<?> frame) {
        throw new IllegalStateException("fetch was resumed without having been started");
    }
}
