/*
 * Immutable value holding a models string, the selected model id and backend, and a set of
 * suppressed paths. Equality and hashing are field by field, and toString lists every field.
 */
package com.ralbetro.mca;

import java.util.Set;

public final class LocalImageCatalogSnapshot {
    public final String models;
    public final String selectedModelId;
    public final String selectedBackend;
    public final Set suppressedPaths;

    public LocalImageCatalogSnapshot(String models, String selectedModelId, String selectedBackend, Set suppressedPaths) {
        this.models = models;
        this.selectedModelId = selectedModelId;
        this.selectedBackend = selectedBackend;
        this.suppressedPaths = suppressedPaths;
    }

    /**
     * Checks the fields in the order models, selectedModelId, selectedBackend, suppressedPaths and
     * returns false at the first pair that ee.l_2.e rejects.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalImageCatalogSnapshot)) {
            return false;
        }
        LocalImageCatalogSnapshot localImageCatalogSnapshot = (LocalImageCatalogSnapshot) obj;
        if (!ee.l_2.e(this.models, localImageCatalogSnapshot.models)) {
            return false;
        }
        if (!ee.l_2.e(this.selectedModelId, localImageCatalogSnapshot.selectedModelId)) {
            return false;
        }
        if (!ee.l_2.e(this.selectedBackend, localImageCatalogSnapshot.selectedBackend)) {
            return false;
        }
        return ee.l_2.e(this.suppressedPaths, localImageCatalogSnapshot.suppressedPaths);
    }

    /**
     * Chains the four fields with multiplier 31, counting a null string as 0. suppressedPaths is
     * dereferenced directly, so it must be non-null. Example: with all three strings null, ((0*31
     * + 0)*31 + 0)*31 is 0, so the result is just suppressedPaths.hashCode().
     */
    public final int hashCode() {
        String modelsValue = this.models;
        int i = 0;
        int hashCode = (modelsValue == null ? 0 : modelsValue.hashCode()) * 31;
        String modelId = this.selectedModelId;
        int combinedHash = (hashCode + (modelId == null ? 0 : modelId.hashCode())) * 31;
        String backend = this.selectedBackend;
        if (backend != null) {
            i = backend.hashCode();
        }
        return this.suppressedPaths.hashCode() + ((combinedHash + i) * 31);
    }

    public final String toString() {
        // The output keeps declaration order, for example "LocalImageCatalogSnapshot(models=…,
        // selectedModelId=…, selectedBackend=…, suppressedPaths=[…])".
        StringBuilder sb = l.e0_2.v("LocalImageCatalogSnapshot(models=", this.models, ", selectedModelId=", this.selectedModelId, ", selectedBackend=");
        sb.append(this.selectedBackend);
        sb.append(", suppressedPaths=");
        sb.append(this.suppressedPaths);
        sb.append(")");
        return sb.toString();
    }
}
