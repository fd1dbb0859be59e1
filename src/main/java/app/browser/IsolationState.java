/*
 * Value object describing how the browser runs: a ProcessMode, an optional process name, an
 * overlay-availability flag and an optional reason. equals compares all four fields. hashCode
 * folds them together with the multiplier 31. toString prints them under the label
 * DshBrowserIsolationState.
 */
package app.browser;

import app.metadata.MetadataUtils;
import app.util.HashUtils;

public final class IsolationState {
    public final ProcessMode mode;
    public final String processName;
    public final boolean overlayAvailable;
    public final String reason;

    public IsolationState(ProcessMode mode, String processName, boolean overlayAvailable, String reason) {
        this.mode = mode;
        this.processName = processName;
        this.overlayAvailable = overlayAvailable;
        this.reason = reason;
    }


    @Override
    public final boolean equals(Object other1) {
        if (this != other1) {
            if (!(other1 instanceof IsolationState)) {
                return false;
            }
            IsolationState other = (IsolationState) other1;
            // mode is compared by reference, so two states match only when they hold the same
            // ProcessMode instance.
            if (this.mode != other.mode || !ee.l_2.e(this.processName, other.processName) || this.overlayAvailable != other.overlayAvailable || !ee.l_2.e(this.reason, other.reason)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // mode must be non-null because its hashCode is called directly. A null processName or
        // reason contributes 0 instead of throwing.
        int iHashCode = (this.mode.hashCode() * 31) + (this.processName == null ? 0 : this.processName.hashCode());
        int iCombineBoolean = HashUtils.combineBoolean(iHashCode * 31, 31, this.overlayAvailable);
        String str = this.reason;
        return iCombineBoolean + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("DshBrowserIsolationState(mode=").append(this.mode).append(", processName=").append(this.processName).append(", overlayAvailable=");
        return MetadataUtils.appendBoolAndStrings(", reason=", this.reason, ")", b, this.overlayAvailable);
    }
}
