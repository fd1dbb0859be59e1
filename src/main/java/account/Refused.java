/*
 * Result of resolving an account popup when the popup is answered directly; it holds the error
 * result returned to the caller. hashCode throws NullPointerException on a null result.
 */
package account;

import app.console.ErrorResult;

import runtime.Intrinsics;

public final class Refused implements AuthResult {
    public final ErrorResult result;

    public Refused(ErrorResult result) {
        this.result = result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Refused)) return false;
        Refused that = (Refused) other;

        return Intrinsics.e(result, that.result);
    }

    public int hashCode() {
        return result.hashCode();
    }

    public String toString() {
        return "Refused(result=" + result + ")";
    }
}
