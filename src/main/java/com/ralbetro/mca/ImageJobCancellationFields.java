/*
 * Immutable value pairing a MainUiState snapshot with a list of image jobs and an optional status
 * message, and exposing the snapshot through SettingsSnapshotSource. The copy helper builds a new
 * instance from an existing one. Equality, hashing and the text form all use the same three
 * fields.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import hashing.BooleanLabelAppender;
import java.util.ArrayList;
import java.util.List;
import strings.Concat;

public final class ImageJobCancellationFields implements SettingsSnapshotSource {
    public final MainUiState snapshot;
    public final List imageJobs;
    public final String statusMessage;

    /**
     * Only snapshot and imageJobs are passed to Intrinsics.i with their names; statusMessage is
     * never checked, and hashCode handles it being null.
     */
    public ImageJobCancellationFields(MainUiState snapshot, List imageJobs, String statusMessage) {
        Intrinsics.i("snapshot", snapshot);
        Intrinsics.i("imageJobs", imageJobs);
        this.snapshot = snapshot;
        this.imageJobs = imageJobs;
        this.statusMessage = statusMessage;
    }

    /**
     * The snapshot always comes from the source. Bit 2 of mask keeps the source's job list;
     * otherwise the imageJobs argument is used. For example, mask 2 keeps fields.imageJobs and
     * mask 0 takes the new list. The status message is always the argument, whatever the mask.
     */
    public static ImageJobCancellationFields copy(ImageJobCancellationFields fields, ArrayList imageJobs, String statusMessage, int mask) {
        List jobs = (mask & 2) != 0 ? fields.imageJobs : imageJobs;
        fields.getClass();
        Intrinsics.i("snapshot", fields.snapshot);
        Intrinsics.i("imageJobs", jobs);
        return new ImageJobCancellationFields(fields.snapshot, jobs, statusMessage);
    }

    @Override // com.ralbetro.mca.SettingsSnapshotSource
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageJobCancellationFields)) {
            return false;
        }
        ImageJobCancellationFields other = (ImageJobCancellationFields) obj;
        if (!Intrinsics.e(this.snapshot, other.snapshot) || !Intrinsics.e(this.imageJobs, other.imageJobs) || !Intrinsics.e(this.statusMessage, other.statusMessage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = BooleanLabelAppender.mixHash(this.snapshot.hashCode() * 31, 31, this.imageJobs);
        String message = this.statusMessage;
        // A null status message adds 0, so instances that differ only by a null message still hash
        // consistently with equals.
        return hash + (message == null ? 0 : message.hashCode());
    }

    public final String toString() {
        StringBuilder builder = Concat.begin("ImageJobCancellationFields(snapshot=", this.snapshot, ", imageJobs=", this.imageJobs, ", statusMessage=");
        return Concat.end(builder, this.statusMessage, ")");
    }
}
