/*
 * Pairs one MainUiState snapshot with image library backup state, an image list and a status
 * message, and hands the snapshot out through LocalImageStateSource. New values come from copy,
 * which always carries the source's snapshot over and lets a bit mask choose, field by field,
 * between the source value and the argument. Equality and hashing cover the four constructor
 * values; backupState is left out because it always holds the same object as imageLibraryBackup.
 */
package com.ralbetro.mca;

import java.util.List;

public final class ImageLibraryBackupFields implements LocalImageStateSource {
    public final MainUiState snapshot;
    public final ImageLibraryBackupState imageLibraryBackup;
    /** The same backup state under the name ScreenLambdas' image library update reads. */
    public final ImageLibraryBackupState backupState;
    public final List images;
    public final String statusMessage;

    public ImageLibraryBackupFields(MainUiState snapshot, ImageLibraryBackupState imageLibraryBackup, List images, String statusMessage) {
        this.snapshot = snapshot;
        this.imageLibraryBackup = imageLibraryBackup;
        this.backupState = imageLibraryBackup;
        this.images = images;
        this.statusMessage = statusMessage;
    }

    /**
     * A set mask bit keeps the source's value and ignores the argument: 2 for imageLibraryBackup,
     * 4 for images, 8 for statusMessage. With mask 12, for example, imageLibraryBackup comes from
     * the argument while images and statusMessage come from source.
     */
    public static ImageLibraryBackupFields copy(ImageLibraryBackupFields source, ImageLibraryBackupState imageLibraryBackup, List images, String statusMessage, int mask) {
        MainUiState snapshot = source.snapshot;
        if ((mask & 2) != 0) {
            imageLibraryBackup = source.imageLibraryBackup;
        }
        if ((mask & 4) != 0) {
            images = source.images;
        }
        if ((mask & 8) != 0) {
            statusMessage = source.statusMessage;
        }
        return new ImageLibraryBackupFields(snapshot, imageLibraryBackup, images, statusMessage);
    }

    @Override
    public MainUiState getSnapshot() {
        return this.snapshot;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageLibraryBackupFields)) {
            return false;
        }
        ImageLibraryBackupFields imageLibraryBackupFields = (ImageLibraryBackupFields) other;
        return ee.l_2.e(this.snapshot, imageLibraryBackupFields.snapshot) && ee.l_2.e(this.imageLibraryBackup, imageLibraryBackupFields.imageLibraryBackup) && ee.l_2.e(this.images, imageLibraryBackupFields.images) && ee.l_2.e(this.statusMessage, imageLibraryBackupFields.statusMessage);
    }

    public int hashCode() {
        // imageLibraryBackup and snapshot are dereferenced directly, so a null in either throws
        // here; only statusMessage has a null case, which adds 0.
        int hash = vk.x_2.b((this.imageLibraryBackup.hashCode() + (this.snapshot.hashCode() * 31)) * 31, 31, this.images);
        String statusMessage = this.statusMessage;
        return hash + (statusMessage == null ? 0 : statusMessage.hashCode());
    }

    public String toString() {
        return "ImageLibraryBackupFields(snapshot=" + this.snapshot + ", imageLibraryBackup=" + this.imageLibraryBackup + ", images=" + this.images + ", statusMessage=" + this.statusMessage + ")";
    }
}
