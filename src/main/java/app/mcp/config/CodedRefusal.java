/*
 * A Refusal that carries a FailureCode together with a detail text. Equality, hashing and the text
 * form all use both fields, and the code is compared by identity.
 */
package app.mcp.config;

import ee.l_2;

public final class CodedRefusal implements Refusal {

    public final FailureCode code;

    public final String detail;

    public CodedRefusal(FailureCode code, String detail) {
        l_2.i("detail", detail);
        this.code = code;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodedRefusal)) {
            return false;
        }
        CodedRefusal codedRefusal = (CodedRefusal) obj;
        if (this.code != codedRefusal.code) {
            return false;
        }
        if (!l_2.e(this.detail, codedRefusal.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is code*31 + detail. The constructor passes only detail to l_2.i, so a null code
        // reaches this line and throws NullPointerException.
        return this.detail.hashCode() + (this.code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The label is Refused(...) rather than the class name.
        return "Refused(code=" + this.code + ", detail=" + this.detail + ")";
    }
}
