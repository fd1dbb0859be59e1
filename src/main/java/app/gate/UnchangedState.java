/*
 * Immutable pair of a binding id and an epoch with value equality; hashCode dereferences the id,
 * so the id must be non-null there.
 */
package app.gate;

import app.chat3.ComposeUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class UnchangedState {
    public final String id;
    public final long epoch;

    public UnchangedState(String id, long epoch) {
        this.id = id;
        this.epoch = epoch;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnchangedState)) {
            return false;
        }
        UnchangedState unchangedState = (UnchangedState) other;
        // Both the id and the epoch must match; the same id at epoch 3 and at epoch 4 compares
        // unequal.
        if (!Intrinsics.areEqual(this.id, unchangedState.id) || this.epoch != unchangedState.epoch) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.epoch) + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The label, id and epoch go in through one helper; only the closing bracket is appended
        // here.
        StringBuilder builder = ComposeUtilsKt.builderOf(this.epoch, "Unchanged(id=", this.id, ", epoch=");
        builder.append(")");
        return builder.toString();
    }
}
