/*
 * Identifies an operation by epoch and id together with a stage label, as an immutable value with
 * field-by-field equality.
 */
package com.ralbetro.mca;

import ee.Intrinsics;

public final class Operation {
    public final long epoch;
    public final long id;
    public final String stage;

    /**
     * The argument order differs from the field order: stage comes first, then epoch and id.
     */
    public Operation(String stage, long epoch, long id) {
        this.epoch = epoch;
        this.id = id;
        this.stage = stage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Operation)) {
            return false;
        }
        Operation operation = (Operation) other;
        if (this.epoch != operation.epoch) {
            return false;
        }
        if (this.id != operation.id) {
            return false;
        }
        if (!Intrinsics.e(this.stage, operation.stage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Long.hashCode(this.epoch) * 31;
        // stage is hashed without a null guard and nothing here checks it, so hashCode needs a
        // non-null stage. epoch, id and stage are folded in that order.
        return this.stage.hashCode() + l.e0_2.f(this.id, iHashCode, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbI = d2.y_2.i(this.epoch, "Operation(epoch=", ", id=");
        nb.i_2.o(this.id, ", stage=", this.stage, sbI);
        return sbI.append(")").toString();
    }
}
