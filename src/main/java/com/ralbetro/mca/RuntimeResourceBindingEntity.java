/*
 * Holds one resource binding as seven strings and two long timestamps, all final and set once in
 * the constructor. equals, hashCode and toString each cover the same nine fields in declaration
 * order, so two entities that differ only in updatedAt are unequal.
 */
package com.ralbetro.mca;

public final class RuntimeResourceBindingEntity {

    public final String bindingId;
    public final String identityKey;
    public final String profileId;
    public final String field;
    public final String installationScopeId;
    public final String resourceFingerprint;
    public final String resourceValue;
    public final long createdAt;
    public final long updatedAt;

    public RuntimeResourceBindingEntity(String bindingId, String identityKey, String profileId, String field, String installationScopeId, String resourceFingerprint, String resourceValue, long createdAt, long updatedAt) {
        // Every string argument passes through ee.l_2.i with its parameter name before any field
        // is assigned, while createdAt and updatedAt are stored without any call.
        ee.l_2.i("bindingId", bindingId);
        ee.l_2.i("identityKey", identityKey);
        ee.l_2.i("profileId", profileId);
        ee.l_2.i("field", field);
        ee.l_2.i("installationScopeId", installationScopeId);
        ee.l_2.i("resourceFingerprint", resourceFingerprint);
        ee.l_2.i("resourceValue", resourceValue);
        this.bindingId = bindingId;
        this.identityKey = identityKey;
        this.profileId = profileId;
        this.field = field;
        this.installationScopeId = installationScopeId;
        this.resourceFingerprint = resourceFingerprint;
        this.resourceValue = resourceValue;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once, and any argument that is not a
        // RuntimeResourceBindingEntity, including null, returns false before a field is read.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RuntimeResourceBindingEntity)) {
            return false;
        }
        RuntimeResourceBindingEntity runtimeResourceBindingEntity = (RuntimeResourceBindingEntity) obj;
        // Fields are compared in declaration order and the first mismatch returns false; strings
        // go through ee.l_2.e and the two timestamps through ==.
        if (!ee.l_2.e(this.bindingId, runtimeResourceBindingEntity.bindingId)) {
            return false;
        }
        if (!ee.l_2.e(this.identityKey, runtimeResourceBindingEntity.identityKey)) {
            return false;
        }
        if (!ee.l_2.e(this.profileId, runtimeResourceBindingEntity.profileId)) {
            return false;
        }
        if (!ee.l_2.e(this.field, runtimeResourceBindingEntity.field)) {
            return false;
        }
        if (!ee.l_2.e(this.installationScopeId, runtimeResourceBindingEntity.installationScopeId)) {
            return false;
        }
        if (!ee.l_2.e(this.resourceFingerprint, runtimeResourceBindingEntity.resourceFingerprint)) {
            return false;
        }
        if (!ee.l_2.e(this.resourceValue, runtimeResourceBindingEntity.resourceValue)) {
            return false;
        }
        if (this.createdAt != runtimeResourceBindingEntity.createdAt) {
            return false;
        }
        return this.updatedAt == runtimeResourceBindingEntity.updatedAt;
    }

    @Override
    public final int hashCode() {
        // The bindingId hash times 31 seeds a chain of l.e0_2.d calls, one per remaining string in
        // declaration order, each also given 31; bindingId.hashCode() is called directly on the
        // field.
        int result = l.e0_2.d(l.e0_2.d(l.e0_2.d(l.e0_2.d(l.e0_2.d(l.e0_2.d(this.bindingId.hashCode() * 31, 31, this.identityKey), 31, this.profileId), 31, this.field), 31, this.installationScopeId), 31, this.resourceFingerprint), 31, this.resourceValue);
        // createdAt is folded in by l.e0_2.f together with the chain's result and 31, then
        // Long.hashCode(updatedAt) is added last.
        return Long.hashCode(this.updatedAt) + l.e0_2.f(this.createdAt, result, 31);
    }

    @Override
    public final String toString() {
        // The label literals name the fields in declaration order and finish with ")", and the
        // returned string comes from nb.i_2.g on the shared builder.
        StringBuilder builder = l.e0_2.v("RuntimeResourceBindingEntity(bindingId=", this.bindingId, ", identityKey=", this.identityKey, ", profileId=");
        d2.y_2.t(builder, this.profileId, ", field=", this.field, ", installationScopeId=");
        d2.y_2.t(builder, this.installationScopeId, ", resourceFingerprint=", this.resourceFingerprint, ", resourceValue=");
        j9.g.r(this.createdAt, this.resourceValue, ", createdAt=", builder);
        return nb.i_2.g(this.updatedAt, ", updatedAt=", ")", builder);
    }
}
