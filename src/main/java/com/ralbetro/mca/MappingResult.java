/*
 * Wraps a McaPresetMapping as an InspectionMarker, with equality and hashing delegated to the
 * mapping.
 */
package com.ralbetro.mca;

public class MappingResult implements InspectionMarker {
    public final McaPresetMapping mapping;

    public MappingResult(McaPresetMapping mcaPresetMapping) {
        this.mapping = mcaPresetMapping;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MappingResult)) {
            return false;
        }
        if (!ee.l_2.e(this.mapping, ((MappingResult) obj).mapping)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls mapping.hashCode directly, so a null mapping makes this throw, while equals
        // compares through ee.l_2.e.
        return this.mapping.hashCode();
    }

    @Override
    public final String toString() {
        return "Mca(mapping=" + this.mapping + ")";
    }
}
