/*
 * Immutable value record of one piece of memory evidence: its kind, the turn it came from, the
 * speaker and the text, with field-wise equality, a matching hash and a readable string form.
 */
package com.ralbetro.mca;

import hashing.HashUtils;
import internal.Intrinsics;
import app.runtime3.StringFormatter;

public final class MemoryEvidence {

    public final String kind;

    public final String sourceTurnId;

    public final String speaker;

    public final String text;

    public MemoryEvidence(String kind, String sourceTurnId, String speaker, String text) {
        Intrinsics.i("kind", kind);
        Intrinsics.i("sourceTurnId", sourceTurnId);
        Intrinsics.i("speaker", speaker);
        this.kind = kind;
        this.sourceTurnId = sourceTurnId;
        this.speaker = speaker;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryEvidence)) {
            return false;
        }
        MemoryEvidence memoryEvidence = (MemoryEvidence) obj;
        if (!Intrinsics.areEqual(this.kind, memoryEvidence.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceTurnId, memoryEvidence.sourceTurnId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speaker, memoryEvidence.speaker)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, memoryEvidence.text);
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals; a field added to one must be added to the other, or
        // records that compare equal could hash differently.
        return this.text.hashCode() + HashUtils.addHash(HashUtils.addHash(this.kind.hashCode() * 31, 31, this.sourceTurnId), 31, this.speaker);
    }

    @Override
    public final String toString() {
        // Yields MemoryEvidence(kind=…, sourceTurnId=…, speaker=…, text=…) with the values in that
        // order.
        return StringFormatter.finish(HashUtils.newBuilder("MemoryEvidence(kind=", this.kind, ", sourceTurnId=", this.sourceTurnId, ", speaker="), this.speaker, ", text=", this.text, ")");
    }
}
