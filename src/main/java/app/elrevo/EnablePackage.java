/*
 * Value object naming a single package to enable, used through the Labeled interface. The package
 * id is the only state and drives the label, equality, hash and text form, so two instances with
 * the same id are interchangeable.
 */
package app.elrevo;

import app.lang.Checks;
import app.runtime3.StringFormatter;

public final class EnablePackage implements Labeled {
    public final String packageId;

    public EnablePackage(String packageId) {
        Checks.requireParameter("packageId", packageId);
        this.packageId = packageId;
    }

    @Override // app.elrevo.Labeled
    public String label() {
        return this.packageId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test makes an EnablePackage never equal a RemovePackage or RevokePackage,
        // even when their package ids match.
        return (other instanceof EnablePackage) && Checks.areEqual(this.packageId, ((EnablePackage) other).packageId);
    }

    public int hashCode() {
        // Hashes only the id, which matches equals comparing only the id.
        return this.packageId.hashCode();
    }

    public String toString() {
        return StringFormatter.concat("Enable(packageId=", this.packageId, ")");
    }
}
