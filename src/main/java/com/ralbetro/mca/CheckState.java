package com.ralbetro.mca;

import java.util.Objects;

/**
 * An update check's state as StateUpdateLambda4 kind 0 updates it (the check's result for the checker's current
 * generation, the i0_2 holder's o0 counter): whether a check runs, its progress, when it last ran, its error and
 * message, and the build found available. Kind 0 is built nowhere; only availableBuildId is written by it.
 *
 * copy follows Kotlin's copy$default masks (a set bit keeps the source's value): bits 0-3 are checking, progress,
 * checkedAt and error, bit 4 the message (not among copy's parameters, so always kept: JUDGEMENT, the caller's
 * mask 31 then leaves availableBuildId, bit 5, as the one field written) and bit 5 availableBuildId.
 */
public final class CheckState {
    public final boolean checking;
    public final int progress;
    public final long checkedAt;
    public final String error;
    public final String message;
    public final String availableBuildId;

    public CheckState(boolean checking, int progress, long checkedAt, String error, String message, String availableBuildId) {
        this.checking = checking;
        this.progress = progress;
        this.checkedAt = checkedAt;
        this.error = error;
        this.message = message;
        this.availableBuildId = availableBuildId;
    }

    public static CheckState copy(CheckState source, boolean checking, int progress, long checkedAt, String error,
            String availableBuildId, int mask) {
        return new CheckState(
                (mask & 1) != 0 ? source.checking : checking,
                (mask & 2) != 0 ? source.progress : progress,
                (mask & 4) != 0 ? source.checkedAt : checkedAt,
                (mask & 8) != 0 ? source.error : error,
                source.message,
                (mask & 32) != 0 ? source.availableBuildId : availableBuildId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckState)) {
            return false;
        }
        CheckState that = (CheckState) other;
        return this.checking == that.checking && this.progress == that.progress && this.checkedAt == that.checkedAt
                && Objects.equals(this.error, that.error) && Objects.equals(this.message, that.message)
                && Objects.equals(this.availableBuildId, that.availableBuildId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.checking, this.progress, this.checkedAt, this.error, this.message, this.availableBuildId);
    }

    @Override
    public String toString() {
        return "CheckState(checking=" + this.checking + ", progress=" + this.progress + ", checkedAt=" + this.checkedAt
                + ", error=" + this.error + ", message=" + this.message + ", availableBuildId=" + this.availableBuildId + ")";
    }
}
