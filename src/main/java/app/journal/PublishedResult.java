/*
 * Success variant of MediaResult that pairs the published VideoMediaRecord with a reference
 * string. Neither argument is checked. Both take part in equals, hashCode and toString, which
 * prints them under the label Published.
 */
package app.journal;

import app.video.VideoMediaRecord;

import ee.l_2;

public final class PublishedResult extends MediaResult {
    public final VideoMediaRecord record;
    public final String reference;

    public PublishedResult(VideoMediaRecord record, String reference) {
        this.record = record;
        this.reference = reference;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PublishedResult)) {
            return false;
        }
        PublishedResult publishedResult = (PublishedResult) other;
        if (!l_2.e(this.record, publishedResult.record)) {
            return false;
        }
        if (!l_2.e(this.reference, publishedResult.reference)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is record.hashCode() * 31 + reference.hashCode(), in the same order that equals
        // compares the two fields.
        int seed = this.record.hashCode() * 31;
        return this.reference.hashCode() + seed;
    }

    @Override
    public final String toString() {
        return "Published(record=" + this.record + ", reference=" + this.reference + ")";
    }
}
