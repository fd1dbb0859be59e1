/*
 * Records the result of a repair pass as counts of repaired and failed rows plus an optional
 * failure message, as an immutable value. Equality and hashing cover all three fields, and a null
 * message is allowed in both.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import ee.l_2;
import app.metadata.MetadataUtils;
import support.HashUtils;

public final class RepairOutcome {
    public final int repairedRows;
    public final int failedRows;
    public final String failureMessage;

    public RepairOutcome(int repairedRows, int failedRows, String failureMessage) {
        this.repairedRows = repairedRows;
        this.failedRows = failedRows;
        this.failureMessage = failureMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RepairOutcome)) {
            return false;
        }
        RepairOutcome repairOutcome = (RepairOutcome) obj;
        return this.repairedRows == repairOutcome.repairedRows && this.failedRows == repairOutcome.failedRows && l_2.e(this.failureMessage, repairOutcome.failureMessage);
    }

    @Override
    public final int hashCode() {
        // Combines repairedRows and then failedRows with multiplier 31, then adds the message
        // hash, or 0 when the message is null.
        int hashCombine = ComposeUtilsKt.hashCombine(this.failedRows, Integer.hashCode(this.repairedRows) * 31, 31);
        String message = this.failureMessage;
        return hashCombine + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        // The text form begins with "Outcome(" rather than the full class name; a null message is
        // passed on for appending.
        StringBuilder formatIntFields = HashUtils.formatIntFields(this.repairedRows, "Outcome(repairedRows=", ", failedRows=", ", failureMessage=", this.failedRows);
        return MetadataUtils.appendTail(formatIntFields, this.failureMessage, ")");
    }
}
