/*
 * Pairs a MainUiState snapshot with a busy flag and a status message, and exposes the snapshot
 * through LocalImageStateSource. copy keeps the snapshot of the instance it is given and replaces
 * only the flag and the message, so a status update built with copy keeps the same snapshot
 * object.
 */
package com.ralbetro.mca;

import app.metadata.MetadataUtils;
import hashing.HashUtils;

/**
 * Busy flag and status text shown alongside an MainUiState snapshot.
 */
public final class UiOperationFeedbackFields implements LocalImageStateSource {
    public final MainUiState snapshot;
    public final boolean busy;
    public final String statusMessage;

    /**
     * The parameter order is snapshot, message, flag, which differs from the field order.
     * statusMessage gets no ee.l_2.i call, and hashCode treats it as nullable.
     */
    public UiOperationFeedbackFields(MainUiState appState, String str, boolean z) {
        ee.l_2.i("snapshot", appState);
        this.snapshot = appState;
        this.busy = z;
        this.statusMessage = str;
    }

    /**
     * Takes the busy flag before the message, the reverse of the constructor, and passes them on
     * in the constructor's order. For example, copy(x, true, "Saving") yields x.snapshot with busy
     * true and statusMessage "Saving".
     */
    public static UiOperationFeedbackFields copy(UiOperationFeedbackFields uiOperationFeedbackFields, boolean z, String str) {
        MainUiState snapshot = uiOperationFeedbackFields.snapshot;
        uiOperationFeedbackFields.getClass();
        ee.l_2.i("snapshot", snapshot);
        return new UiOperationFeedbackFields(snapshot, str, z);
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiOperationFeedbackFields)) {
            return false;
        }
        UiOperationFeedbackFields uiOperationFeedbackFields = (UiOperationFeedbackFields) obj;
        return ee.l_2.e(this.snapshot, uiOperationFeedbackFields.snapshot) && this.busy == uiOperationFeedbackFields.busy && ee.l_2.e(this.statusMessage, uiOperationFeedbackFields.statusMessage);
    }

    public final int hashCode() {
        int iE = HashUtils.hashBoolean(this.snapshot.hashCode() * 31, 31, this.busy);
        String str = this.statusMessage;
        // A null statusMessage contributes 0.
        return iE + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UiOperationFeedbackFields(snapshot=");
        sb.append(this.snapshot);
        sb.append(", busy=");
        sb.append(this.busy);
        sb.append(", statusMessage=");
        return MetadataUtils.appendTwo(sb, this.statusMessage, ")");
    }
}
