/*
 * Carries the notes of a successful publish as the PayloadPublishOutcome counterpart to
 * NotPublishedResult; equality and hashing use only that list.
 */
package app.payload;

import app.metadata.MetadataUtils;
import ee.Intrinsics;
import java.util.List;

public final class PublishedResult implements PayloadPublishOutcome {
    public final List notes;

    public PublishedResult(List notes) {
        // The list is kept as the given reference, so later changes by the caller show through
        // equals and hashCode.
        this.notes = notes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublishedResult)) {
            return false;
        }
        PublishedResult publishedResult = (PublishedResult) obj;
        if (!Intrinsics.areEqual(this.notes, publishedResult.notes)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.notes.hashCode();
    }

    public final String toString() {
        return MetadataUtils.concatList("Published(notes=", ")", this.notes);
    }
}
