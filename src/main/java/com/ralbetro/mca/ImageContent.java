/*
 * A ResultMarker variant carrying one LocalImageModelRecord; equality and hashing delegate to that
 * record and toString prints it as Image(model=...).
 */
package com.ralbetro.mca;

import ee.Intrinsics;

public final class ImageContent implements ResultMarker {
    public final LocalImageModelRecord model;

    /**
     * The record is stored as given, with no null check.
     */
    public ImageContent(LocalImageModelRecord modelRecord) {
        model = modelRecord;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageContent)) {
            return false;
        }
        return Intrinsics.areEqual(this.model, ((ImageContent) obj).model);
    }

    @Override
    public final int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public final String toString() {
        return "Image(model=" + this.model + ")";
    }
}
