/*
 * Holds one image generation response: the raw body, a request id, optional prompt-processing
 * details, and the execution object and data array from org.json. equals compares all five fields
 * in order, and hashCode mixes them in the same order with multiplier 31.
 */
package app.localapi;

import org.json.JSONArray;
import org.json.JSONObject;

import ee.Intrinsics;
import util.HashUtils;

public final class ImageGenerationApiResponse {
    public final String rawBody;
    public final String requestId;
    public final ImageGenerationApiPromptProcessing promptProcessing;
    public final JSONObject execution;
    public final JSONArray data;

    public ImageGenerationApiResponse(String rawBody, String requestId, ImageGenerationApiPromptProcessing promptProcessing, JSONObject execution, JSONArray data) {
        this.rawBody = rawBody;
        this.requestId = requestId;
        this.promptProcessing = promptProcessing;
        this.execution = execution;
        this.data = data;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageGenerationApiResponse)) {
            return false;
        }
        ImageGenerationApiResponse imageGenerationApiResponse = (ImageGenerationApiResponse) obj;
        if (!Intrinsics.e(this.rawBody, imageGenerationApiResponse.rawBody)) {
            return false;
        }
        if (!Intrinsics.e(this.requestId, imageGenerationApiResponse.requestId)) {
            return false;
        }
        if (!Intrinsics.e(this.promptProcessing, imageGenerationApiResponse.promptProcessing)) {
            return false;
        }
        if (!Intrinsics.e(this.execution, imageGenerationApiResponse.execution)) {
            return false;
        }
        return Intrinsics.e(this.data, imageGenerationApiResponse.data);
    }

    public final int hashCode() {
        // rawBody is dereferenced without a guard, and requestId is folded in through
        // HashUtils.combineHash.
        int hash = HashUtils.combineHash(this.rawBody.hashCode() * 31, 31, this.requestId);
        ImageGenerationApiPromptProcessing imageGenerationApiPromptProcessing = this.promptProcessing;
        // promptProcessing is the only guarded field, so execution and data must be non-null for
        // hashing. org.json's JSONObject and JSONArray do not override hashCode, so their share of
        // the hash follows object identity rather than JSON content.
        return this.data.hashCode() + ((this.execution.hashCode() + ((hash + (imageGenerationApiPromptProcessing == null ? 0 : imageGenerationApiPromptProcessing.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        return HashUtils.builderOf("ImageGenerationApiResponse(rawBody=", this.rawBody, ", requestId=", this.requestId, ", promptProcessing=").append(this.promptProcessing).append(", execution=").append(this.execution).append(", data=").append(this.data).append(")").toString();
    }
}
