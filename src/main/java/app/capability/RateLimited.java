/*
 * CheckpointStore case holding a retry delay in milliseconds, whose equality and hash depend only
 * on that number. Unlike ErrorResponses.create, the constructor accepts any value, negative ones
 * included.
 */
package app.capability;

import app.metadata.MetadataUtils;

public final class RateLimited implements CheckpointStore {
    public final long retryAfterMillis;

    public RateLimited(long j) {
        this.retryAfterMillis = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RateLimited)) {
            return false;
        }
        RateLimited rateLimited = (RateLimited) obj;
        return this.retryAfterMillis == rateLimited.retryAfterMillis;
    }

    public final int hashCode() {
        return Long.hashCode(this.retryAfterMillis);
    }

    public final String toString() {
        return MetadataUtils.concatWithLong(this.retryAfterMillis, "RateLimited(retryAfterMillis=", ")");
    }
}
