/*
 * Bundles a list of models, an insertion-ordered id mapping and a list of diagnostics into one
 * value with field-by-field equality, hashing and a string form. The constructor stores the given
 * references without copying them.
 */
package app.models;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ModelIdentityReconciliation {

    public final List models;

    public final LinkedHashMap idMapping;

    public final ArrayList diagnostics;

    public ModelIdentityReconciliation(List models, LinkedHashMap idMapping,
                                       ArrayList diagnostics) {
        this.models = models;
        this.idMapping = idMapping;
        this.diagnostics = diagnostics;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ModelIdentityReconciliation) {
                ModelIdentityReconciliation other = (ModelIdentityReconciliation) o;
                // Two instances are equal only when all three fields match by their own equals;
                // the fields must be non-null here and in hashCode.
                if (models.equals(other.models)
                    && idMapping.equals(other.idMapping)
                    && diagnostics.equals(other.diagnostics))
                    return true;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes as (m*31+i)*31+d, with int overflow wrapping, so m=1, i=2, d=3
        // gives 1026.
        int h = models.hashCode() * 31;
        h = (h + idMapping.hashCode()) * 31;
        return h + diagnostics.hashCode();
    }

    @Override
    public final String toString() {
        return "ModelIdentityReconciliation(models=" + models + ", idMapping=" + idMapping + ", diagnostics=" + diagnostics + ")";
    }

}
