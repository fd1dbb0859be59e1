/*
 * Failure ServerStatus that carries a FailureCode and a required detail text. Equality compares
 * code by reference and detail by value. hashCode combines them as code.hashCode() * 31 +
 * detail.hashCode(), matching equals.
 */
package app.mcp.config;

public final class Failed implements ServerStatus {

    public final FailureCode code;

    public final String detail;

    public Failed(FailureCode code, String detail) {
        ee.l_2.i("detail", detail);
        this.code = code;
        this.detail = detail;
    }

    public final boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof Failed)) return false;
        Failed other = (Failed)o;

        if(this.code != other.code) return false;
        if(!ee.l_2.e(this.detail, other.detail)) return false;
        return true;
    }

    public final int hashCode() {
        int tmph = this.code.hashCode() * 31;
        return this.detail.hashCode() + tmph;
    }

    public final String toString() {
        return "Failed(code=" + this.code + ", detail=" + this.detail + ")";
    }
}
