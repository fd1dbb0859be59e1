/*
 * Immutable snapshot of the local image models on offer, the selected id and backend, and a
 * per-model qnnVerificationCurrentByModelId map. Instances compare and hash by all four fields.
 */
package com.ralbetro.mca;

import ee.Intrinsics;

public final class LocalImageSelection {
    public final java.util.List models;
    /**
     * selectedId may be null. equals and hashCode both accept that, and a null id hashes to 0.
     */
    public final String selectedId;
    public final ImageBackend selectedBackend;
    public final java.util.LinkedHashMap qnnVerificationCurrentByModelId;

    public LocalImageSelection(java.util.List list, String str, ImageBackend imageBackend, java.util.LinkedHashMap linkedHashMap) {
        this.models = list;
        this.selectedId = str;
        this.selectedBackend = imageBackend;
        this.qnnVerificationCurrentByModelId = linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LocalImageSelection)) return false;
        LocalImageSelection localImageSelection = (LocalImageSelection) obj;
        if (!this.models.equals(localImageSelection.models)) return false;
        if (!Intrinsics.e(this.selectedId, localImageSelection.selectedId)) return false;
        // selectedBackend is compared by reference, not with equals.
        if (this.selectedBackend != localImageSelection.selectedBackend) return false;
        // Map equality ignores the LinkedHashMap's insertion order, and so does its hash code
        // below.
        return this.qnnVerificationCurrentByModelId.equals(localImageSelection.qnnVerificationCurrentByModelId);
    }

    public final int hashCode() {
        int i = this.models.hashCode() * 31;
        String str = this.selectedId;
        // Folds models, selectedId, selectedBackend and the map in that order with multiplier 31,
        // which matches the order of the checks in equals.
        return this.qnnVerificationCurrentByModelId.hashCode() + ((this.selectedBackend.hashCode() + ((i + (str == null ? 0 : str.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        return "LocalImageSelection(models=" + this.models + ", selectedId=" + this.selectedId + ", selectedBackend=" + this.selectedBackend + ", qnnVerificationCurrentByModelId=" + this.qnnVerificationCurrentByModelId + ")";
    }
}
