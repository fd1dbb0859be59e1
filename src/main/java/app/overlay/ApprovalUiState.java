/*
 * Immutable record of one pending command approval for the overlay: request id, masked command
 * text, deadline and timeout, the last two in milliseconds. Equality and hashing cover all four
 * fields, and toString renders them as "DshOverlayApprovalUi(...)".
 */
package app.overlay;

import app.localapi.Utils;
import app.tasks.Formatter;
import app.util.HashUtils;

public class ApprovalUiState {
    public final long requestId;
    public final String commandMasked;
    public final long deadlineMillis;
    public final long timeoutMillis;

    public ApprovalUiState(long requestId, long deadlineMillis, long timeoutMillis, String commandMasked) {
        this.requestId = requestId;
        this.commandMasked = commandMasked;
        this.deadlineMillis = deadlineMillis;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApprovalUiState)) {
            return false;
        }
        ApprovalUiState that = (ApprovalUiState) other;
        if (this.requestId != that.requestId) {
            return false;
        }
        if (!ee.l_2.e(this.commandMasked, that.commandMasked)) {
            return false;
        }
        if (this.deadlineMillis != that.deadlineMillis) {
            return false;
        }
        return this.timeoutMillis == that.timeoutMillis;
    }

    @Override
    public final int hashCode() {
        // Starts from requestId's hash times 31, folds in the masked command and the deadline with
        // multiplier 31, then adds the timeout's hash, so every field that equals compares also
        // feeds the hash.
        return Long.hashCode(this.timeoutMillis) + HashUtils.combineLong(this.deadlineMillis, HashUtils.combineString(Long.hashCode(this.requestId) * 31, 31, this.commandMasked), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = Utils.buildLong(this.requestId, "DshOverlayApprovalUi(id=", ", commandMasked=", this.commandMasked);
        Formatter.appendLongPair(this.deadlineMillis, ", deadlineMillis=", ", timeoutMillis=", builder);
        return HashUtils.finishLong(this.timeoutMillis, ")", builder);
    }
}
