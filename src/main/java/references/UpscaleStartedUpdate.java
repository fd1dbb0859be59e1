package references;

import com.ralbetro.mca.ImageUpscaleFields;
import com.ralbetro.mca.ImageUpscaleJobRecord;
import com.ralbetro.mca.ImageUpscaler;
import com.ralbetro.mca.TaskStatus;
import com.ralbetro.mca.UpscaleModel;
import com.ralbetro.mca.UpscaleRequest;

/**
 * The state update TwoArgFunctionReference 16 puts into the upscale slice (ImageUpscaleFields) once an upscale is
 * admitted, under the owner's lock (owner, upscaler model, request id, request, kind 9): the first commit's queued
 * upscale update (app.ui.DispatchingLambda kind 9, the same four captures in the same order): the job record under
 * the request id, QUEUED, with its "图片放大任务已排队" message, the model's id as the active upscaler id and the same
 * message on the upscaler line. DispatchingLambda also puts its owner's pending queue into the slice; this owner keeps
 * no queue, so the slice's list is kept. The record carries no job spec: the request names an UpscaleModelSpec, not
 * the prepared upscaler snapshot an ImageUpscaleJobSpec holds.
 */
public final class UpscaleStartedUpdate implements app.callbacks.UnaryFunction {
    public final ImageUpscaler owner;
    public final UpscaleModel model;
    public final String requestId;
    public final UpscaleRequest request;
    public final int kind;

    public UpscaleStartedUpdate(ImageUpscaler owner, UpscaleModel model, String requestId, UpscaleRequest request, int kind) {
        this.owner = owner;
        this.model = model;
        this.requestId = requestId;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final Object c(Object slice) {
        ImageUpscaleFields fields = (ImageUpscaleFields) slice;
        ee.l_2.i("it", fields);
        ImageUpscaleJobRecord job = new ImageUpscaleJobRecord(this.requestId, null, TaskStatus.QUEUED, null,
                "\u56fe\u7247\u653e\u5927\u4efb\u52a1\u5df2\u6392\u961f", System.currentTimeMillis());
        // Mask 233 keeps images, upscalers, selected id and status (DispatchingLambda 9's 201, plus the upscaler list).
        return ImageUpscaleFields.copy(fields, this.model.id, job, null, "\u56fe\u7247\u653e\u5927\u4efb\u52a1\u5df2\u6392\u961f",
                null, null, null, 233);
    }
}
