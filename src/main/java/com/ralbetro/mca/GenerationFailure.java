/*
 * Represents a failed generation with an optional change and an optional detail, both nullable. It
 * has value equality and prints with the label Failed rather than the class name.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import app.tasks.Formatter;

public final class GenerationFailure implements ChatMarker, PresetValues {
    public final String change;
    public final String detail;

    public GenerationFailure(String change, String detail) {
        this.change = change;
        this.detail = detail;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenerationFailure)) {
            return false;
        }
        GenerationFailure that = (GenerationFailure) other;
        return Intrinsics.areEqual(this.change, that.change) && Intrinsics.areEqual(this.detail, that.detail);
    }

    public int hashCode() {
        String changeValue = this.change;
        // With both fields null the hash is 0 * 31 + 0 = 0. A change of "a" alone gives 97 * 31 =
        // 3007.
        int hashCode = (changeValue == null ? 0 : changeValue.hashCode()) * 31;
        String detailValue = this.detail;
        return hashCode + (detailValue != null ? detailValue.hashCode() : 0);
    }

    public String toString() {
        // Printed as Failed(change=..., detail=...). Null fields appear as the text null.
        return Formatter.concatParts("Failed(change=", this.change, ", detail=", this.detail, ")");
    }
}
