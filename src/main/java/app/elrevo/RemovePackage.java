/*
 * Value object naming a single package to remove, used through the Labeled interface. The package
 * id alone decides the label, equality, hash and text form.
 */
package app.elrevo;

import app.lang.Checks;
import app.runtime3.StringFormatter;

public final class RemovePackage implements Labeled {
    public final String packageId;

    public RemovePackage(String packageId) {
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
        // The instanceof test keeps a removal distinct from an enable or revoke request for the
        // same package id.
        return (other instanceof RemovePackage) && Checks.areEqual(this.packageId, ((RemovePackage) other).packageId);
    }

    public int hashCode() {
        // Hashes only the id, consistent with equals.
        return this.packageId.hashCode();
    }

    public String toString() {
        return StringFormatter.concat("Remove(packageId=", this.packageId, ")");
    }
}
