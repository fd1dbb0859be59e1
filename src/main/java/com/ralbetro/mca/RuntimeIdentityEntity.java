/*
 * Immutable record of one runtime identity: a key, model and runtime names, several fingerprint
 * strings, an installation scope, a schema version, a JSON payload, and creation and update
 * timestamps. Every String field is passed through Intrinsics.i with its name, both in the
 * constructor and in copy$default; schemaVersion and the two timestamps are not. copy$default
 * rebuilds an entity that can differ only in its timestamps. equals, hashCode and toString each
 * walk the fields in declaration order, so adding or reordering a field means updating all five
 * members together.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import ee.Intrinsics;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

public final class RuntimeIdentityEntity {
    public final String identityKey;
    public final String modelId;
    public final String runtime;
    public final String artifactFingerprint;
    public final String deviceCapabilityFingerprint;
    public final String installationScopeId;
    public final String runtimeFingerprint;
    public final String fieldPolicyFingerprint;
    public final String ruleFingerprint;
    public final String evaluatorFingerprint;
    /**
     * schemaVersion takes part in equality and hashing like the other fields, so entities that
     * differ only in version are distinct.
     */
    public final int schemaVersion;
    public final String identityJson;
    /**
     * createdAt and updatedAt are compared in equals too, so two otherwise identical records with
     * different timestamps are unequal.
     */
    public final long createdAt;
    public final long updatedAt;

    /**
     * Arguments follow field declaration order, with identityKey first and updatedAt last as the
     * fourteenth parameter.
     */
    public RuntimeIdentityEntity(String identityKey, String modelId, String runtime, String artifactFingerprint, String deviceCapabilityFingerprint, String installationScopeId, String runtimeFingerprint, String fieldPolicyFingerprint, String ruleFingerprint, String evaluatorFingerprint, int schemaVersion, String identityJson, long createdAt, long updatedAt) {
        Intrinsics.i("identityKey", identityKey);
        Intrinsics.i("modelId", modelId);
        Intrinsics.i("runtime", runtime);
        Intrinsics.i("artifactFingerprint", artifactFingerprint);
        Intrinsics.i("deviceCapabilityFingerprint", deviceCapabilityFingerprint);
        Intrinsics.i("installationScopeId", installationScopeId);
        Intrinsics.i("runtimeFingerprint", runtimeFingerprint);
        Intrinsics.i("fieldPolicyFingerprint", fieldPolicyFingerprint);
        Intrinsics.i("ruleFingerprint", ruleFingerprint);
        Intrinsics.i("evaluatorFingerprint", evaluatorFingerprint);
        Intrinsics.i("identityJson", identityJson);
        this.identityKey = identityKey;
        this.modelId = modelId;
        this.runtime = runtime;
        this.artifactFingerprint = artifactFingerprint;
        this.deviceCapabilityFingerprint = deviceCapabilityFingerprint;
        this.installationScopeId = installationScopeId;
        this.runtimeFingerprint = runtimeFingerprint;
        this.fieldPolicyFingerprint = fieldPolicyFingerprint;
        this.ruleFingerprint = ruleFingerprint;
        this.evaluatorFingerprint = evaluatorFingerprint;
        this.schemaVersion = schemaVersion;
        this.identityJson = identityJson;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    /**
     * Copies every field except the timestamps from the given entity; mask decides whether each
     * timestamp comes from the arguments or from the source.
     */
    public static RuntimeIdentityEntity copy$default(RuntimeIdentityEntity runtimeIdentityEntity, long createdAt, long updatedAt, int mask) {
        String identityKey = runtimeIdentityEntity.identityKey;
        String modelId = runtimeIdentityEntity.modelId;
        String runtime = runtimeIdentityEntity.runtime;
        String artifactFingerprint = runtimeIdentityEntity.artifactFingerprint;
        String deviceCapabilityFingerprint = runtimeIdentityEntity.deviceCapabilityFingerprint;
        String installationScopeId = runtimeIdentityEntity.installationScopeId;
        String runtimeFingerprint = runtimeIdentityEntity.runtimeFingerprint;
        String fieldPolicyFingerprint = runtimeIdentityEntity.fieldPolicyFingerprint;
        String ruleFingerprint = runtimeIdentityEntity.ruleFingerprint;
        String evaluatorFingerprint = runtimeIdentityEntity.evaluatorFingerprint;
        int schemaVersion = runtimeIdentityEntity.schemaVersion;
        String identityJson = runtimeIdentityEntity.identityJson;
        // Bit 4096 keeps the source createdAt, bit 8192 keeps the source updatedAt, and a clear
        // bit takes the argument. Take a source with createdAt 100 and updatedAt 200, called with
        // 0, 999 and mask 4096: the copy gets createdAt 100 and updatedAt 999. These bits are
        // 1<<12 and 1<<13, the zero-based positions of the two timestamps in the constructor.
        long newCreatedAt = (mask & 4096) != 0 ? runtimeIdentityEntity.createdAt : createdAt;
        long newUpdatedAt = (mask & 8192) != 0 ? runtimeIdentityEntity.updatedAt : updatedAt;
        // These values come straight from an existing entity but are checked again here, and the
        // constructor repeats the same checks.
        Intrinsics.i("identityKey", identityKey);
        Intrinsics.i("modelId", modelId);
        Intrinsics.i("runtime", runtime);
        Intrinsics.i("artifactFingerprint", artifactFingerprint);
        Intrinsics.i("deviceCapabilityFingerprint", deviceCapabilityFingerprint);
        Intrinsics.i("installationScopeId", installationScopeId);
        Intrinsics.i("runtimeFingerprint", runtimeFingerprint);
        Intrinsics.i("fieldPolicyFingerprint", fieldPolicyFingerprint);
        Intrinsics.i("ruleFingerprint", ruleFingerprint);
        Intrinsics.i("evaluatorFingerprint", evaluatorFingerprint);
        Intrinsics.i("identityJson", identityJson);
        return new RuntimeIdentityEntity(identityKey, modelId, runtime, artifactFingerprint, deviceCapabilityFingerprint, installationScopeId, runtimeFingerprint, fieldPolicyFingerprint, ruleFingerprint, evaluatorFingerprint, schemaVersion, identityJson, newCreatedAt, newUpdatedAt);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RuntimeIdentityEntity)) {
            return false;
        }
        RuntimeIdentityEntity runtimeIdentityEntity = (RuntimeIdentityEntity) obj;
        // The conditional operator binds looser than &&, so the chain through createdAt decides
        // whether updatedAt is compared at all. The result is true only when all fourteen fields
        // match.
        return Intrinsics.areEqual(this.identityKey, runtimeIdentityEntity.identityKey) && Intrinsics.areEqual(this.modelId, runtimeIdentityEntity.modelId) && Intrinsics.areEqual(this.runtime, runtimeIdentityEntity.runtime) && Intrinsics.areEqual(this.artifactFingerprint, runtimeIdentityEntity.artifactFingerprint) && Intrinsics.areEqual(this.deviceCapabilityFingerprint, runtimeIdentityEntity.deviceCapabilityFingerprint) && Intrinsics.areEqual(this.installationScopeId, runtimeIdentityEntity.installationScopeId) && Intrinsics.areEqual(this.runtimeFingerprint, runtimeIdentityEntity.runtimeFingerprint) && Intrinsics.areEqual(this.fieldPolicyFingerprint, runtimeIdentityEntity.fieldPolicyFingerprint) && Intrinsics.areEqual(this.ruleFingerprint, runtimeIdentityEntity.ruleFingerprint) && Intrinsics.areEqual(this.evaluatorFingerprint, runtimeIdentityEntity.evaluatorFingerprint) && this.schemaVersion == runtimeIdentityEntity.schemaVersion && Intrinsics.areEqual(this.identityJson, runtimeIdentityEntity.identityJson) && this.createdAt == runtimeIdentityEntity.createdAt ? this.updatedAt == runtimeIdentityEntity.updatedAt : false;
    }

    public final int hashCode() {
        // Starts from identityKey.hashCode() times 31 and folds the next nine String fields in
        // declaration order, giving each helper call 31 as its multiplier. identityKey must be
        // non-null here.
        int hash = HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(this.identityKey.hashCode() * 31, 31, this.modelId), 31, this.runtime), 31, this.artifactFingerprint), 31, this.deviceCapabilityFingerprint), 31, this.installationScopeId), 31, this.runtimeFingerprint), 31, this.fieldPolicyFingerprint), 31, this.ruleFingerprint), 31, this.evaluatorFingerprint);
        // Continues with schemaVersion, identityJson and createdAt, then adds
        // Long.hashCode(updatedAt) last, so every field compared in equals also feeds the hash.
        return Long.hashCode(this.updatedAt) + HashUtils.addLongHash(this.createdAt, HashUtils.addStringHash(ComposeUtilsKt.hashCombine(this.schemaVersion, hash, 31), 31, this.identityJson), 31);
    }

    public final String toString() {
        // Label strings are passed in field order, ending with updatedAt and a closing
        // parenthesis.
        StringBuilder builder = HashUtils.startBuilder("RuntimeIdentityEntity(identityKey=", this.identityKey, ", modelId=", this.modelId, ", runtime=");
        StringBuilderUtils.appendStrings(builder, this.runtime, ", artifactFingerprint=", this.artifactFingerprint, ", deviceCapabilityFingerprint=");
        StringBuilderUtils.appendStrings(builder, this.deviceCapabilityFingerprint, ", installationScopeId=", this.installationScopeId, ", runtimeFingerprint=");
        StringBuilderUtils.appendStrings(builder, this.runtimeFingerprint, ", fieldPolicyFingerprint=", this.fieldPolicyFingerprint, ", ruleFingerprint=");
        StringBuilderUtils.appendStrings(builder, this.ruleFingerprint, ", evaluatorFingerprint=", this.evaluatorFingerprint, ", schemaVersion=");
        ComposeUtilsKt.appendInt(builder, this.schemaVersion, ", identityJson=", this.identityJson, ", createdAt=");
        builder.append(this.createdAt);
        return ComposeUtilsKt.appendLongParts(this.updatedAt, ", updatedAt=", ")", builder);
    }
}
