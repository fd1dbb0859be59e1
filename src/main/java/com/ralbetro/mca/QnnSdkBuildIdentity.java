/*
 * Identifies a QNN SDK build by version, timestamp and serial. Only the timestamp goes through
 * Intrinsics.i, so version and serial may be null. Equality, hashing and printing cover all three
 * fields.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import hashing.HashUtils;
import app.metadata.MetadataUtils;

public final class QnnSdkBuildIdentity {
    public final String serial;
    public final String timestamp;
    public final String version;

    public QnnSdkBuildIdentity(String version, String timestamp, String serial) {
        Intrinsics.i("timestamp", timestamp);
        this.version = version;
        this.timestamp = timestamp;
        this.serial = serial;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QnnSdkBuildIdentity)) {
            return false;
        }
        QnnSdkBuildIdentity that = (QnnSdkBuildIdentity) other;
        return Intrinsics.areEqual(this.version, that.version) && Intrinsics.areEqual(this.timestamp, that.timestamp) && Intrinsics.areEqual(this.serial, that.serial);
    }

    public int hashCode() {
        String versionValue = this.version;
        // A null version contributes 0 * 31 = 0 before the timestamp is mixed in.
        int hashCode = HashUtils.mixString((versionValue == null ? 0 : versionValue.hashCode()) * 31, 31, this.timestamp);
        String serialValue = this.serial;
        // serial is added last, and it adds 0 when null.
        return hashCode + (serialValue != null ? serialValue.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("QnnSdkBuildIdentity(version=");
        sb.append(this.version);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", serial=");
        return MetadataUtils.appendTwo(sb, this.serial, ")");
    }
}
