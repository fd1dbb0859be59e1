/*
 * Coroutine frame for CommitCommitted.fetch that saves a VideoRemoteEndpointBinding and a
 * RemoteComfyEndpoint across suspensions.
 */
package codec;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import video.model.VideoRemoteEndpointBinding;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public VideoRemoteEndpointBinding L$0;
    public RemoteComfyEndpoint L$1;
    public final CommitCommitted this$0;

    public FetchContinuation(CommitCommitted commitCommitted, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = commitCommitted;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit marks a resumption, so fetch continues from label rather than
        // starting over.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        return this.this$0.fetch(null, this);
    }
}
