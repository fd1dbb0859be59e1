/*
 * Immutable reference to a route file, made of a path, a byte size and a sha256 string, with value
 * equality over all three.
 */
package mediatek.contract;

import java.util.Objects;

public final class NpugRouteRef {
    public final long bytes;
    public final String path;
    public final String sha256;

    /**
     * Path and sha256 are required; bytes is stored without any range check, so zero or negative
     * sizes are accepted.
     */
    public NpugRouteRef(long bytes, String path, String sha256) {
        Objects.requireNonNull(path, "path");
        Objects.requireNonNull(sha256, "sha256");
        this.path = path;
        this.bytes = bytes;
        this.sha256 = sha256;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NpugRouteRef)) {
            return false;
        }
        NpugRouteRef npugRouteRef = (NpugRouteRef) other;
        return Objects.equals(this.path, npugRouteRef.path) && this.bytes == npugRouteRef.bytes && Objects.equals(this.sha256, npugRouteRef.sha256);
    }

    public int hashCode() {
        // The hash order is path, bytes, sha256, the same order equals compares them.
        return (((this.path.hashCode() * 31) + Long.hashCode(this.bytes)) * 31) + this.sha256.hashCode();
    }

    public String toString() {
        return "MediaTekNpugRouteRef(path=" + this.path + ", bytes=" + this.bytes + ", sha256=" + this.sha256 + ')';
    }
}
