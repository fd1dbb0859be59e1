/*
 * Groups three device strings, soc, abi and buildFingerprint, into one value; two identities are
 * equal only when all three strings match, and the hash and text form follow the same field order.
 */
package com.ralbetro.mca;

import intrinsics.Intrinsics;

public final class QnnImageDeviceIdentity {
    public final String soc;
    public final String abi;
    public final String buildFingerprint;

    /**
     * Stores the three strings without checks; hashCode calls hashCode on each, so hashing needs
     * all three non-null.
     */
    public QnnImageDeviceIdentity(String soc, String abi, String buildFingerprint) {
        this.soc = soc;
        this.abi = abi;
        this.buildFingerprint = buildFingerprint;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QnnImageDeviceIdentity)) {
            return false;
        }
        QnnImageDeviceIdentity that = (QnnImageDeviceIdentity) other;
        if (!Intrinsics.areEqual(this.soc, that.soc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.abi, that.abi)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buildFingerprint, that.buildFingerprint)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Order matters: folding soc, abi and buildFingerprint with multiplier 31 makes swapped
        // values, such as soc and abi exchanged, hash differently.
        int result = this.soc.hashCode();
        result = result * 31 + this.abi.hashCode();
        return result * 31 + this.buildFingerprint.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("QnnImageDeviceIdentity(");
        sb.append("soc=").append(this.soc).append(", ");
        sb.append("abi=").append(this.abi).append(", ");
        sb.append("buildFingerprint=").append(this.buildFingerprint);
        sb.append(")");
        return sb.toString();
    }
}
