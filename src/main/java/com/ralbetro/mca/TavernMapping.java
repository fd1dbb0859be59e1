/*
 * Wraps one TavernPresetMapping as an InspectionMarker and delegates equality and hashing to the
 * mapping.
 */
package com.ralbetro.mca;

import kotlin.jvm.internal.Intrinsics;

public class TavernMapping implements InspectionMarker {
    public final TavernPresetMapping mapping;

    public TavernMapping(TavernPresetMapping tavernPresetMapping) {
        this.mapping = tavernPresetMapping;
    }

    public final boolean equals(Object obj) {
        // The class is not final and equals uses instanceof, so a subclass instance with an equal
        // mapping compares equal. hashCode needs a non-null mapping.
        return this == obj || ((obj instanceof TavernMapping) && Intrinsics.areEqual(this.mapping, ((TavernMapping) obj).mapping));
    }

    public final int hashCode() {
        return this.mapping.hashCode();
    }

    public final String toString() {
        return "Tavern(mapping=" + this.mapping + ")";
    }
}
