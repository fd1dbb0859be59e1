/*
 * Holds one immutable snapshot of the executable-package screen: the item list, three busy signals
 * (loading, installing, a per-package busy id), support, an error, a notice and a pending
 * confirmation. Changes are made by building a new instance, usually through copy$default, which
 * always keeps the list and the support flag and chooses the other fields under a bit mask. isBusy
 * folds the three busy signals into one flag. equals, hashCode and toString cover the eight
 * constructor values but not available.
 */
package app.agent4;

import app.chat3.ComposeUtilsKt;
import app.hashing.HashUtils;
import ee.Intrinsics;
import java.util.List;

public final class AgentExecutablePackagesUiState {
    public final List items;
    public final boolean loading;
    public final boolean installing;
    public final String busyPackageId;
    public final boolean supported;
    public final boolean available; // supported under the name ActionReference reads before installing
    public final AgentToolPackageErrorUi error;
    public final String notice;
    public final AgentExecutablePackageConfirmation confirmation;

    public AgentExecutablePackagesUiState(List items, boolean loading, boolean installing, String busyPackageId, boolean supported, AgentToolPackageErrorUi error, String notice, AgentExecutablePackageConfirmation confirmation) {
        this.items = items;
        this.loading = loading;
        this.installing = installing;
        this.busyPackageId = busyPackageId;
        this.supported = supported;
        // available gets the same argument as supported, so the two never differ within an
        // instance, which is why equals and hashCode can leave it out.
        this.available = supported;
        this.error = error;
        this.notice = notice;
        this.confirmation = confirmation;
    }

    /**
     * A set bit keeps the field of state and a clear bit takes the argument: 4 installing, 8
     * busyPackageId, 32 error, 64 notice, 128 confirmation, and bit 2 governs loading. Example:
     * mask 2|4|8 = 14 with a new notice keeps loading, installing and busyPackageId and takes the
     * notice, error and confirmation arguments. items and supported are always copied from state,
     * so this path cannot change them.
     */
    public static AgentExecutablePackagesUiState copy$default(AgentExecutablePackagesUiState state, boolean installing, String busyPackageId, AgentToolPackageErrorUi error, String notice, AgentExecutablePackageConfirmation confirmation, int mask) {
        List items = state.items;
        boolean newLoading = (mask & 2) != 0 ? state.loading : true;
        boolean newInstalling = (mask & 4) != 0 ? state.installing : installing;
        if ((mask & 8) != 0) {
            busyPackageId = state.busyPackageId;
        }
        String newBusyPackageId = busyPackageId;
        boolean newSupported = state.supported;
        AgentToolPackageErrorUi newError = (mask & 32) != 0 ? state.error : error;
        String newNotice = (mask & 64) != 0 ? state.notice : notice;
        AgentExecutablePackageConfirmation newConfirmation = (mask & 128) != 0 ? state.confirmation : confirmation;
        state.getClass();
        Intrinsics.i("items", items);
        return new AgentExecutablePackagesUiState(items, newLoading, newInstalling, newBusyPackageId, newSupported, newError, newNotice, newConfirmation);
    }

    /**
     * A non-null busyPackageId counts on its own. Example: loading=false, installing=false,
     * busyPackageId="pkg" gives true, and only all three clear gives false.
     */
    public final boolean isBusy() {
        return this.loading || this.installing || this.busyPackageId != null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentExecutablePackagesUiState)) {
            return false;
        }
        AgentExecutablePackagesUiState other = (AgentExecutablePackagesUiState) obj;
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        if (this.loading != other.loading) {
            return false;
        }
        if (this.installing != other.installing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.busyPackageId, other.busyPackageId)) {
            return false;
        }
        if (this.supported != other.supported) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, other.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notice, other.notice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmation, other.confirmation)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in the same order equals compares them. A null busyPackageId, error,
        // notice or confirmation contributes 0. items must be non-null because its hashCode is
        // called directly.
        int flagsHash = HashUtils.addBooleanHash(HashUtils.addBooleanHash(this.items.hashCode() * 31, 31, this.loading), 31, this.installing);
        String busy = this.busyPackageId;
        int supportedHash = HashUtils.addBooleanHash((flagsHash + (busy == null ? 0 : busy.hashCode())) * 31, 31, this.supported);
        AgentToolPackageErrorUi errorUi = this.error;
        int errorHash = (supportedHash + (errorUi == null ? 0 : errorUi.hashCode())) * 31;
        String noticeText = this.notice;
        int noticeHash = (errorHash + (noticeText == null ? 0 : noticeText.hashCode())) * 31;
        AgentExecutablePackageConfirmation pending = this.confirmation;
        return noticeHash + (pending != null ? pending.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AgentExecutablePackagesUiState(items=");
        sb.append(this.items);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(", installing=");
        // The helper receives installing, busyPackageId and the labels around them, so the next
        // append writes the supported value right after its label.
        ComposeUtilsKt.appendBool(", busyPackageId=", this.busyPackageId, ", supported=", sb, this.installing);
        sb.append(this.supported);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", notice=");
        sb.append(this.notice);
        sb.append(", confirmation=");
        sb.append(this.confirmation);
        sb.append(")");
        return sb.toString();
    }
}
