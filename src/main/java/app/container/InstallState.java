/*
 * Records a finished install: the marker schema, the archive SHA-256, the distribution and the
 * install time in epoch milliseconds. Equality and hash cover all four.
 */
package app.container;

import app.lang.Checks;
import app.hash.HashUtils;
import app.localapi.Utils;

/** The install marker: schema, archive hash, distribution and install time. */
public final class InstallState {

    public final String schema;

    public final String archiveSha256;

    public final String distribution;

    public final long installedAtEpochMillis;
    /**
     * The time comes first in the constructor, ahead of the three strings. None of those strings
     * go through Checks.requireParam.
     */
    public InstallState(long installedAtEpochMillis, String schema, String archiveSha256, String distribution) {
        this.schema = schema;
        this.archiveSha256 = archiveSha256;
        this.distribution = distribution;
        this.installedAtEpochMillis = installedAtEpochMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof InstallState)) {
            return false;
        } else {
            InstallState other = (InstallState) o;
            if (!Checks.equal(this.schema, other.schema)) {
                return false;
            } else if (!Checks.equal(this.archiveSha256, other.archiveSha256)) {
                return false;
            } else if (!Checks.equal(this.distribution, other.distribution)) {
                return false;
            } else {
                return this.installedAtEpochMillis == other.installedAtEpochMillis;
            }
        }
    }

    @Override
    public final int hashCode() {
        // schema.hashCode() is called directly, so hashing needs a non-null schema. archiveSha256
        // and distribution are folded through HashUtils.hashString, and the time's hash is added
        // last.
        int hash = HashUtils.hashString(HashUtils.hashString(this.schema.hashCode() * 31, 31, this.archiveSha256), 31, this.distribution);
        return Long.hashCode(this.installedAtEpochMillis) + hash;
    }

    @Override
    public final String toString() {
        // The builder gets the schema and hash labels; Utils.appendLong then adds the distribution
        // and the time before the closing parenthesis.
        StringBuilder builder = HashUtils.builderWithStrings("InstallState(schema=", this.schema, ", archiveSha256=", this.archiveSha256, ", distribution=");
        Utils.appendLong(this.installedAtEpochMillis, this.distribution, ", installedAtEpochMillis=", builder);
        return builder.append(")").toString();
    }
}
