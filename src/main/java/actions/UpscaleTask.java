package actions;

import com.ralbetro.mca.ImageUpscaler;
import com.ralbetro.mca.UpscaleRequest;

/**
 * The upscale run TwoArgFunctionReference 16 launches once a request is admitted (owner, request, request id). The
 * first commit's parts of the run are the worker's upscale (LocalImageWorkerClient.upscale), the output write and the
 * library commit (UpscaleImageCoroutine 0 / 1, over LazyModelState's TuningJobCoordinator), but the owner's deps hold
 * no worker client, output folder or library commit, and no file joins them for this request type, so the run cannot
 * be told: running it throws IllegalStateException naming this class (the completion handlers then clear the state).
 */
public final class UpscaleTask implements de.n_2<Object, Object, Object> {
    public final ImageUpscaler owner;
    public final UpscaleRequest request;
    public final String requestId;

    public UpscaleTask(ImageUpscaler owner, UpscaleRequest request, String requestId, Object completion) {
        this.owner = owner;
        this.request = request;
        this.requestId = requestId;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new IllegalStateException("UpscaleTask: the upscale run has no body joined to ImageUpscaler");
    }
}
