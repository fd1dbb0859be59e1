/*
 * Carries a MainUiState snapshot together with an offline translation status, an image job list
 * and a status message, and exposes the snapshot through LocalImageStateSource. copy derives an
 * updated instance in which the snapshot always carries over and the status always comes from the
 * argument. The mask decides whether the jobs and the message come from the arguments or from the
 * old instance.
 */
package com.ralbetro.mca;

import appenders.BooleanLabelAppender;
import hashing.HashUtils;
import java.util.List;

public final class ImageTranslationFields implements LocalImageStateSource {
    public final MainUiState snapshot;
    public final String offlineTranslationStatus;
    public final List imageJobs;
    public final String statusMessage;

    public ImageTranslationFields(MainUiState snapshot, String offlineTranslationStatus, List imageJobs, String statusMessage) {
        this.snapshot = snapshot;
        this.offlineTranslationStatus = offlineTranslationStatus;
        this.imageJobs = imageJobs;
        this.statusMessage = statusMessage;
    }

    // Bit 4 keeps the current image jobs, bit 8 keeps the current status message.
    public static ImageTranslationFields copy(ImageTranslationFields fields, String offlineTranslationStatus, List imageJobs, String statusMessage, int mask) {
        MainUiState snapshot = fields.snapshot;
        if ((mask & 4) != 0) {
            imageJobs = fields.imageJobs;
        }
        // Example: mask 12 keeps both the old jobs and the old message, so only the status
        // changes; mask 4 keeps the old jobs but takes the new message; mask 0 takes every
        // argument.
        String message = (mask & 8) != 0 ? fields.statusMessage : statusMessage;
        return new ImageTranslationFields(snapshot, offlineTranslationStatus, imageJobs, message);
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ImageTranslationFields)) {
                return false;
            }
            if (!ee.l_2.e(this.snapshot, ((ImageTranslationFields) obj).snapshot)) {
                return false;
            }
            if (!ee.l_2.e(this.offlineTranslationStatus, ((ImageTranslationFields) obj).offlineTranslationStatus)) {
                return false;
            }
            if (!ee.l_2.e(this.imageJobs, ((ImageTranslationFields) obj).imageJobs)) {
                return false;
            }
            if (!ee.l_2.e(this.statusMessage, ((ImageTranslationFields) obj).statusMessage)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = BooleanLabelAppender.hashList(HashUtils.hashString(this.snapshot.hashCode() * 31, 31, this.offlineTranslationStatus), 31, this.imageJobs);
        String str = this.statusMessage;
        // Only statusMessage gets a null check; snapshot.hashCode() is called directly, so the
        // snapshot must be non-null while the message may be null.
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "ImageTranslationFields(snapshot=" + this.snapshot + ", offlineTranslationStatus=" + this.offlineTranslationStatus + ", imageJobs=" + this.imageJobs + ", statusMessage=" + this.statusMessage + ")";
    }
}
