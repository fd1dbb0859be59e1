package actions;

import com.ralbetro.mca.ImageUpscaler;
import com.ralbetro.mca.UpscaleRequest;

/**
 * The upscale run TwoArgFunctionReference 16 launches once a request is admitted (owner, request, request id): the
 * worker's upscale of the source image with the request's upscaler, the result written and added to the library, the
 * job's state put into the owner's upscale slice as it goes (UpscaleRunKt.runUpscale); the completion handlers then
 * clear the owner's state and stop the service.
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
        return com.ralbetro.mca.UpscaleRunKt.runUpscale(this.owner, this.request, this.requestId, (kotlin.coroutines.Continuation) completion);
    }
}
