/*
 * SelectionState that wraps one MemorySelection; equality, hash and text all defer to that
 * selection.
 */
package agent.memory;

import ee.Intrinsics;

public final class FrozenSelection implements SelectionState {

    public final MemorySelection selection;

    public FrozenSelection(final MemorySelection selection) {
        // The selection is passed to Intrinsics.i before it is kept.
        Intrinsics.i("selection", selection);
        this.selection = selection;
    }

    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FrozenSelection) {
            return Intrinsics.areEqual(this.selection, ((FrozenSelection) obj).selection);
        }
        return false;
    }

    public int hashCode() {
        return this.selection.hashCode();
    }

    public String toString() {
        // Prints Frozen(...) around the selection's own toString, which is built only from the
        // space count.
        return "Frozen(selection=" + this.selection + ")";
    }
}
