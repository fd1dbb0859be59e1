/*
 * Action carrying a nullable Long since and an includeText flag, both used by equals, hashCode and
 * toString.
 */
package app.browser;

import ee.l_2;

public final class SnapshotAction implements Action {
    public final Long since;
    public final boolean includeText;

    public SnapshotAction(Long since, boolean includeText) {
        this.since = since;
        this.includeText = includeText;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnapshotAction)) {
            return false;
        }
        SnapshotAction other = (SnapshotAction)obj;
        if(!l_2.e(this.since, other.since)) {
            return false;
        }
        return this.includeText == other.includeText;
    }

    @Override
    public int hashCode() {
        // A null since hashes as 0. So since null with includeText true gives 0 * 31 +
        // Boolean.hashCode(true) = 1231, and includeText false would give 1237.
        int sinceHash = this.since == null ? 0 : this.since.hashCode();
        return Boolean.hashCode(this.includeText) + sinceHash * 0x1F;
    }

    @Override
    public String toString() {
        return "Snapshot(since=" + this.since + ", includeText=" + this.includeText + ")";
    }
}
