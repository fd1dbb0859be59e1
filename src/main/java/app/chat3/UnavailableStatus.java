/*
 * Unavailable variant of a UiStateProvider that only carries an ImagePromptTagStoreStatus and
 * returns it from getState, with equality and hashing by that status.
 */
package app.chat3;

import app.core.Intrinsics;

public final class UnavailableStatus implements UiStateProvider {

    public final ImagePromptTagStoreStatus status;

    public UnavailableStatus(ImagePromptTagStoreStatus imagePromptTagStoreStatus) {
        this.status = imagePromptTagStoreStatus;
    }

    @Override
    public final ImagePromptTagStoreStatus getState() {
        return this.status;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnavailableStatus)) {
            return false;
        }
        UnavailableStatus unavailableStatus = (UnavailableStatus) obj;
        return Intrinsics.areEqual(this.status, unavailableStatus.status);
    }

    public final int hashCode() {
        // Unlike equals, hashCode dereferences status directly, so a null status, which the
        // constructor accepts, throws NullPointerException here.
        return this.status.hashCode();
    }

    public final String toString() {
        return "Unavailable(status=" + this.status + ")";
    }
}
