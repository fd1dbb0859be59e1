/*
 * Value object pairing an identityHash and a digest with the CanonicalParameterSet they describe
 * and an isNone flag; equals compares all four fields.
 */
package app.inference;

public final class RuntimeOverrideSignature {
    public final String digest;
    public final String identityHash;
    public final boolean isNone;
    public final CanonicalParameterSet values;

    public RuntimeOverrideSignature(String identityHash, CanonicalParameterSet values, String digest, boolean isNone) {
        this.identityHash = identityHash;
        this.values = values;
        this.digest = digest;
        this.isNone = isNone;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RuntimeOverrideSignature)) {
            return false;
        }
        RuntimeOverrideSignature runtimeOverrideSignature = (RuntimeOverrideSignature) other;
        // values is compared with its own equals and dereferenced directly, so this.values must be
        // non-null here.
        return ee.l_2.e(this.identityHash, runtimeOverrideSignature.identityHash) && this.values.equals(runtimeOverrideSignature.values) && ee.l_2.e(this.digest, runtimeOverrideSignature.digest) && this.isNone == runtimeOverrideSignature.isNone;
    }

    public final int hashCode() {
        // Hashes identityHash, values.encodedValues, digest and isNone. identityHash and values
        // must be non-null, and the hash matches equals only while equal CanonicalParameterSet
        // instances also have equal encodedValues.
        return Boolean.hashCode(this.isNone) + app.common.HashUtils.combineString(app.common.HashUtils.combineObject(this.identityHash.hashCode() * 31, 31, this.values.encodedValues), 31, this.digest);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("RuntimeOverrideSignature(identityHash=").append(this.identityHash).append(", values=").append(this.values).append(", digest=");
        return app.format.BooleanLabelAppender.appendFlag(this.digest, ", isNone=", ")", builder, this.isNone);
    }
}
