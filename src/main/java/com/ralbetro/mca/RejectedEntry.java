/*
 * Pairs a file name with the reason it was rejected, with equality, hashing and a readable
 * toString over both fields.
 */
package com.ralbetro.mca;

import ee.l_2;
import app.tasks.Formatter;

public final class RejectedEntry {
    public final String fileName;
    public final String reason;

    public RejectedEntry(String fileName, String reason) {
        this.fileName = fileName;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectedEntry)) {
            return false;
        }
        RejectedEntry rejectedEntry = (RejectedEntry) obj;
        return l_2.e(this.fileName, rejectedEntry.fileName) && l_2.e(this.reason, rejectedEntry.reason);
    }

    @Override
    public final int hashCode() {
        // Both fields' hashCode is called, so hashing needs non-null values even though the
        // constructor accepts null. The result is the file name hash times 31 plus the reason
        // hash.
        return this.reason.hashCode() + (this.fileName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Formatter.concatParts("RejectedEntry(fileName=", this.fileName, ", reason=", this.reason, ")");
    }
}
