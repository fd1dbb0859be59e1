/*
 * Value object carrying an action id, a LaunchResult kind, the user-visible text, an optional
 * requested output count and a ValueSupplier held as stillOwned. Equality and hashing span all
 * five fields, the supplier object included, so two actions differing only in their supplier are
 * distinct values.
 */
package com.ralbetro.mca;

import app.chat3.LaunchResult;

import app.callbacks.ValueSupplier;
import intrinsics.Intrinsics;

public final class PendingChatImageAction {
    public final String actionId;
    public final LaunchResult kind;
    public final String visibleUserText;
    public final Integer requestedOutputCount;
    public final ValueSupplier stillOwned;

    /**
     * actionId, kind, visibleUserText and stillOwned go through Intrinsics.checkNotNullParameter;
     * requestedOutputCount is the only argument left unchecked, and hashCode maps its null to 0.
     */
    public PendingChatImageAction(
            String actionId,
            LaunchResult kind,
            String visibleUserText,
            Integer requestedOutputCount,
            ValueSupplier stillOwned) {
        Intrinsics.checkNotNullParameter("id", actionId);
        Intrinsics.checkNotNullParameter("kind", kind);
        Intrinsics.checkNotNullParameter("visibleUserText", visibleUserText);
        Intrinsics.checkNotNullParameter("stillOwned", stillOwned);
        this.actionId = actionId;
        this.kind = kind;
        this.visibleUserText = visibleUserText;
        this.requestedOutputCount = requestedOutputCount;
        this.stillOwned = stillOwned;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingChatImageAction)) return false;
        PendingChatImageAction that = (PendingChatImageAction) other;
        if (!Intrinsics.areEqual(this.actionId, that.actionId)) return false;
        // kind is compared by reference rather than through Intrinsics.areEqual, unlike the other
        // reference fields.
        if (this.kind != that.kind) return false;
        if (!Intrinsics.areEqual(this.visibleUserText, that.visibleUserText)) return false;
        if (!Intrinsics.areEqual(this.requestedOutputCount, that.requestedOutputCount)) return false;
        return Intrinsics.areEqual(this.stillOwned, that.stillOwned);
    }

    @Override
    public int hashCode() {
        int result = this.actionId.hashCode();
        result = result * 31 + this.kind.hashCode();
        result = result * 31 + this.visibleUserText.hashCode();
        result = result * 31 + (this.requestedOutputCount == null ? 0 : this.requestedOutputCount.hashCode());
        return result * 31 + this.stillOwned.hashCode();
    }

    @Override
    public String toString() {
        // The text form labels actionId as "id".
        return "PendingChatImageAction(id=" + this.actionId + ", kind=" + this.kind + ", visibleUserText=" + this.visibleUserText + ", requestedOutputCount=" + this.requestedOutputCount + ", stillOwned=" + this.stillOwned + ")";
    }
}
