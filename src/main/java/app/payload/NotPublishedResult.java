/*
 * Holds a detail message as the PayloadPublishOutcome counterpart to PublishedResult; two results
 * are equal only when their detail strings are equal.
 */
package app.payload;

import app.runtime3.StringFormatter;
import ee.Intrinsics;

public final class NotPublishedResult implements PayloadPublishOutcome {
    public final String detail;

    public NotPublishedResult(String detail) {
        Intrinsics.i("detail", detail);
        this.detail = detail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotPublishedResult)) {
            return false;
        }
        NotPublishedResult notPublishedResult = (NotPublishedResult) obj;
        if (!Intrinsics.areEqual(this.detail, notPublishedResult.detail)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the detail's String hash, in step with equals.
        return this.detail.hashCode();
    }

    public final String toString() {
        return StringFormatter.concat("NotPublished(detail=", this.detail, ")");
    }
}
