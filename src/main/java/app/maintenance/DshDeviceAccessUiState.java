/*
 * Holds one immutable snapshot of the device access screen: the root and ADB channel views, which
 * connection kind is busy, the ADB endpoint text and its error, auto-connect state, a retry note,
 * provisioning state and the pairing form. Updates produce a new snapshot through the static copy,
 * which merges selected fields of an existing snapshot with new arguments. equals and hashCode
 * cover all fifteen fields, so two snapshots with identical content are equal and hash alike.
 */
package app.maintenance;

import adb.AdbConnectionKind;
import adb.AutoConnectState;

import app.chat3.ComposeUtilsKt;

import app.metadata.MetadataUtils;

import checks.ValueChecks;

import hashing.HashUtils;

import pointer.icon.StringBuilderUtils;

public final class DshDeviceAccessUiState {
    public final DshDeviceChannelView root;
    public final DshDeviceChannelView adb;
    /**
     * Null means no connection operation is running; DeviceChannelBlock derives its idle flags
     * from this alone.
     */
    public final AdbConnectionKind busy;
    public final String adbEndpoint;
    /**
     * Null when the endpoint has no error; any non-null value marks the input and is shown as
     * text.
     */
    public final String adbEndpointError;
    public final AutoConnectState autoConnect;
    /**
     * Null hides the retry note, and a non-null value also turns DeviceChannelBlock's connecting
     * flag off.
     */
    public final String retryNote;
    public final AdbProvisioningUiState provisioning;
    public final boolean pairingEnabled;
    public final boolean pairingExpanded;
    public final String pairingEndpoint;
    public final String pairingCode;
    public final boolean pairingBusy;
    public final String pairingResult;
    public final String pairingFailure;

    public DshDeviceAccessUiState(DshDeviceChannelView root, DshDeviceChannelView adb, AdbConnectionKind busy, String adbEndpoint, String adbEndpointError, AutoConnectState autoConnect, String retryNote, AdbProvisioningUiState provisioning, boolean pairingEnabled, boolean pairingExpanded, String pairingEndpoint, String pairingCode, boolean pairingBusy, String pairingResult, String pairingFailure) {
        this.root = root;
        this.adb = adb;
        this.busy = busy;
        this.adbEndpoint = adbEndpoint;
        this.adbEndpointError = adbEndpointError;
        this.autoConnect = autoConnect;
        this.retryNote = retryNote;
        this.provisioning = provisioning;
        this.pairingEnabled = pairingEnabled;
        this.pairingExpanded = pairingExpanded;
        this.pairingEndpoint = pairingEndpoint;
        this.pairingCode = pairingCode;
        this.pairingBusy = pairingBusy;
        this.pairingResult = pairingResult;
        this.pairingFailure = pairingFailure;
    }

    // Each bit of mask selects the current value of the matching field instead of the argument.
    public static DshDeviceAccessUiState copy(DshDeviceAccessUiState source, DshDeviceChannelView root, DshDeviceChannelView adb, AdbConnectionKind busy, String adbEndpoint, String adbEndpointError, AutoConnectState autoConnect, String retryNote, AdbProvisioningUiState provisioning, boolean pairingEnabled, boolean pairingExpanded, String pairingEndpoint, String pairingCode, boolean pairingBusy, String pairingResult, String pairingFailure, int mask) {
        // Example: mask 9 (bits 1 and 8) keeps source.root and source.adbEndpoint and takes every
        // other field from the arguments; mask 0 uses only the arguments, and mask 32767 sets all
        // fifteen bits and rebuilds source field for field.
        DshDeviceChannelView newRoot = (mask & 1) != 0 ? source.root : root;
        DshDeviceChannelView newAdb = (mask & 2) != 0 ? source.adb : adb;
        AdbConnectionKind newBusy = (mask & 4) != 0 ? source.busy : busy;
        String newAdbEndpoint = (mask & 8) != 0 ? source.adbEndpoint : adbEndpoint;
        String newAdbEndpointError = (mask & 16) != 0 ? source.adbEndpointError : adbEndpointError;
        AutoConnectState newAutoConnect = (mask & 32) != 0 ? source.autoConnect : autoConnect;
        String newRetryNote = (mask & 64) != 0 ? source.retryNote : retryNote;
        AdbProvisioningUiState newProvisioning = (mask & 128) != 0 ? source.provisioning : provisioning;
        boolean newPairingEnabled = (mask & 256) != 0 ? source.pairingEnabled : pairingEnabled;
        boolean newPairingExpanded = (mask & 512) != 0 ? source.pairingExpanded : pairingExpanded;
        String newPairingEndpoint = (mask & 1024) != 0 ? source.pairingEndpoint : pairingEndpoint;
        String newPairingCode = (mask & 2048) != 0 ? source.pairingCode : pairingCode;
        boolean newPairingBusy = (mask & 4096) != 0 ? source.pairingBusy : pairingBusy;
        String newPairingResult = (mask & 8192) != 0 ? source.pairingResult : pairingResult;
        String newPairingFailure = (mask & 16384) != 0 ? source.pairingFailure : pairingFailure;
        // The checks run on the merged values, so a null argument passes when its mask bit selects
        // a non-null source value; the constructor itself checks nothing.
        ValueChecks.requireNotNull("adbEndpoint", newAdbEndpoint);
        ValueChecks.requireNotNull("autoConnect", newAutoConnect);
        ValueChecks.requireNotNull("pairingEndpoint", newPairingEndpoint);
        return new DshDeviceAccessUiState(newRoot, newAdb, newBusy, newAdbEndpoint, newAdbEndpointError, newAutoConnect, newRetryNote, newProvisioning, newPairingEnabled, newPairingExpanded, newPairingEndpoint, newPairingCode, newPairingBusy, newPairingResult, newPairingFailure);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DshDeviceAccessUiState)) {
            return false;
        }
        DshDeviceAccessUiState other = (DshDeviceAccessUiState) obj;
        // ValueChecks.areEqual is used for object fields, which may be null; busy and the three
        // booleans are compared with != directly.
        if (!ValueChecks.areEqual(this.root, other.root)) {
            return false;
        }
        if (!ValueChecks.areEqual(this.adb, other.adb)) {
            return false;
        }
        if (this.busy != other.busy) {
            return false;
        }
        if (!ValueChecks.areEqual(this.adbEndpoint, other.adbEndpoint)) {
            return false;
        }
        if (!ValueChecks.areEqual(this.adbEndpointError, other.adbEndpointError)) {
            return false;
        }
        if (!ValueChecks.areEqual(this.autoConnect, other.autoConnect)) {
            return false;
        }
        if (!ValueChecks.areEqual(this.retryNote, other.retryNote)) {
            return false;
        }
        if (!ValueChecks.areEqual(this.provisioning, other.provisioning)) {
            return false;
        }
        if (this.pairingEnabled != other.pairingEnabled) {
            return false;
        }
        if (this.pairingExpanded != other.pairingExpanded) {
            return false;
        }
        if (!ValueChecks.areEqual(this.pairingEndpoint, other.pairingEndpoint)) {
            return false;
        }
        if (!ValueChecks.areEqual(this.pairingCode, other.pairingCode)) {
            return false;
        }
        if (this.pairingBusy != other.pairingBusy) {
            return false;
        }
        if (!ValueChecks.areEqual(this.pairingResult, other.pairingResult)) {
            return false;
        }
        return ValueChecks.areEqual(this.pairingFailure, other.pairingFailure);
    }

    public int hashCode() {
        // Folds fields in declaration order with multiplier 31, except that root and adb enter
        // first as adb + root * 31. root, adb and autoConnect are hashed directly, so hashing
        // needs them non-null, while the nullable fields add 0 when null.
        int result = ((this.adb.hashCode() + (this.root.hashCode() * 31)) * 31) + (this.busy == null ? 0 : this.busy.hashCode());
        result = HashUtils.mixString(result * 31, 31, this.adbEndpoint);
        result = (result + (this.adbEndpointError == null ? 0 : this.adbEndpointError.hashCode())) * 31;
        result = (this.autoConnect.hashCode() + result) * 31;
        result = (result + (this.retryNote == null ? 0 : this.retryNote.hashCode())) * 31;
        // The nested helpers fold provisioning, pairingEnabled, pairingExpanded, pairingEndpoint,
        // pairingCode and pairingBusy in that order, each step using multiplier 31.
        result = HashUtils.mixBoolean(HashUtils.mixString(HashUtils.mixString(HashUtils.mixBoolean(HashUtils.mixBoolean((result + (this.provisioning == null ? 0 : this.provisioning.hashCode())) * 31, 31, this.pairingEnabled), 31, this.pairingExpanded), 31, this.pairingEndpoint), 31, this.pairingCode), 31, this.pairingBusy);
        result = (result + (this.pairingResult == null ? 0 : this.pairingResult.hashCode())) * 31;
        // The last field is added without a final multiplication by 31.
        return result + (this.pairingFailure == null ? 0 : this.pairingFailure.hashCode());
    }

    public String toString() {
        // Produces "DshDeviceAccessUiState(root=..., adb=..., ...)" in field order; from
        // pairingEnabled onward the helpers receive the next labels together with the values, and
        // MetadataUtils.appendTwo adds pairingFailure and the closing parenthesis.
        StringBuilder builder = new StringBuilder("DshDeviceAccessUiState(root=");
        builder.append(this.root);
        builder.append(", adb=");
        builder.append(this.adb);
        builder.append(", busy=");
        builder.append(this.busy);
        builder.append(", adbEndpoint=");
        builder.append(this.adbEndpoint);
        builder.append(", adbEndpointError=");
        builder.append(this.adbEndpointError);
        builder.append(", autoConnect=");
        builder.append(this.autoConnect);
        builder.append(", retryNote=");
        builder.append(this.retryNote);
        builder.append(", provisioning=");
        builder.append(this.provisioning);
        builder.append(", pairingEnabled=");
        StringBuilderUtils.appendTwoBooleans(", pairingExpanded=", ", pairingEndpoint=", builder, this.pairingEnabled, this.pairingExpanded);
        StringBuilderUtils.appendTwoStrings(builder, this.pairingEndpoint, ", pairingCode=", this.pairingCode, ", pairingBusy=");
        ComposeUtilsKt.appendBool(", pairingResult=", this.pairingResult, ", pairingFailure=", builder, this.pairingBusy);
        return MetadataUtils.appendTwo(builder, this.pairingFailure, ")");
    }
}
