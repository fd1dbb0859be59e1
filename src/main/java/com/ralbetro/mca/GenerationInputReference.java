/*
 * Value object pairing a GenerationRole with an optional reference string; equality and hashing
 * use both fields, and a null reference equals only another null reference.
 */
package com.ralbetro.mca;

public final class GenerationInputReference {
    public final GenerationRole kind;
    public final String reference;

    public GenerationInputReference(GenerationRole role, String str) {
        this.kind = role;
        this.reference = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenerationInputReference)) {
            return false;
        }
        GenerationInputReference generationInputReference = (GenerationInputReference) obj;
        if (this.kind != generationInputReference.kind) {
            return false;
        }
        return intrinsics.Intrinsics.areEqual(this.reference, generationInputReference.reference);
    }

    @Override
    public final int hashCode() {
        // Hash is 31 × kind hash plus the reference hash, where a null reference adds 0; kind must
        // not be null here or this throws.
        int result = this.kind.hashCode() * 31;
        String ref = this.reference;
        return result + (ref == null ? 0 : ref.hashCode());
    }

    @Override
    public final String toString() {
        return "GenerationInputReference(role=" + this.kind + ", reference=" + this.reference + ")";
    }
}
