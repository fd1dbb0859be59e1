/*
 * Immutable execution settings for one model, kept in three groups: load-bound, hot execution and
 * model behaviour. Each group has a desired and an applied variant, alongside profile id, revision
 * and override bookkeeping. The constructor validates the inputs, then derives three signatures,
 * each sanitized against the runtime identity and keyed with its own label. The desired state
 * covers all three desired groups, the resolved load state covers only resolved load values, and
 * the committed state covers hot plus behaviour values. copy goes through the constructor, so a
 * copied profile always gets freshly derived signatures. equals and hashCode cover the fourteen
 * constructor inputs but not the derived states.
 */
package app.inference;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import ah.q_2;
import ee.Intrinsics;
import app.tasks.Formatter;
import labels.BooleanLabelAppender;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

public final class ExecutionProfile {
    public final int schemaVersion;
    public final String modelId;
    public final ModelRuntimeIdentity runtimeIdentity;
    public final CanonicalParameterSet desiredLoadBoundValues;
    public final CanonicalParameterSet resolvedLoadBoundValues;
    public final CanonicalParameterSet hotExecutionValues;
    public final CanonicalParameterSet desiredHotExecutionValues;
    public final CanonicalParameterSet modelBehaviorValues;
    public final CanonicalParameterSet desiredModelBehaviorValues;
    public final String profileId;
    public final long revision;
    /**
     * Names of settings the user set explicitly, kept as a Set so each name appears once.
     */
    public final Set userOverrides;
    public final List quarantinedOverrides;
    public final long resolvedAt;
    /**
     * Derived in the constructor from the desired sets. It is never passed in.
     */
    public final LoadBoundState desiredState;
    public final ResolvedLoadSignature resolvedLoadState;
    public final CommittedExecutionState committedExecutionState;

    public ExecutionProfile(int schemaVersion, String modelId, ModelRuntimeIdentity runtimeIdentity, CanonicalParameterSet desiredLoadBoundValues, CanonicalParameterSet resolvedLoadBoundValues, CanonicalParameterSet hotExecutionValues, CanonicalParameterSet desiredHotExecutionValues, CanonicalParameterSet modelBehaviorValues, CanonicalParameterSet desiredModelBehaviorValues, String profileId, long revision, Set userOverrides, List quarantinedOverrides, long resolvedAt) {
        Intrinsics.i("runtimeIdentity", runtimeIdentity);
        // All three derived states carry this same identity fingerprint.
        String identityFingerprint = runtimeIdentity.identityFingerprint;
        Intrinsics.i("modelBehaviorValues", modelBehaviorValues);
        Intrinsics.i("desiredModelBehaviorValues", desiredModelBehaviorValues);
        Intrinsics.i("profileId", profileId);
        Intrinsics.i("userOverrides", userOverrides);
        Intrinsics.i("quarantinedOverrides", quarantinedOverrides);
        this.schemaVersion = schemaVersion;
        this.modelId = modelId;
        this.runtimeIdentity = runtimeIdentity;
        this.desiredLoadBoundValues = desiredLoadBoundValues;
        this.resolvedLoadBoundValues = resolvedLoadBoundValues;
        this.hotExecutionValues = hotExecutionValues;
        this.desiredHotExecutionValues = desiredHotExecutionValues;
        this.modelBehaviorValues = modelBehaviorValues;
        this.desiredModelBehaviorValues = desiredModelBehaviorValues;
        this.profileId = profileId;
        this.revision = revision;
        this.userOverrides = userOverrides;
        this.quarantinedOverrides = quarantinedOverrides;
        this.resolvedAt = resolvedAt;
        // A profile cannot carry a different model's runtime identity. The mismatch throws before
        // any signature is computed.
        if (!modelId.equals(runtimeIdentity.modelId)) {
            throw new IllegalArgumentException("profile modelId must match runtime identity");
        }
        if (q_2.J0(profileId)) {
            throw new IllegalArgumentException("profileId must not be blank");
        }
        // Revisions start at 1, so 0 or any negative value is refused.
        if (revision <= 0) {
            throw new IllegalArgumentException("revision must be positive");
        }
        // Merging all three desired groups means a change to any desired value feeds into this
        // cache key.
        CanonicalParameterSet desiredLoad = ModelUtils.sanitizeValues(runtimeIdentity, desiredLoadBoundValues.merge(desiredHotExecutionValues).merge(desiredModelBehaviorValues));
        this.desiredState = new LoadBoundState(identityFingerprint, desiredLoad, ModelUtils.buildCacheKey("desired", runtimeIdentity, desiredLoad));
        // Only resolved load-bound values feed this key, so changing hot or behaviour values
        // leaves it as is.
        CanonicalParameterSet resolvedLoad = ModelUtils.sanitizeValues(runtimeIdentity, resolvedLoadBoundValues);
        this.resolvedLoadState = new ResolvedLoadSignature(identityFingerprint, resolvedLoad, ModelUtils.buildCacheKey("resolved-load", runtimeIdentity, resolvedLoad));
        // Hot and behaviour values together form what is actually in effect. Load-bound values are
        // left out of this key.
        CanonicalParameterSet committed = ModelUtils.sanitizeValues(runtimeIdentity, hotExecutionValues.merge(modelBehaviorValues));
        // The three keys are built with distinct labels ("desired", "resolved-load",
        // "committed-execution") as their first argument.
        this.committedExecutionState = new CommittedExecutionState(identityFingerprint, committed, ModelUtils.buildCacheKey("committed-execution", runtimeIdentity, committed));
    }

    // Bits in mask select which values are taken over from the given profile.
    public static ExecutionProfile copy(ExecutionProfile profile, CanonicalParameterSet desiredLoad, CanonicalParameterSet resolvedLoad, CanonicalParameterSet hot, CanonicalParameterSet desiredHot, CanonicalParameterSet behavior, CanonicalParameterSet desiredBehavior, String profileId, long revision, LinkedHashSet overrides, ArrayList quarantined, long resolvedAt, int mask) {
        // schemaVersion, modelId and runtimeIdentity always come from the source profile, whatever
        // the mask.
        int schemaVersion = profile.schemaVersion;
        String modelId = profile.modelId;
        ModelRuntimeIdentity modelRuntimeIdentity = profile.runtimeIdentity;
        // A set bit keeps the source value and a clear bit takes the argument. For example, mask
        // 1536 (512 | 1024) keeps profileId and revision and takes every other value from the
        // arguments.
        CanonicalParameterSet newDesiredLoad = (mask & 8) != 0 ? profile.desiredLoadBoundValues : desiredLoad;
        CanonicalParameterSet newResolvedLoad = (mask & 16) != 0 ? profile.resolvedLoadBoundValues : resolvedLoad;
        CanonicalParameterSet newHot = (mask & 32) != 0 ? profile.hotExecutionValues : hot;
        CanonicalParameterSet newDesiredHot = (mask & 64) != 0 ? profile.desiredHotExecutionValues : desiredHot;
        CanonicalParameterSet newBehavior = (mask & 128) != 0 ? profile.modelBehaviorValues : behavior;
        CanonicalParameterSet newDesiredBehavior = (mask & 256) != 0 ? profile.desiredModelBehaviorValues : desiredBehavior;
        String newProfileId = (mask & 512) != 0 ? profile.profileId : profileId;
        long newRevision = (mask & 1024) != 0 ? profile.revision : revision;
        Set newOverrides = (mask & 2048) != 0 ? profile.userOverrides : overrides;
        List newQuarantined = (mask & 4096) != 0 ? profile.quarantinedOverrides : quarantined;
        long newResolvedAt = (mask & 8192) != 0 ? profile.resolvedAt : resolvedAt;
        Intrinsics.i("runtimeIdentity", modelRuntimeIdentity);
        Intrinsics.i("modelBehaviorValues", newBehavior);
        Intrinsics.i("desiredModelBehaviorValues", newDesiredBehavior);
        Intrinsics.i("profileId", newProfileId);
        Intrinsics.i("userOverrides", newOverrides);
        Intrinsics.i("quarantinedOverrides", newQuarantined);
        return new ExecutionProfile(schemaVersion, modelId, modelRuntimeIdentity, newDesiredLoad, newResolvedLoad, newHot, newDesiredHot, newBehavior, newDesiredBehavior, newProfileId, newRevision, newOverrides, newQuarantined, newResolvedAt);
    }

    public final LoadBoundState getDesiredState() {
        return this.desiredState;
    }

    public final String getProfileId() {
        return this.profileId;
    }

    public final ModelRuntimeIdentity getRuntimeIdentity() {
        return this.runtimeIdentity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExecutionProfile)) {
            return false;
        }
        ExecutionProfile executionProfile = (ExecutionProfile) obj;
        // Compares the constructor inputs only. The derived states are left out of equality.
        return this.schemaVersion == executionProfile.schemaVersion && Intrinsics.e(this.modelId, executionProfile.modelId) && Intrinsics.e(this.runtimeIdentity, executionProfile.runtimeIdentity) && Intrinsics.e(this.desiredLoadBoundValues, executionProfile.desiredLoadBoundValues) && Intrinsics.e(this.resolvedLoadBoundValues, executionProfile.resolvedLoadBoundValues) && Intrinsics.e(this.hotExecutionValues, executionProfile.hotExecutionValues) && Intrinsics.e(this.desiredHotExecutionValues, executionProfile.desiredHotExecutionValues) && Intrinsics.e(this.modelBehaviorValues, executionProfile.modelBehaviorValues) && Intrinsics.e(this.desiredModelBehaviorValues, executionProfile.desiredModelBehaviorValues) && Intrinsics.e(this.profileId, executionProfile.profileId) && this.revision == executionProfile.revision && Intrinsics.e(this.userOverrides, executionProfile.userOverrides) && Intrinsics.e(this.quarantinedOverrides, executionProfile.quarantinedOverrides) && this.resolvedAt == executionProfile.resolvedAt;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.hashWithString(Integer.hashCode(this.schemaVersion) * 31, 31, this.modelId);
        // Folds with multiplier 31 in field order, using each parameter set's encodedValues rather
        // than the set object itself.
        int valuesHash = HashUtils.hashWithString(HashUtils.hashWithValue(HashUtils.hashWithValue(HashUtils.hashWithValue(HashUtils.hashWithValue(HashUtils.hashWithValue(HashUtils.hashWithValue((this.runtimeIdentity.hashCode() + hash) * 31, 31, this.desiredLoadBoundValues.encodedValues), 31, this.resolvedLoadBoundValues.encodedValues), 31, this.hotExecutionValues.encodedValues), 31, this.desiredHotExecutionValues.encodedValues), 31, this.modelBehaviorValues.encodedValues), 31, this.desiredModelBehaviorValues.encodedValues), 31, this.profileId);
        int revisionHash = HashUtils.hashWithLong(this.revision, valuesHash, 31);
        int overridesHash = BooleanLabelAppender.hashWithList(Formatter.hashWithCollection(this.userOverrides, revisionHash, 31), 31, this.quarantinedOverrides);
        // resolvedAt is added last without a further multiply by 31.
        return Long.hashCode(this.resolvedAt) + overridesHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilderUtils.startWithInt(this.schemaVersion, "ModelExecutionProfile(schemaVersion=", ", modelId=", this.modelId, ", runtimeIdentity=");
        sb.append(this.runtimeIdentity);
        sb.append(", desiredLoadBoundValues=");
        sb.append(this.desiredLoadBoundValues);
        sb.append(", resolvedLoadBoundValues=");
        sb.append(this.resolvedLoadBoundValues);
        sb.append(", hotExecutionValues=");
        sb.append(this.hotExecutionValues);
        sb.append(", desiredHotExecutionValues=");
        sb.append(this.desiredHotExecutionValues);
        sb.append(", modelBehaviorValues=");
        sb.append(this.modelBehaviorValues);
        sb.append(", desiredModelBehaviorValues=");
        sb.append(this.desiredModelBehaviorValues);
        sb.append(", profileId=");
        sb.append(this.profileId);
        sb.append(", revision=");
        sb.append(this.revision);
        sb.append(", userOverrides=");
        sb.append(this.userOverrides);
        sb.append(", quarantinedOverrides=");
        sb.append(this.quarantinedOverrides);
        sb.append(", resolvedAt=");
        return HashUtils.appendLongAndFinish(this.resolvedAt, ")", sb);
    }
}
