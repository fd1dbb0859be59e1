/*
 * Value holding a rejection reason that serves as both an InspectionMarker and a TextModelInfo;
 * its equality, hash and text form depend only on the reason.
 */
package com.ralbetro.mca;

import ee.l_2;
import s.z_2;

public final class Rejected implements InspectionMarker, TextModelInfo {
    public final String reason;

    public Rejected(String str) {
        this.reason = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rejected)) {
            return false;
        }
        if (l_2.e(this.reason, ((Rejected) obj).reason)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Calls reason.hashCode() directly, so reason must be non-null for hashing.
        return this.reason.hashCode();
    }

    public final String toString() {
        return z_2.j("Rejected(reason=", this.reason, ")");
    }
}
