/*
 * Describes one device access channel for display: its connection kind, setup status with a label,
 * a message severity tone, a required result summary, an optional grant hint, and whether the
 * channel has been probed. It is an immutable value with field-by-field equals, hashCode and
 * toString. DshDeviceAccessUiState holds one instance for root and one for ADB.
 */
package app.maintenance;

import adb.AdbConnectionKind;
import adb.AdbSetupState;

import app.download.MessageSeverity;

import app.tasks.Formatter;

import checks.ValueChecks;

import hashing.HashUtils;

import pointer.icon.StringBuilderUtils;

public final class DshDeviceChannelView {
    public final AdbConnectionKind kind;
    public final AdbSetupState status;
    public final String statusLabel;
    public final MessageSeverity tone;
    public final String resultSummary;
    public final String grantHint;
    public final boolean probed;

    public DshDeviceChannelView(AdbConnectionKind kind, AdbSetupState status, String statusLabel, MessageSeverity tone, String resultSummary, String grantHint, boolean probed) {
        // Only resultSummary is checked for null here; the constructor accepts null for every
        // other reference field.
        ValueChecks.requireNotNull("resultSummary", resultSummary);
        this.kind = kind;
        this.status = status;
        this.statusLabel = statusLabel;
        this.tone = tone;
        this.resultSummary = resultSummary;
        this.grantHint = grantHint;
        this.probed = probed;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DshDeviceChannelView)) {
            return false;
        }
        DshDeviceChannelView other = (DshDeviceChannelView) obj;
        // kind, status and tone are compared by reference, while the strings go through the
        // null-tolerant ValueChecks.areEqual.
        if (this.kind != other.kind) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        if (!ValueChecks.areEqual(this.statusLabel, other.statusLabel)) {
            return false;
        }
        if (this.tone != other.tone) {
            return false;
        }
        if (!ValueChecks.areEqual(this.resultSummary, other.resultSummary)) {
            return false;
        }
        if (!ValueChecks.areEqual(this.grantHint, other.grantHint)) {
            return false;
        }
        return this.probed == other.probed;
    }

    public int hashCode() {
        // Calls hashCode on kind, status and tone directly, so hashing requires them to be
        // non-null. The fields are folded in declaration order with multiplier 31, and probed is
        // added last without one.
        return Boolean.hashCode(this.probed) + HashUtils.mixString(HashUtils.mixString((this.tone.hashCode() + HashUtils.mixString((this.status.hashCode() + (this.kind.hashCode() * 31)) * 31, 31, this.statusLabel)) * 31, 31, this.resultSummary), 31, this.grantHint);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("DshDeviceChannelView(kind=");
        builder.append(this.kind);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", statusLabel=");
        builder.append(this.statusLabel);
        builder.append(", tone=");
        builder.append(this.tone);
        builder.append(", resultSummary=");
        // The helpers append resultSummary, grantHint and probed with their labels in that order,
        // and finish with the closing parenthesis.
        StringBuilderUtils.appendTwoStrings(builder, this.resultSummary, ", grantHint=", this.grantHint, ", probed=");
        return Formatter.finishWithBoolean(")", builder, this.probed);
    }
}
