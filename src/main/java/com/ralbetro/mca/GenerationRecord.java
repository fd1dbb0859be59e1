package com.ralbetro.mca;

import java.util.List;

/**
 * What the gallery knows of how an image was made: where, with which model and prompt, its inputs
 * and parameters (meaningful only when hasParameters), the LoRAs, its batch, the run's metadata
 * JSON and the upscales applied since.
 */
public final class GenerationRecord {
    public final String modelId;
    public final String modelName;
    public final String prompt;
    public final GenerationSource source;
    public final boolean hasParameters;
    public final TaskInputs inputs;
    public final GenerationParams params;
    public final List loras;
    public final BatchInfo batch;
    public final String metadataJson;
    public final List upscales;

    public GenerationRecord(String modelId, String modelName, String prompt, GenerationSource source, boolean hasParameters,
            TaskInputs inputs, GenerationParams params, List loras, BatchInfo batch, String metadataJson, List upscales) {
        ee.l_2.i("loras", loras);
        this.modelId = modelId;
        this.modelName = modelName;
        this.prompt = prompt;
        this.source = source;
        this.hasParameters = hasParameters;
        this.inputs = inputs;
        this.params = params;
        this.loras = loras;
        this.batch = batch;
        this.metadataJson = metadataJson;
        this.upscales = upscales;
    }

    @Override
    public final String toString() {
        return "GenerationRecord(modelId=" + modelId + ", modelName=" + modelName + ", source=" + source + ", hasParameters="
                + hasParameters + ", inputs=" + inputs + ", params=" + params + ", loras=" + loras + ", batch=" + batch + ")";
    }
}
