/*
 * Result of resolving an account popup when the browser should be launched; it pairs the attempt
 * to update with the authorize URL to open. Equality uses both fields, and a null in either one
 * makes hashCode throw NullPointerException.
 */
package account;

import runtime.Intrinsics;

public final class Open implements AuthResult {
    public final AuthAttempt machine;
    public final String url;

    public Open(AuthAttempt machine, String url) {
        this.machine = machine;
        this.url = url;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Open)) return false;
        Open that = (Open) other;

        if (!Intrinsics.e(machine, that.machine)) return false;
        return Intrinsics.e(url, that.url);
    }

    public int hashCode() {
        int result = machine.hashCode();
        result = 31 * result + url.hashCode();
        return result;
    }

    public String toString() {
        return "Open(machine=" + machine + ", url=" + url + ")";
    }
}
