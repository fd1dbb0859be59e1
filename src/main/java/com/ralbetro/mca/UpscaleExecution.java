package com.ralbetro.mca;

import org.json.JSONObject;

/**
 * One upscale an image went through, as its generation metadata keeps it (SourceRecord.metadata:
 * the last 16; UpscaleImageCoroutine appends one per ESRGAN upscale): the source image and its
 * size (0 when the source was neither generated nor upscaled), the upscaler, the requested scale
 * and threads, the size produced and the worker's own execution metadata (null when it gave none).
 */
public final class UpscaleExecution {
    /** The characters an asset name may keep in the upscaled file's name (UpscaleImageCoroutine replaces the others). */
    public static final ah.o_2 pattern = new ah.o_2("[A-Za-z0-9._-]");

    public final String sourceImageId;
    public final int sourceWidth;
    public final int sourceHeight;
    public final String upscalerId;
    public final String upscalerName;
    public final int targetScale;
    public final int threadCount;
    public final int outputWidth;
    public final int outputHeight;
    public final JSONObject execution;

    public UpscaleExecution(String sourceImageId, int sourceWidth, int sourceHeight, String upscalerId, String upscalerName,
            int targetScale, int threadCount, int outputWidth, int outputHeight, JSONObject execution) {
        ee.l_2.i("sourceImageId", sourceImageId);
        this.sourceImageId = sourceImageId;
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
        this.upscalerId = upscalerId;
        this.upscalerName = upscalerName;
        this.targetScale = targetScale;
        this.threadCount = threadCount;
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
        this.execution = execution;
    }

    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("kind", "upscale");
            json.put("sourceImageId", this.sourceImageId);
            json.put("sourceWidth", this.sourceWidth);
            json.put("sourceHeight", this.sourceHeight);
            if (this.upscalerId != null) {
                json.put("upscalerId", this.upscalerId);
            }
            if (this.upscalerName != null) {
                json.put("upscalerName", this.upscalerName);
            }
            json.put("targetScale", this.targetScale);
            json.put("threadCount", this.threadCount);
            json.put("outputWidth", this.outputWidth);
            json.put("outputHeight", this.outputHeight);
            if (this.execution != null) {
                json.put("execution", this.execution);
            }
            return json;
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The upscale a metadata entry describes, or null for an entry that is not one. */
    public static UpscaleExecution fromJson(JSONObject json) {
        if (json == null || !"upscale".equals(json.optString("kind")) || json.optString("sourceImageId").isEmpty()) {
            return null;
        }
        return new UpscaleExecution(json.optString("sourceImageId"), json.optInt("sourceWidth"), json.optInt("sourceHeight"),
                json.has("upscalerId") ? json.optString("upscalerId") : null,
                json.has("upscalerName") ? json.optString("upscalerName") : null, json.optInt("targetScale"),
                json.optInt("threadCount"), json.optInt("outputWidth"), json.optInt("outputHeight"), json.optJSONObject("execution"));
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof UpscaleExecution && toJson().toString().equals(((UpscaleExecution) other).toJson().toString()));
    }

    @Override
    public final int hashCode() {
        return toJson().toString().hashCode();
    }

    @Override
    public final String toString() {
        return "UpscaleExecution(" + toJson() + ")";
    }
}
