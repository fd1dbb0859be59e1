/*
 * Wraps the list of local packages produced by a successful package load. Equality, hashing and
 * text all delegate to that list.
 */
package app.agent4;

import app.util.DataClassHelpers;
import java.util.ArrayList;

public final class LoadedPackages implements PackageLoadResult {

    public final ArrayList<LocalPackage> packages;

    public LoadedPackages(ArrayList<LocalPackage> arrayList) {
        this.packages = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedPackages)) {
            return false;
        }
        // Uses ArrayList.equals, so two results are equal only when they hold equal packages in
        // the same order.
        return this.packages.equals(((LoadedPackages) obj).packages);
    }

    public final int hashCode() {
        return this.packages.hashCode();
    }

    public final String toString() {
        return DataClassHelpers.wrap("Loaded(packages=", ")", this.packages);
    }
}
