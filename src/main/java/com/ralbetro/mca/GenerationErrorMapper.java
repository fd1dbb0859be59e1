/*
 * Rewrites an ImageGenerationFields state so that it records a failed generation for one model,
 * for use as a one-argument state-update callback. The constructor captures the services, the
 * model id, the error text and a kind selector. c passes the current job list, with the runtime
 * admission state, to ImageGenerationSupportKt.updateJobs. It copies the fields only when that
 * call returns a different list.
 */
package com.ralbetro.mca;

import java.util.List;

public final class GenerationErrorMapper implements app.callbacks.UnaryFunction {

    public final int kind;
    public final LocalImageServices services;
    public final String modelId;
    public final String errorDetail;

    public GenerationErrorMapper(LocalImageServices services, String modelId, String errorDetail, int kind) {
        this.kind = kind;
        this.services = services;
        this.modelId = modelId;
        this.errorDetail = errorDetail;
    }

    @Override
    public final Object c(Object value) {
        // Kind 0 stores errorDetail unchanged as the message. Any other kind prefixes it with a
        // fixed Chinese label, "图片生成失败：", which reads "image generation failed:".
        switch (this.kind) {
            case 0: {
                LocalImageServices localImageServices = this.services;
                String modelId = this.modelId;
                String errorDetail = this.errorDetail;
                ImageGenerationFields fields = (ImageGenerationFields) value;
                List jobs = fields.imageJobs;
                List updatedJobs = ImageGenerationSupportKt.updateJobs(localImageServices.runtimeAdmission.state, modelId, errorDetail, jobs);
                // This is a reference comparison. If updateJobs hands back the same list instance,
                // the original fields object is returned and no copy or message change happens.
                return updatedJobs != fields.imageJobs ? ImageGenerationFields.copy(fields, updatedJobs, null, null, false, null, null, errorDetail, 125) : fields;
            }
            default: {
                LocalImageServices localImageServices = this.services;
                String modelId = this.modelId;
                String errorDetail = this.errorDetail;
                ImageGenerationFields fields = (ImageGenerationFields) value;
                List jobs = fields.imageJobs;
                List updatedJobs = ImageGenerationSupportKt.updateJobs(localImageServices.runtimeAdmission.state, modelId, errorDetail, jobs);
                return updatedJobs != fields.imageJobs ? ImageGenerationFields.copy(fields, updatedJobs, null, null, false, null, null, "图片生成失败：".concat(errorDetail), 125) : fields;
            }
        }
    }
}
