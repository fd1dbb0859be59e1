package com.ralbetro.mca;

/**
 * An editor's state as the worker-event reducers see it: the current selection. Worked out from
 * IntRangeTransform, which moves the selection to the range a worker event reports.
 */
public final class EditorState {
    public final TextSelection selection;

    public EditorState(TextSelection selection) {
        this.selection = selection;
    }

    /**
     * Copy with a new selection. Bit 1 of mask keeps the old selection; the two later arguments
     * and mask bits stand for parts the callers never set and are ignored.
     */
    public static EditorState withSelection(EditorState state, TextSelection selection, Object unused2, Object unused3, int mask) {
        if ((mask & 2) != 0) {
            selection = state.selection;
        }
        return new EditorState(selection);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EditorState && java.util.Objects.equals(this.selection, ((EditorState) obj).selection);
    }

    @Override
    public int hashCode() {
        return this.selection == null ? 0 : this.selection.hashCode();
    }

    @Override
    public String toString() {
        return "EditorState(selection=" + this.selection + ")";
    }
}
