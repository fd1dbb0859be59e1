/*
 * Holds a device-wide scope for an operation: an operation label, an optional selector hash and a
 * user-visible summary. The constructor validates both texts and, when present, the hash. hashCode
 * and toString also include a target package fixed at null and a scope version fixed at 2, neither
 * of which is stored in a field.
 */
package agent;

import app.metadata.MetadataUtils;
import lang.Checks;
import util.HashUtils;

/** Device-wide scope of an operation. */
public final class Device implements ReadResult {
    public final String operation;
    public final String selectorHash;
    public final String userVisibleSummary;

    public Device(int defaultsMask, String operation, String selectorHash, String userVisibleSummary) {
        // Bit 4 of the mask leaves selectorHash at its default of null.
        if ((defaultsMask & 4) != 0) {
            selectorHash = null;
        }
        // Only the summary gets the null check. operation gets only the text rule, and
        // selectorHash may stay null.
        Checks.requireNonNullParam("userVisibleSummary", userVisibleSummary);
        this.operation = operation;
        this.selectorHash = selectorHash;
        this.userVisibleSummary = userVisibleSummary;
        ArtifactCommitRow.requireValidText(operation, "device operation");
        ArtifactCommitRow.requireValidText(userVisibleSummary, "device user-visible summary");
        // A present hash must be 64 characters of 0-9 and a-f; null skips the test.
        if (selectorHash != null && !HashUtils.matchesPattern("^[0-9a-f]{64}$", "compile(...)", selectorHash)) {
            throw new IllegalArgumentException("device selector hash must be lowercase SHA-256");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Device)) {
            return false;
        }
        Device device = (Device) obj;
        return this.operation.equals(device.operation) && Checks.equal(this.selectorHash, device.selectorHash) && Checks.equal(this.userVisibleSummary, device.userVisibleSummary);
    }

    public final int hashCode() {
        String hash = this.selectorHash;
        // 961 is 31 times 31. operation is multiplied by 31 twice with 0 added between, which is
        // the slot where toString prints targetPackage=null. The fixed version 2 is added at the
        // end.
        return Integer.hashCode(2) + HashUtils.mixString(((this.operation.hashCode() * 961) + (hash == null ? 0 : hash.hashCode())) * 31, 31, this.userVisibleSummary);
    }

    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("Device(operation=", this.operation, ", targetPackage=null, selectorHash=", this.selectorHash, ", userVisibleSummary=");
        return MetadataUtils.appendAndFinish(builder, this.userVisibleSummary, ", scopeVersion=2)");
    }
}
