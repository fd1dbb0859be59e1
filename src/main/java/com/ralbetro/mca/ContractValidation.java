/*
 * An immutable value that wraps a list of contract mismatches and takes its equality, hash and
 * text from that list alone. Two validations are equal exactly when their lists compare equal, so
 * both element order and element equality decide the result.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import java.util.List;
import app.metadata.MetadataUtils;

public final class ContractValidation {
    public final List mismatches;

    public ContractValidation(List mismatches) {
        Intrinsics.i("mismatches", mismatches);
        this.mismatches = mismatches;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContractValidation)) {
            return false;
        }

        ContractValidation validation = (ContractValidation) other;

        if (!Intrinsics.areEqual(mismatches, validation.mismatches)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return mismatches.hashCode();
    }

    @Override
    public final String toString() {
        // The printed prefix is "ImageExecutionContractValidation(mismatches=", not the class
        // name, so searches of logged output need that text.
        return MetadataUtils.concatList("ImageExecutionContractValidation(mismatches=", ")", mismatches);
    }
}
