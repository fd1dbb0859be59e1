/*
 * ThemeOutcome carrying a MaintenanceFailure. It is equal to another InvalidTheme only through its
 * failure.
 */
package app.recovery;

import ee.l_2;

public final class InvalidTheme implements ThemeOutcome {
    public final MaintenanceFailure failure;

    public InvalidTheme(MaintenanceFailure maintenanceFailure) {
        this.failure = maintenanceFailure;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InvalidTheme) {
            return l_2.e(this.failure, ((InvalidTheme) obj).failure);
        }
        return false;
    }

    public final int hashCode() {
        // Hashes failure alone, matching equals. A null failure makes this throw.
        return this.failure.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Invalid(failure=");
        sb.append(this.failure);
        sb.append(')');
        return sb.toString();
    }
}
