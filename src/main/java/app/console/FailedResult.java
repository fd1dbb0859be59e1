/*
 * Immutable outcome describing a failed action by its target, plugin, reason code and detail text,
 * compared field by field and printed as Failed(...).
 */
package app.console;

import app.runtime3.StringFormatter;
import checks.Intrinsics;
import hashing.HashUtils;

public final class FailedResult implements Outcome {

    public final ActionTarget operation;
    public final String plugin;
    public final String reasonCode;
    public final String detail;

    /**
     * No null checks are made here, yet hashCode dereferences operation and detail, so both must
     * be non-null before the result is hashed.
     */
    public FailedResult(ActionTarget operation, String plugin, String reasonCode, String detail) {
        this.operation = operation;
        this.plugin = plugin;
        this.reasonCode = reasonCode;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedResult)) {
            return false;
        }
        // The target is compared with ==, by reference, not through equals().
        if (this.operation != ((FailedResult) other).operation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plugin, ((FailedResult) other).plugin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reasonCode, ((FailedResult) other).reasonCode)) {
            return false;
        }
        return Intrinsics.areEqual(this.detail, ((FailedResult) other).detail);
    }

    @Override
    public final int hashCode() {
        // The hash starts from operation's hash times 31, folds in plugin and then reasonCode
        // through HashUtils.mixString with factor 31, and adds detail's hash last.
        int result = HashUtils.mixString(HashUtils.mixString(this.operation.hashCode() * 31, 31, this.plugin), 31, this.reasonCode);
        return this.detail.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringFormatter.appendPairsAndClose(new StringBuilder("Failed(operation=").append(this.operation).append(", plugin=").append(this.plugin)
                .append(", reasonCode="), this.reasonCode, ", detail=", this.detail, ")");
    }
}
