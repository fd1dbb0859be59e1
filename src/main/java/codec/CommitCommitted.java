package codec;

import kotlin.coroutines.Continuation;

/**
 * The owner of the remote ComfyUI commit and fetch steps, whose saved frames re-enter it on resume:
 * ComfyContinuation (commit: the endpoint, the parsed result, the job, the uploaded body part, the
 * prompt strings) and FetchContinuation (fetch: the endpoint binding and the endpoint). The video
 * workspace's remote probe port (app.codec.CodecSpec): fetch probes the binding's endpoint
 * (RemoteProbeKt.probeEndpoint) and answers its probe state. commit has no first call in this code
 * (the remote run is codec.StorageManager's), so a frame can only reach it without having been
 * started, which is an error.
 */
public class CommitCommitted implements EndpointClient {
    public Object commit(Object request, Object endpoint, Continuation<?> frame) {
        throw new IllegalStateException("commit was resumed without having been started");
    }

    public Object fetch(Object binding, Continuation frame) {
        return RemoteProbeKt.probeEndpoint((video.model.VideoRemoteEndpointBinding) binding, frame);
    }
}
