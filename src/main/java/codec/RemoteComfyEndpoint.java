/*
 * Describes one remote endpoint by id, base URL, optional bearer key and a targeted-cancel flag,
 * and builds OkHttp requests against it. buildUrl parses the base URL and appends each given
 * segment as an encoded path segment. getRequest and postRequest fill a new ModelRepository with
 * that URL, an Accept: application/json header, the method and authorization, then return its
 * buildRequest result. historyRequest and promptRequest fix the segments to history/{promptId} and
 * prompt.
 */
package codec;

import app.agent.AgentTaskController;
import java.util.Arrays;
import ee.Intrinsics;
import app.logging.RingLogger;
import app.model.ModelRepository;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.internal.Util;
import util.HashUtils;

public final class RemoteComfyEndpoint {
    /**
     * Nullable; when null, applyAuth adds no Authorization header, and toString never prints the
     * key.
     */
    public final String apiKey;
    public final boolean allowTargetedCancel;
    public final String baseUrl;
    public final String endpointId;

    public RemoteComfyEndpoint(String endpointId, String baseUrl, String apiKey, boolean allowTargetedCancel) {
        Intrinsics.i("endpointId", endpointId);
        Intrinsics.i("baseUrl", baseUrl);
        this.endpointId = endpointId;
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.allowTargetedCancel = allowTargetedCancel;
    }

    public final bi.g getRequest(String... segments) {
        ModelRepository modelRepository = new ModelRepository(1);
        modelRepository.source = buildUrl(Arrays.copyOf(segments, segments.length));
        modelRepository.replaceValue("Accept", "application/json");
        modelRepository.setGetMethod();
        // applyAuth throws IllegalArgumentException for a key containing CR or LF, so building can
        // fail here even though no exception is declared.
        RemoteHttp.applyAuth(modelRepository, this.apiKey);
        return modelRepository.buildRequest();
    }

    public final bi.g historyRequest(String promptId) {
        Intrinsics.i("promptId", promptId);
        return getRequest("history", promptId);
    }

    public final bi.g postRequest(byte[] body, String... segments) throws ServerFailure {
        Intrinsics.i("body", body);
        // 4194304 bytes is 4 MiB; a body of exactly that size passes, and one byte more throws
        // ServerFailure before any builder is touched.
        if (body.length > 4194304) {
            throw new ServerFailure("远端请求体超过 4 MiB 上限");
        }
        ModelRepository modelRepository = new ModelRepository(1);
        modelRepository.source = buildUrl(Arrays.copyOf(segments, segments.length));
        modelRepository.replaceValue("Accept", "application/json");
        MediaType mediaType = RemoteHttp.JSON_MEDIA_TYPE;
        int length = body.length;
        // With offset 0 and a count equal to the array length, this check always passes.
        Util.checkOffsetAndCount(body.length, 0, length);
        modelRepository.setMethod("POST", new RingLogger(mediaType, length, body, 20));
        RemoteHttp.applyAuth(modelRepository, this.apiKey);
        return modelRepository.buildRequest();
    }

    public final bi.g promptRequest(byte[] body) throws ServerFailure {
        Intrinsics.i("body", body);
        return postRequest(body, "prompt");
    }

    public final HttpUrl buildUrl(String... segments) {
        Intrinsics.i("segments", segments);
        String base = this.baseUrl;
        Intrinsics.i("<this>", base);
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        // OkHttp's parser throws IllegalArgumentException for a base without an http or https
        // scheme or one that is otherwise malformed.
        urlBuilder.parse$okhttp(null, base);
        HttpUrl.Builder newBuilder = urlBuilder.build().newBuilder();
        for (String segment : segments) {
            Intrinsics.i("pathSegment", segment);
            // addPathSegment percent-encodes the value, so a slash in a prompt id stays inside one
            // segment. A base path ending in a slash has its empty last segment replaced, e.g.
            // /api/ plus history and abc gives /api/history/abc.
            newBuilder.addPathSegment(segment);
        }
        return newBuilder.build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteComfyEndpoint)) {
            return false;
        }
        RemoteComfyEndpoint remoteComfyEndpoint = (RemoteComfyEndpoint) obj;
        return Intrinsics.areEqual(this.endpointId, remoteComfyEndpoint.endpointId) && Intrinsics.areEqual(this.baseUrl, remoteComfyEndpoint.baseUrl) && Intrinsics.areEqual(this.apiKey, remoteComfyEndpoint.apiKey) && this.allowTargetedCancel == remoteComfyEndpoint.allowTargetedCancel;
    }

    @Override
    public final int hashCode() {
        int mixString = HashUtils.mixString(this.endpointId.hashCode() * 31, 31, this.baseUrl);
        String apiKey = this.apiKey;
        // A null apiKey adds 0, while endpointId and baseUrl are dereferenced and must be
        // non-null.
        return Boolean.hashCode(this.allowTargetedCancel) + ((mixString + (apiKey == null ? 0 : apiKey.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RemoteComfyEndpoint(endpointId=");
        sb.append(this.endpointId);
        sb.append(", baseUrl=");
        sb.append(this.baseUrl);
        sb.append(", apiKey=");
        // Masking keeps the key out of logs while still showing whether one is set.
        sb.append(this.apiKey == null ? "null" : "***");
        sb.append(", allowTargetedCancel=");
        sb.append(this.allowTargetedCancel);
        sb.append(')');
        return sb.toString();
    }
}
