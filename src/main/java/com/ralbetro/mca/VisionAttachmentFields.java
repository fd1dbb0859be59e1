/*
 * Wraps a MainUiState snapshot as a LocalImageStateSource and copies its input and statusMessage
 * references when constructed. getSnapshot hands back the wrapped snapshot, and equals and
 * hashCode cover the snapshot together with both copied values.
 */
package com.ralbetro.mca;

import lang.Checks;

public final class VisionAttachmentFields implements LocalImageStateSource {
    public final MainUiState snapshot;
    public final String input;
    public final String statusMessage;

    public VisionAttachmentFields(MainUiState snapshot) {
        // Input and statusMessage are taken from the snapshot once, here; later reads of these
        // fields return the copied references and do not read the snapshot again.
        String input = snapshot.input;
        String statusMessage = snapshot.statusMessage;
        Checks.checkParameter("snapshot", snapshot);
        // Of the two copied values only input is checked; statusMessage may be null, and hashCode
        // gives it 0 in that case.
        Checks.checkParameter("input", input);
        this.snapshot = snapshot;
        this.input = input;
        this.statusMessage = statusMessage;
    }

    @Override
    public MainUiState getSnapshot() {
        return snapshot;
    }

    @Override
    public boolean equals(Object any) {
        if (this == any) return true;
        if (!(any instanceof VisionAttachmentFields)) return false;
        VisionAttachmentFields other = (VisionAttachmentFields) any;
        if (!Checks.areEqual(snapshot, other.snapshot)) return false;
        if (!Checks.areEqual(input, other.input)) return false;
        if (!Checks.areEqual(statusMessage, other.statusMessage)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = snapshot.hashCode();
        result = (31 * result) + input.hashCode();
        result = (31 * result) + (statusMessage == null ? 0 : statusMessage.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "VisionAttachmentFields(snapshot=" + snapshot + ", input=" + input + ", statusMessage=" + statusMessage + ")";
    }
}
