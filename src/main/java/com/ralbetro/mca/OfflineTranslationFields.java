/*
 * Holds the offline-translation slice of the UI state beside the shared MainUiState snapshot, the
 * input text and a general statusMessage: install and download flags, byte counters, an optional
 * progress value and a status line. copy$default derives updated instances, and ActionDispatcher
 * calls it with fixed masks to flip flags or swap status text as download and import steps move
 * on. snapshot and input always pass through a copy unchanged. offlineTranslationStatus and input
 * must be non-null, while progress and statusMessage may be null; equals, hashCode and toString
 * include all ten fields.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import util.HashUtils;
import app.tasks.Formatter;
import app.metadata.MetadataUtils;
import app.chat3.ComposeUtilsKt;

public final class OfflineTranslationFields implements LocalImageStateSource {
    public final String input;
    public final boolean offlineTranslationDownloading;
    /**
     * Bytes received so far; the preparing step in ActionDispatcher kind 4 resets this and the
     * total to 0.
     */
    public final long offlineTranslationDownloadBytes;
    public final long offlineTranslationDownloadTotalBytes;
    /**
     * Null when no progress is known; kind 4 clears it to null when a new download is prepared.
     */
    public final Float offlineTranslationDownloadProgress;
    /**
     * Required non-null by the constructor, unlike statusMessage.
     */
    public final String offlineTranslationStatus;
    public final boolean offlineTranslationInstalled;
    public final boolean offlineTranslationInstalling;
    public final MainUiState snapshot;
    /**
     * Optional message kept apart from offlineTranslationStatus; ActionDispatcher kinds 0 and 1
     * set it and kind 2 copies it out.
     */
    public final String statusMessage;

    public OfflineTranslationFields(final MainUiState snapshot, final boolean offlineTranslationInstalling, final boolean offlineTranslationDownloading, final long offlineTranslationDownloadBytes, final long offlineTranslationDownloadTotalBytes, final Float offlineTranslationDownloadProgress, final String offlineTranslationStatus, final boolean offlineTranslationInstalled, final String input, final String statusMessage) {
        // The three checks name snapshot, offlineTranslationStatus and input, the values this type
        // treats as required.
        Intrinsics.i("snapshot", (Object)snapshot);
        Intrinsics.i("offlineTranslationStatus", (Object)offlineTranslationStatus);
        Intrinsics.i("input", (Object)input);
        this.snapshot = snapshot;
        this.offlineTranslationInstalling = offlineTranslationInstalling;
        this.offlineTranslationDownloading = offlineTranslationDownloading;
        this.offlineTranslationDownloadBytes = offlineTranslationDownloadBytes;
        this.offlineTranslationDownloadTotalBytes = offlineTranslationDownloadTotalBytes;
        this.offlineTranslationDownloadProgress = offlineTranslationDownloadProgress;
        this.offlineTranslationStatus = offlineTranslationStatus;
        this.offlineTranslationInstalled = offlineTranslationInstalled;
        this.input = input;
        this.statusMessage = statusMessage;
    }

    // Each set bit in mask keeps the current value of the matching field; snapshot and input are always kept.
    public static OfflineTranslationFields copy$default(final OfflineTranslationFields offlineTranslationFields, final boolean installing, final boolean downloading, final long downloadBytes, final long downloadTotalBytes, final Float downloadProgress, final String status, final boolean installed, final String message, final int mask) {
        // Bits 0x1 and 0x100 are never tested, since snapshot and input always come from the
        // source. For example, mask 1021 (all bits but 0x2) yields a copy that differs only in
        // offlineTranslationInstalling.
        final MainUiState snapshot = offlineTranslationFields.snapshot;
        boolean offlineTranslationInstalling;
        if ((mask & 0x2) != 0x0) {
            offlineTranslationInstalling = offlineTranslationFields.offlineTranslationInstalling;
        }
        else {
            offlineTranslationInstalling = installing;
        }
        boolean offlineTranslationDownloading;
        if ((mask & 0x4) != 0x0) {
            offlineTranslationDownloading = offlineTranslationFields.offlineTranslationDownloading;
        }
        else {
            offlineTranslationDownloading = downloading;
        }
        long offlineTranslationDownloadBytes;
        // Bit 0x8 guards the byte count and 0x10 the total; clearing both, as mask 899 does, lets
        // a caller reset the counters to the 0L it passes.
        if ((mask & 0x8) != 0x0) {
            offlineTranslationDownloadBytes = offlineTranslationFields.offlineTranslationDownloadBytes;
        }
        else {
            offlineTranslationDownloadBytes = downloadBytes;
        }
        long offlineTranslationDownloadTotalBytes;
        if ((mask & 0x10) != 0x0) {
            offlineTranslationDownloadTotalBytes = offlineTranslationFields.offlineTranslationDownloadTotalBytes;
        }
        else {
            offlineTranslationDownloadTotalBytes = downloadTotalBytes;
        }
        Float offlineTranslationDownloadProgress;
        if ((mask & 0x20) != 0x0) {
            offlineTranslationDownloadProgress = offlineTranslationFields.offlineTranslationDownloadProgress;
        }
        else {
            offlineTranslationDownloadProgress = downloadProgress;
        }
        String offlineTranslationStatus;
        if ((mask & 0x40) != 0x0) {
            offlineTranslationStatus = offlineTranslationFields.offlineTranslationStatus;
        }
        else {
            offlineTranslationStatus = status;
        }
        boolean offlineTranslationInstalled;
        if ((mask & 0x80) != 0x0) {
            offlineTranslationInstalled = offlineTranslationFields.offlineTranslationInstalled;
        }
        else {
            offlineTranslationInstalled = installed;
        }
        final String input = offlineTranslationFields.input;
        // Bit 0x200 guards statusMessage, so mask 511 (0x1FF) replaces only the message and keeps
        // every other field.
        final String statusMessage = (mask & 0x200) != 0x0 ? offlineTranslationFields.statusMessage : message;
        offlineTranslationFields.getClass();
        // These checks repeat the constructor's; a null status passed with bit 0x40 clear fails
        // here.
        Intrinsics.i("snapshot", (Object)snapshot);
        Intrinsics.i("offlineTranslationStatus", (Object)offlineTranslationStatus);
        Intrinsics.i("input", (Object)input);
        return new OfflineTranslationFields(snapshot, offlineTranslationInstalling, offlineTranslationDownloading, offlineTranslationDownloadBytes, offlineTranslationDownloadTotalBytes, offlineTranslationDownloadProgress, offlineTranslationStatus, offlineTranslationInstalled, input, statusMessage);
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OfflineTranslationFields)) {
            return false;
        }
        final OfflineTranslationFields offlineTranslationFields = (OfflineTranslationFields)o;
        return Intrinsics.e((Object)this.snapshot, (Object)offlineTranslationFields.snapshot) && this.offlineTranslationInstalling == offlineTranslationFields.offlineTranslationInstalling && this.offlineTranslationDownloading == offlineTranslationFields.offlineTranslationDownloading && this.offlineTranslationDownloadBytes == offlineTranslationFields.offlineTranslationDownloadBytes && this.offlineTranslationDownloadTotalBytes == offlineTranslationFields.offlineTranslationDownloadTotalBytes && Intrinsics.e((Object)this.offlineTranslationDownloadProgress, (Object)offlineTranslationFields.offlineTranslationDownloadProgress) && Intrinsics.e((Object)this.offlineTranslationStatus, (Object)offlineTranslationFields.offlineTranslationStatus) && this.offlineTranslationInstalled == offlineTranslationFields.offlineTranslationInstalled && Intrinsics.e((Object)this.input, (Object)offlineTranslationFields.input) && Intrinsics.e((Object)this.statusMessage, (Object)offlineTranslationFields.statusMessage);
    }

    @Override
    public final int hashCode() {
        final int snapshotHash = this.snapshot.hashCode();
        // The hash chain starts from the snapshot and mixes the fields in declaration order with
        // factor 31; a null progress or statusMessage counts as 0.
        final int flagsHash = HashUtils.mixBooleanHash(HashUtils.mixBooleanHash(snapshotHash * 31, 31, this.offlineTranslationInstalling), 31, this.offlineTranslationDownloading);
        final int bytesHash = HashUtils.mixLongHash(this.offlineTranslationDownloadBytes, flagsHash, 31);
        final int totalHash = HashUtils.mixLongHash(this.offlineTranslationDownloadTotalBytes, bytesHash, 31);
        final Float offlineTranslationDownloadProgress = this.offlineTranslationDownloadProgress;
        int progressHash;
        if (offlineTranslationDownloadProgress == null) {
            progressHash = 0;
        }
        else {
            progressHash = offlineTranslationDownloadProgress.hashCode();
        }
        final int statusHash = HashUtils.mixBooleanHash(HashUtils.mixStringHash((totalHash + progressHash) * 31, 31, this.offlineTranslationStatus), 31, this.offlineTranslationInstalled);
        final String statusMessage = this.statusMessage;
        int messageHash;
        if (statusMessage == null) {
            messageHash = 0;
        }
        else {
            messageHash = statusMessage.hashCode();
        }
        // The statusMessage hash is added last rather than multiplied in, so it changes the result
        // only by its own value.
        return HashUtils.mixStringHash(statusHash, 31, this.input) + messageHash;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("OfflineTranslationFields(snapshot=");
        sb.append(this.snapshot);
        sb.append(", offlineTranslationInstalling=");
        sb.append(this.offlineTranslationInstalling);
        sb.append(", offlineTranslationDownloading=");
        sb.append(this.offlineTranslationDownloading);
        sb.append(", offlineTranslationDownloadBytes=");
        sb.append(this.offlineTranslationDownloadBytes);
        Formatter.appendLabeledLong(this.offlineTranslationDownloadTotalBytes, ", offlineTranslationDownloadTotalBytes=", ", offlineTranslationDownloadProgress=", sb);
        sb.append(this.offlineTranslationDownloadProgress);
        sb.append(", offlineTranslationStatus=");
        sb.append(this.offlineTranslationStatus);
        sb.append(", offlineTranslationInstalled=");
        ComposeUtilsKt.appendBool(", input=", this.input, ", statusMessage=", sb, this.offlineTranslationInstalled);
        return MetadataUtils.appendTwo(sb, this.statusMessage, ")");
    }
}
