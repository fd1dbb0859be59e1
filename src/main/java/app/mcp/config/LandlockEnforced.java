/*
 * Records that Landlock is in force, with the ABI number in use and whether enforcement is
 * partial.
 */
package app.mcp.config;

public final class LandlockEnforced implements LandlockStatus {
    public final int landlockAbi;
    public final boolean partial;

    public LandlockEnforced(int landlockAbi, boolean partial) {
        this.landlockAbi = landlockAbi;
        this.partial = partial;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LandlockEnforced)) {
            return false;
        }
        LandlockEnforced landlockEnforced = (LandlockEnforced) obj;
        if (this.landlockAbi != landlockEnforced.landlockAbi) {
            return false;
        }
        // Equal only when both the ABI number and the partial flag match.
        return this.partial == landlockEnforced.partial;
    }

    public final int hashCode() {
        // Computed as 31 times the ABI hash plus the flag's hash; ABI 3 with partial false gives
        // 93 + 1237 = 1330.
        return Boolean.hashCode(this.partial) + (Integer.hashCode(this.landlockAbi) * 31);
    }

    public final String toString() {
        return "Enforced(landlockAbi=" + this.landlockAbi + ", partial=" + this.partial + ")";
    }
}
