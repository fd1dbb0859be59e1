package com.ralbetro.mca;

import java.util.Objects;
import java.util.UUID;

/**
 * One image generation as the generator runs it: backend, model, prompt, the local options, the
 * input draft and the prompt execution evidence, under a request id. Worked out from
 * ImageGenerationJobSpec.toGenerationRequest (builds it from a job spec with the id left to its
 * default), the worker's progress lambda (DispatchingLambda case 13 publishes progress under
 * requestId) and the job progress text (s1_2 case 2 reads options.batchCount as the image total).
 */
public final class ImageGenerationRequest {
    public final ImageBackend backend;
    public final String modelId;
    public final String modelName;
    public final String prompt;
    public final LocalImageGenerationOptions options;
    public final ImageSource inputDraft;
    public final LocalImagePromptExecution promptExecution;
    public final String requestId;

    public ImageGenerationRequest(ImageBackend backend, String modelId, String modelName, String prompt,
            LocalImageGenerationOptions options, ImageSource inputDraft, LocalImagePromptExecution promptExecution,
            String requestId) {
        this.backend = backend;
        this.modelId = modelId;
        this.modelName = modelName;
        this.prompt = prompt;
        this.options = options;
        this.inputDraft = inputDraft;
        this.promptExecution = promptExecution;
        this.requestId = requestId;
    }

    /** The defaults form: bit 0x80 gives the request a fresh random id. */
    public ImageGenerationRequest(ImageBackend backend, String modelId, String modelName, String prompt,
            LocalImageGenerationOptions options, ImageSource inputDraft, LocalImagePromptExecution promptExecution,
            String requestId, int mask) {
        this(backend, modelId, modelName, prompt, options, inputDraft, promptExecution,
                (mask & 0x80) != 0 ? UUID.randomUUID().toString() : requestId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageGenerationRequest)) {
            return false;
        }
        ImageGenerationRequest other = (ImageGenerationRequest) obj;
        return this.backend == other.backend && Objects.equals(this.modelId, other.modelId)
                && Objects.equals(this.modelName, other.modelName) && Objects.equals(this.prompt, other.prompt)
                && Objects.equals(this.options, other.options) && Objects.equals(this.inputDraft, other.inputDraft)
                && Objects.equals(this.promptExecution, other.promptExecution)
                && Objects.equals(this.requestId, other.requestId);
    }

    @Override
    public final int hashCode() {
        int result = Objects.hashCode(this.backend);
        result = result * 31 + Objects.hashCode(this.modelId);
        result = result * 31 + Objects.hashCode(this.modelName);
        result = result * 31 + Objects.hashCode(this.prompt);
        result = result * 31 + Objects.hashCode(this.options);
        result = result * 31 + Objects.hashCode(this.inputDraft);
        result = result * 31 + Objects.hashCode(this.promptExecution);
        return result * 31 + Objects.hashCode(this.requestId);
    }

    @Override
    public final String toString() {
        return "ImageGenerationRequest(backend=" + this.backend + ", modelId=" + this.modelId + ", modelName=" + this.modelName
                + ", prompt=" + this.prompt + ", options=" + this.options + ", inputDraft=" + this.inputDraft
                + ", promptExecution=" + this.promptExecution + ", requestId=" + this.requestId + ")";
    }
}
