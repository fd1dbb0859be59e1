/*
 * Run event for a finished job: kind holds the result type, while code and detail are optional
 * error texts. All three take part in equality and hashing.
 */
package app.video2;

import app.metadata.MetadataUtils;
import l.HashUtils;

public final class Outcome extends RunEvent {
    public final String code;
    public final String detail;
    public final String kind;

    /**
     * The parameter order is kind, code, detail, and the fields are stored without checks.
     */
    public Outcome(String kind, String code, String detail) {
        this.kind = kind;
        this.code = code;
        this.detail = detail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Outcome)) {
            return false;
        }
        Outcome outcome = (Outcome) obj;
        if (ee.l_2.e(this.kind, outcome.kind) && ee.l_2.e(this.code, outcome.code) && ee.l_2.e(this.detail, outcome.detail)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // kind is hashed without a null check. VideoWorkerCallbackStub maps a null resultType to
        // "", so kind stays non-null there, while a null code or detail adds 0.
        int hashCode = this.kind.hashCode() * 31;
        String str = this.code;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.detail;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        return MetadataUtils.appendTwo(HashUtils.v("Outcome(kind=", this.kind, ", code=", this.code, ", detail="), this.detail, ")");
    }
}
