/*
 * Records a memory admission result for a local model: a mode, optional advisory text and an
 * estimatedDenseNeedBytes figure. Its hashCode and toString treat a blocker slot that is always
 * null.
 */
package com.ralbetro.mca;

import intrinsics.Intrinsics;
import util.HashUtils;

public final class LocalModelMemoryAdmission {
    public final String advisory;
    public final long estimatedDenseNeedBytes;
    public final AdmissionMode mode;

    public LocalModelMemoryAdmission(AdmissionMode admissionMode, String str, long j10, int i10) {
        // Bits of i10 replace the passed values with defaults: bit 4 sets advisory to null and bit
        // 8 sets the estimate to 0. For example, i10 = 12 applies both regardless of what was
        // passed, and any other bits are ignored.
        if ((i10 & 4) != 0) {
            str = null;
        }
        if ((i10 & 8) != 0) {
            j10 = 0;
        }
        this.mode = admissionMode;
        this.advisory = str;
        this.estimatedDenseNeedBytes = j10;
    }

    public final AdmissionMode getMode() {
        return this.mode;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LocalModelMemoryAdmission)) {
                return false;
            }
            LocalModelMemoryAdmission localModelMemoryAdmission = (LocalModelMemoryAdmission) obj;
            if (this.mode != localModelMemoryAdmission.mode || !Intrinsics.areEqual(this.advisory, localModelMemoryAdmission.advisory) || this.estimatedDenseNeedBytes != localModelMemoryAdmission.estimatedDenseNeedBytes) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // 961 is 31 times 31: mode is multiplied once for its own step and once for the blocker
        // slot, which always adds 0.
        int iHashCode = this.mode.hashCode() * 961;
        String str = this.advisory;
        return Long.hashCode(this.estimatedDenseNeedBytes) + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("LocalModelMemoryAdmission(mode=");
        sb2.append(this.mode);
        sb2.append(", blocker=null, advisory=");
        sb2.append(this.advisory);
        sb2.append(", estimatedDenseNeedBytes=");
        return HashUtils.appendLongThen(this.estimatedDenseNeedBytes, ")", sb2);
    }
}
