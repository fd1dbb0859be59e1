/*
 * Immutable value holding four fields of the chat image tool's permission state: availability, an
 * optional unavailable reason, the auto-approval flag and a canChange flag. The getters return the
 * fields unchanged. equals, hashCode and toString each walk all four fields in declaration order,
 * so two instances with matching fields are interchangeable.
 */
package com.ralbetro.mca;

import ee.l_2;
import labels.BooleanLabelAppender;
import app.localapi.Utils;
import util.HashUtils;

public final class ChatImageToolPermissionUiState {
    public final boolean available;
    /**
     * May be null. The constructor does not pass it to l_2.i, and no check ties it to available
     * being false.
     */
    public final String unavailableReason;
    public final boolean autoApproval;
    public final boolean canChange;

    public ChatImageToolPermissionUiState(boolean available, String unavailableReason, boolean autoApproval, boolean canChange) {
        this.available = available;
        this.unavailableReason = unavailableReason;
        this.autoApproval = autoApproval;
        this.canChange = canChange;
    }

    public final boolean getAutoApproval() {
        return this.autoApproval;
    }

    public final boolean getAvailable() {
        return this.available;
    }

    public final boolean getCanChange() {
        return this.canChange;
    }

    public final String getUnavailableReason() {
        return this.unavailableReason;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatImageToolPermissionUiState)) {
            return false;
        }
        ChatImageToolPermissionUiState chatImageToolPermissionUiState = (ChatImageToolPermissionUiState) other;
        if (this.available != chatImageToolPermissionUiState.available) {
            return false;
        }
        if (!l_2.e(this.unavailableReason, chatImageToolPermissionUiState.unavailableReason)) {
            return false;
        }
        if (this.autoApproval != chatImageToolPermissionUiState.autoApproval) {
            return false;
        }
        return this.canChange == chatImageToolPermissionUiState.canChange;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds available, unavailableReason and autoApproval with multiplier 31 through the
        // helpers, then adds canChange's hash last with no further multiply.
        return Boolean.hashCode(this.canChange) + HashUtils.hashBoolean(HashUtils.hashString(Boolean.hashCode(this.available) * 31, 31, this.unavailableReason), 31, this.autoApproval);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Output has the form ChatImageToolPermissionUiState(available=..., unavailableReason=...,
        // autoApproval=..., canChange=...). It is built across two helper calls that receive the
        // labels in field order.
        StringBuilder builder = Utils.buildBoolFirst("ChatImageToolPermissionUiState(available=", this.available, ", unavailableReason=", this.unavailableReason, ", autoApproval=");
        return BooleanLabelAppender.finishWithBooleans(", canChange=", ")", builder, this.autoApproval, this.canChange);
    }
}
