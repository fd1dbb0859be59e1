/*
 * Result carrying the loaded tool package list. equals and hashCode call methods on packages
 * directly, so the list the constructor stores must be non-null. Two results are equal when their
 * lists are.
 */
package app.agent4;

import java.util.ArrayList;
import util.HashUtils;

public final class LoadedToolPackages implements PackageListResult {

    public final ArrayList packages;

    public LoadedToolPackages(ArrayList arrayList) {
        this.packages = arrayList;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LoadedToolPackages) {
            return this.packages.equals(((LoadedToolPackages) obj).packages);
        }
        return false;
    }


    @Override
    public final int hashCode() {
        return this.packages.hashCode();
    }


    @Override
    public final String toString() {
        return HashUtils.wrap("Loaded(packages=", ")", this.packages);
    }
}
