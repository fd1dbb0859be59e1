/*
 * Result of one self-check: which check ran, whether it passed and a detail message. Equality
 * requires the same check constant, the same pass flag and equal detail text.
 */
package app.recovery;

import ee.l_2;
import hashing.HashUtils;
import app.metadata.MetadataUtils;

public final class SelfCheckProbe {
    public final SelfCheckName check;
    public final String detail;
    public final boolean ok;

    public SelfCheckProbe(SelfCheckName selfCheckName, boolean z, String str) {
        l_2.i("detail", str);
        this.check = selfCheckName;
        this.ok = z;
        this.detail = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelfCheckProbe)) {
            return false;
        }
        SelfCheckProbe selfCheckProbe = (SelfCheckProbe) obj;
        return this.check == selfCheckProbe.check && this.ok == selfCheckProbe.ok && l_2.e(this.detail, selfCheckProbe.detail);
    }

    /**
     * Hash starts from the check's hash times 31, folds in the ok flag, then adds detail's hash;
     * detail is dereferenced here, so it must be non-null.
     */
    public final int hashCode() {
        return this.detail.hashCode() + HashUtils.combineBoolean(this.check.hashCode() * 31, 31, this.ok);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DshSelfCheckProbe(check=");
        sb.append(this.check);
        sb.append(", ok=");
        sb.append(this.ok);
        sb.append(", detail=");
        return MetadataUtils.appendAndFinish(sb, this.detail, ")");
    }
}
