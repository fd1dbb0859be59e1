/*
 * Records what a video run was started with: workflow and revision ids, the canonicalSha256
 * string, input bindings keyed by string, three parameter sets (requested, resolved and native
 * effective), model and profile fingerprints, and the backend kind. The constructor only stores
 * its arguments. equals, hashCode and toString cover every field in constructor order.
 */
package video.model;

import ee.l_2;
import common.HashUtils;
import java.util.Map;

public final class VideoRunSnapshot {
    public final String canonicalSha256;
    public final BackendKind backend;
    public final String modelFingerprint;
    public final VideoResolvedParams nativeEffectiveParams;
    public final Map<String, VideoInputBinding> inputRefs;
    public final String profileFingerprint;
    public final VideoResolvedParams requestedParams;
    public final VideoResolvedParams resolvedParams;
    public final String revisionId;
    public final String workflowId;

    /**
     * equals and hashCode call inputRefs, requestedParams and resolvedParams directly, so these
     * three must be non-null for either to work. Only nativeEffectiveParams is handled when null.
     */
    public VideoRunSnapshot(String str, String str2, String str3, Map map, VideoResolvedParams videoResolvedParams, VideoResolvedParams videoResolvedParams2, VideoResolvedParams videoResolvedParams3, String str4, String str5, BackendKind backendKind) {
        l_2.i("workflowId", str);
        l_2.i("revisionId", str2);
        l_2.i("canonicalSha256", str3);
        l_2.i("modelFingerprint", str4);
        l_2.i("profileFingerprint", str5);
        l_2.i("backend", backendKind);
        this.workflowId = str;
        this.revisionId = str2;
        this.canonicalSha256 = str3;
        this.inputRefs = map;
        this.requestedParams = videoResolvedParams;
        this.resolvedParams = videoResolvedParams2;
        this.nativeEffectiveParams = videoResolvedParams3;
        this.modelFingerprint = str4;
        this.profileFingerprint = str5;
        this.backend = backendKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoRunSnapshot)) {
            return false;
        }
        VideoRunSnapshot videoRunSnapshot = (VideoRunSnapshot) obj;
        // Checks run in field order and stop at the first mismatch. backend is compared by
        // reference.
        if (l_2.e(this.workflowId, videoRunSnapshot.workflowId) && l_2.e(this.revisionId, videoRunSnapshot.revisionId) && l_2.e(this.canonicalSha256, videoRunSnapshot.canonicalSha256) && this.inputRefs.equals(videoRunSnapshot.inputRefs) && this.requestedParams.equals(videoRunSnapshot.requestedParams) && this.resolvedParams.equals(videoRunSnapshot.resolvedParams) && l_2.e(this.nativeEffectiveParams, videoRunSnapshot.nativeEffectiveParams) && l_2.e(this.modelFingerprint, videoRunSnapshot.modelFingerprint) && l_2.e(this.profileFingerprint, videoRunSnapshot.profileFingerprint) && this.backend == videoRunSnapshot.backend) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals' order with multiplier 31, adds 0 for a null
        // nativeEffectiveParams, and adds the backend hash last.
        return this.backend.hashCode() + HashUtils.mixString(HashUtils.mixString(((this.nativeEffectiveParams == null ? 0 : this.nativeEffectiveParams.hashCode()) + ((this.resolvedParams.hashCode() + ((this.requestedParams.hashCode() + HashUtils.mixObject(HashUtils.mixString(HashUtils.mixString(this.workflowId.hashCode() * 31, 31, this.revisionId), 31, this.canonicalSha256), 31, this.inputRefs)) * 31)) * 31)) * 31, 31, this.modelFingerprint), 31, this.profileFingerprint);
    }

    @Override
    public final String toString() {
        // Prints every field in constructor order, and null parameter sets appear as null.
        StringBuilder v = HashUtils.builderOf("VideoRunSnapshot(workflowId=", this.workflowId, ", revisionId=", this.revisionId, ", canonicalSha256=");
        v.append(this.canonicalSha256);
        v.append(", inputRefs=");
        v.append(this.inputRefs);
        v.append(", requestedParams=");
        v.append(this.requestedParams);
        v.append(", resolvedParams=");
        v.append(this.resolvedParams);
        v.append(", nativeEffectiveParams=");
        v.append(this.nativeEffectiveParams);
        v.append(", modelFingerprint=");
        v.append(this.modelFingerprint);
        v.append(", profileFingerprint=");
        v.append(this.profileFingerprint);
        v.append(", backend=");
        v.append(this.backend);
        v.append(")");
        return v.toString();
    }
}
