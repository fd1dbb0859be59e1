package app.agent4;

import java.util.ArrayList;
import util.HashUtils;

public final class LoadedPackages2 implements PackageListResult {

    public final ArrayList packages;

    /**
     * The list is not checked. A null packages makes equals and hashCode throw
     * NullPointerException.
     */
    public LoadedPackages2(ArrayList arrayList) {
        this.packages = arrayList;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LoadedPackages2) {
            return this.packages.equals(((LoadedPackages2) obj).packages);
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
