/*
 * Holds every input to image execution profile resolution as one value with final fields; equals
 * and hashCode cover all fourteen fields in the same order. The bitmask constructor fills in
 * defaults for selected arguments and always creates fresh device hints. withUserOverrides builds
 * a copy that differs only in the user overrides. Changing an input means building a new instance.
 */
package com.ralbetro.mca;

import java.util.List;

public final class ImageExecutionProfileResolverInput {
    /**
     * The list is stored as the reference passed in, so any later change to the caller's list
     * shows through this instance.
     */
    public final List bundleComponentEvidence;
    public final ImageCapabilityDiscovery capabilityDiscovery;
    public final ImageDeviceExecutionHints deviceHints;
    public final SdxlPhase family;
    public final ImagePackageBehaviorConfig manifestBehavior;
    public final ModelSpec manifestProfile;
    public final String modelFingerprint;
    public final FingerprintScope modelFingerprintScope;
    public final ImageRecommendationEvidence recommendationEvidence;
    public final String recommendationId;
    public final String recommendationRevision;
    public final EngineType runtime;
    public final ImageProfileSidecar sidecar;
    public final ImageGenerationOverrides userOverrides;

    /**
     * Bit k of i replaces argument k, counting from 0, with a default. Bit 2 sets the scope to
     * PRIMARY_FILE, and bit 4 sets the evidence list to od.w_2.a. Bits 256, 512 and 1024 set the
     * manifest behavior, sidecar and capability discovery to null, and bit 4096 builds fresh
     * overrides. Other bits do nothing. Example: i = 6 defaults the scope and list and keeps every
     * other argument.
     */
    public ImageExecutionProfileResolverInput(String str, FingerprintScope fingerprintScope, List list, EngineType engineType, SdxlPhase sdxlPhase, String str2, String str3, ModelSpec modelSpec, ImagePackageBehaviorConfig imagePackageBehaviorConfig, ImageProfileSidecar imageProfileSidecar, ImageCapabilityDiscovery imageCapabilityDiscovery, ImageRecommendationEvidence imageRecommendationEvidence, ImageGenerationOverrides imageGenerationOverrides, int i) {
        // Device hints are not a parameter here; every instance from this constructor gets a new
        // ImageDeviceExecutionHints.
        this(str, (i & 2) != 0 ? FingerprintScope.PRIMARY_FILE : fingerprintScope, (i & 4) != 0 ? od.w_2.a : list, engineType, sdxlPhase, str2, str3, modelSpec, (i & 256) != 0 ? null : imagePackageBehaviorConfig, (i & 512) != 0 ? null : imageProfileSidecar, (i & 1024) != 0 ? null : imageCapabilityDiscovery, imageRecommendationEvidence, (i & 4096) != 0 ? new ImageGenerationOverrides(null, null, false, null, null, null, null, false, null, null, false, 16383) : imageGenerationOverrides, new ImageDeviceExecutionHints());
    }

    /**
     * Only five arguments pass through ee.l_2.i here; modelFingerprint, recommendationEvidence and
     * deviceHints do not. hashCode dereferences all three of these, so a null in any of them
     * throws NullPointerException when the instance is hashed.
     */
    public ImageExecutionProfileResolverInput(String str, FingerprintScope fingerprintScope, List list, EngineType engineType, SdxlPhase sdxlPhase, String str2, String str3, ModelSpec modelSpec, ImagePackageBehaviorConfig imagePackageBehaviorConfig, ImageProfileSidecar imageProfileSidecar, ImageCapabilityDiscovery imageCapabilityDiscovery, ImageRecommendationEvidence imageRecommendationEvidence, ImageGenerationOverrides imageGenerationOverrides, ImageDeviceExecutionHints imageDeviceExecutionHints) {
        ee.l_2.i("modelFingerprintScope", fingerprintScope);
        ee.l_2.i("bundleComponentEvidence", list);
        ee.l_2.i("runtime", engineType);
        ee.l_2.i("family", sdxlPhase);
        ee.l_2.i("userOverrides", imageGenerationOverrides);
        this.modelFingerprint = str;
        this.modelFingerprintScope = fingerprintScope;
        this.bundleComponentEvidence = list;
        this.runtime = engineType;
        this.family = sdxlPhase;
        this.recommendationId = str2;
        this.recommendationRevision = str3;
        this.manifestProfile = modelSpec;
        this.manifestBehavior = imagePackageBehaviorConfig;
        this.sidecar = imageProfileSidecar;
        this.capabilityDiscovery = imageCapabilityDiscovery;
        this.recommendationEvidence = imageRecommendationEvidence;
        this.userOverrides = imageGenerationOverrides;
        this.deviceHints = imageDeviceExecutionHints;
    }

    /**
     * Copies every field except userOverrides by reference into a new instance and leaves input
     * unchanged. It also runs ee.l_2.i on modelFingerprint, recommendationEvidence and
     * deviceHints, which the main constructor does not, and the new overrides go through the
     * constructor's check.
     */
    public static ImageExecutionProfileResolverInput withUserOverrides(ImageExecutionProfileResolverInput input, ImageGenerationOverrides imageGenerationOverrides) {
        String modelFingerprint = input.modelFingerprint;
        FingerprintScope modelFingerprintScope = input.modelFingerprintScope;
        List bundleComponentEvidence = input.bundleComponentEvidence;
        EngineType runtime = input.runtime;
        SdxlPhase family = input.family;
        String recommendationId = input.recommendationId;
        String recommendationRevision = input.recommendationRevision;
        ModelSpec manifestProfile = input.manifestProfile;
        ImagePackageBehaviorConfig manifestBehavior = input.manifestBehavior;
        ImageProfileSidecar sidecar = input.sidecar;
        ImageCapabilityDiscovery capabilityDiscovery = input.capabilityDiscovery;
        ImageRecommendationEvidence recommendationEvidence = input.recommendationEvidence;
        ImageDeviceExecutionHints deviceHints = input.deviceHints;
        ee.l_2.i("modelFingerprint", modelFingerprint);
        ee.l_2.i("modelFingerprintScope", modelFingerprintScope);
        ee.l_2.i("bundleComponentEvidence", bundleComponentEvidence);
        ee.l_2.i("runtime", runtime);
        ee.l_2.i("family", family);
        ee.l_2.i("recommendationEvidence", recommendationEvidence);
        ee.l_2.i("deviceHints", deviceHints);
        return new ImageExecutionProfileResolverInput(modelFingerprint, modelFingerprintScope, bundleComponentEvidence, runtime, family, recommendationId, recommendationRevision, manifestProfile, manifestBehavior, sidecar, capabilityDiscovery, recommendationEvidence, imageGenerationOverrides, deviceHints);
    }

    /**
     * Fields are compared in order, and the first difference returns false. Scope, runtime and
     * family compare by reference with !=, and the rest go through ee.l_2.e.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageExecutionProfileResolverInput)) {
            return false;
        }
        ImageExecutionProfileResolverInput imageExecutionProfileResolverInput = (ImageExecutionProfileResolverInput) obj;
        if (!ee.l_2.e(this.modelFingerprint, imageExecutionProfileResolverInput.modelFingerprint)) {
            return false;
        }
        if (this.modelFingerprintScope != imageExecutionProfileResolverInput.modelFingerprintScope) {
            return false;
        }
        if (!ee.l_2.e(this.bundleComponentEvidence, imageExecutionProfileResolverInput.bundleComponentEvidence)) {
            return false;
        }
        if (this.runtime != imageExecutionProfileResolverInput.runtime) {
            return false;
        }
        if (this.family != imageExecutionProfileResolverInput.family) {
            return false;
        }
        if (!ee.l_2.e(this.recommendationId, imageExecutionProfileResolverInput.recommendationId)) {
            return false;
        }
        if (!ee.l_2.e(this.recommendationRevision, imageExecutionProfileResolverInput.recommendationRevision)) {
            return false;
        }
        if (!ee.l_2.e(this.manifestProfile, imageExecutionProfileResolverInput.manifestProfile)) {
            return false;
        }
        if (!ee.l_2.e(this.manifestBehavior, imageExecutionProfileResolverInput.manifestBehavior)) {
            return false;
        }
        if (!ee.l_2.e(this.sidecar, imageExecutionProfileResolverInput.sidecar)) {
            return false;
        }
        if (!ee.l_2.e(this.capabilityDiscovery, imageExecutionProfileResolverInput.capabilityDiscovery)) {
            return false;
        }
        if (!ee.l_2.e(this.recommendationEvidence, imageExecutionProfileResolverInput.recommendationEvidence)) {
            return false;
        }
        if (!ee.l_2.e(this.userOverrides, imageExecutionProfileResolverInput.userOverrides)) {
            return false;
        }
        if (!ee.l_2.e(this.deviceHints, imageExecutionProfileResolverInput.deviceHints)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain over the same fields that equals compares. The six nullable
        // fields add 0 when null, and the list's contribution comes from vk.x_2.b. Keep this
        // method and equals in step when adding a field.
        int i = this.modelFingerprint.hashCode() * 31;
        int b = vk.x_2.b((this.modelFingerprintScope.hashCode() + i) * 31, 31, this.bundleComponentEvidence);
        int i1 = (this.runtime.hashCode() + b) * 31;
        int i2 = (this.family.hashCode() + i1) * 31;
        int i3 = (i2 + (this.recommendationId == null ? 0 : this.recommendationId.hashCode())) * 31;
        int i4 = (i3 + (this.recommendationRevision == null ? 0 : this.recommendationRevision.hashCode())) * 31;
        int i5 = (i4 + (this.manifestProfile == null ? 0 : this.manifestProfile.hashCode())) * 31;
        int i6 = (i5 + (this.manifestBehavior == null ? 0 : this.manifestBehavior.hashCode())) * 31;
        int i7 = (i6 + (this.sidecar == null ? 0 : this.sidecar.hashCode())) * 31;
        int i8 = (i7 + (this.capabilityDiscovery == null ? 0 : this.capabilityDiscovery.hashCode())) * 31;
        int i9 = (this.recommendationEvidence.hashCode() + i8) * 31;
        int i10 = (this.userOverrides.hashCode() + i9) * 31;
        return this.deviceHints.hashCode() + i10;
    }

    /**
     * Lists all fourteen fields in constructor order, using each field's own toString, with a null
     * field printed as null.
     */
    @Override
    public final String toString() {
        return "ImageExecutionProfileResolverInput(modelFingerprint=" + this.modelFingerprint + ", modelFingerprintScope=" + this.modelFingerprintScope + ", bundleComponentEvidence=" + this.bundleComponentEvidence + ", runtime=" + this.runtime + ", family=" + this.family + ", recommendationId=" + this.recommendationId + ", recommendationRevision=" + this.recommendationRevision + ", manifestProfile=" + this.manifestProfile + ", manifestBehavior=" + this.manifestBehavior + ", sidecar=" + this.sidecar + ", capabilityDiscovery=" + this.capabilityDiscovery + ", recommendationEvidence=" + this.recommendationEvidence + ", userOverrides=" + this.userOverrides + ", deviceHints=" + this.deviceHints + ")";
    }

    public final ImageGenerationOverrides getUserOverrides() {
        return this.userOverrides;
    }
}
