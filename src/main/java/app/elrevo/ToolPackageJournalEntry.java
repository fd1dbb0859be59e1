/*
 * Journal line tying a transaction id to a content hash and package id, always in the STAGING
 * phase. The phase is not a field; it appears as fixed text in toString and as a constant in
 * hashCode. Equality compares only the three strings.
 */
package app.elrevo;

import app.lang.Checks;
import app.metadata.MetadataUtils;
import app.util.HashUtils;

public final class ToolPackageJournalEntry {
    public final String txnId;
    public final String contentHash;
    public final String packageId;

    public ToolPackageJournalEntry(String txnId, String contentHash, String packageId) {
        // Only txnId is checked here, and equals and hashCode call methods on contentHash and
        // packageId, so a null in either of those makes them throw.
        Checks.requireParameter("txnId", txnId);
        this.txnId = txnId;
        this.contentHash = contentHash;
        this.packageId = packageId;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ToolPackageJournalEntry)) return false;
        ToolPackageJournalEntry other = (ToolPackageJournalEntry) o;
        // The phase never varies, so equals leaves it out.
        return Checks.areEqual(this.txnId, other.txnId) && 
               this.contentHash.equals(other.contentHash) && 
               this.packageId.equals(other.packageId);
    }

    public int hashCode() {
        int hash = HashUtils.mixString(this.txnId.hashCode() * 31, 31, this.contentHash);
        // the phase is always STAGING, so its share of the hash is a constant
        return (this.packageId.hashCode() + hash) * 31 - 1179540453;
    }

    public String toString() {
        StringBuilder sb = HashUtils.builderOf("ToolPackageJournalEntry(txnId=", this.txnId, ", contentHash=", this.contentHash, ", packageId=");
        return MetadataUtils.appendToString(sb, this.packageId, ", phase=STAGING)");
    }
}
