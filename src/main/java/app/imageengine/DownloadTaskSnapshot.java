/*
 * Holds an unchanging picture of one file download. It records where the file comes from
 * (repository, revision, file name, URL, optional etag), how far the download has got (expected
 * and downloaded bytes, speed, remaining seconds), any error, its temporary and final files, and
 * its state. The full constructor requires every identity, file and state argument to be non-null
 * and stores all values. The shorter one fixes the etag to null and lets mask bits clear the
 * progress and error values before delegating. Equality, hashing and the text form all cover the
 * same thirteen fields in the same order.
 */
package app.imageengine;

import java.io.File;

import app.localapi.Utils;
import app.tasks.Formatter;
import checks.Checks;
import formatting.BooleanLabelAppender;
import hashing.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class DownloadTaskSnapshot {
    public final long downloadedBytes;
    public final String errorMessage;
    public final File finalFile;
    public final long speedBytesPerSecond;
    public final File tempFile;
    public final String url;
    public final String fileName;
    public final Long remainingSeconds;
    public final String repoId;
    public final long expectedLength;
    public final DownloadState status;
    public final String etag;
    public final String revision;

    /**
     * Delegates to the full constructor with a null etag. Bit 128 of defaultsMask replaces the
     * speed with 0, bit 256 replaces the remaining seconds with null and bit 512 replaces the
     * error message with null; no other bit is read here. For example, a mask of 384 (128 + 256)
     * gives speed 0 and no remaining time but keeps the given error message.
     */
    public DownloadTaskSnapshot(String repoId, String revision, String fileName, String url, long expectedLength, long downloadedBytes, long speedBytesPerSecond, Long remainingSeconds, String errorMessage, File tempFile, File finalFile, DownloadState status, int defaultsMask) {
        this(repoId, revision, fileName, url, null, expectedLength, downloadedBytes, (defaultsMask & 128) != 0 ? 0L : speedBytesPerSecond, (defaultsMask & 256) != 0 ? null : remainingSeconds, (defaultsMask & 512) != 0 ? null : errorMessage, tempFile, finalFile, status);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadTaskSnapshot)) {
            return false;
        }
        // Strings, files and the boxed remaining seconds go through Checks.equal; the expected
        // length, byte count and speed compare as raw longs.
        DownloadTaskSnapshot snapshot = (DownloadTaskSnapshot) other;
        if (!Checks.equal(this.repoId, snapshot.repoId)) {
            return false;
        }
        if (!Checks.equal(this.revision, snapshot.revision)) {
            return false;
        }
        if (!Checks.equal(this.fileName, snapshot.fileName)) {
            return false;
        }
        if (!Checks.equal(this.url, snapshot.url)) {
            return false;
        }
        if (!Checks.equal(this.etag, snapshot.etag)) {
            return false;
        }
        if (!(this.expectedLength == snapshot.expectedLength)) {
            return false;
        }
        if (!(this.downloadedBytes == snapshot.downloadedBytes)) {
            return false;
        }
        if (!(this.speedBytesPerSecond == snapshot.speedBytesPerSecond)) {
            return false;
        }
        if (!Checks.equal(this.remainingSeconds, snapshot.remainingSeconds)) {
            return false;
        }
        if (!Checks.equal(this.errorMessage, snapshot.errorMessage)) {
            return false;
        }
        if (!Checks.equal(this.tempFile, snapshot.tempFile)) {
            return false;
        }
        if (!Checks.equal(this.finalFile, snapshot.finalFile)) {
            return false;
        }
        // The state is compared by reference, so two snapshots are equal only if they hold the
        // same DownloadState instance.
        return this.status == snapshot.status;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals checks them, multiplying by 31 between steps.
        // repoId is dereferenced directly because the full constructor rejects null, while etag,
        // remaining seconds and error message add 0 when null.
        int partial = HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(this.repoId.hashCode() * 31, 31, this.revision), 31, this.fileName), 31, this.url);
        String etag = this.etag;
        int withLengths = HashUtils.addLongHash(this.speedBytesPerSecond, HashUtils.addLongHash(this.downloadedBytes, HashUtils.addLongHash(this.expectedLength, (partial + (etag == null ? 0 : etag.hashCode())) * 31, 31), 31), 31);
        Long remainingSeconds = this.remainingSeconds;
        int hashCode = (withLengths + (remainingSeconds == null ? 0 : remainingSeconds.hashCode())) * 31;
        String errorMessage = this.errorMessage;
        return this.status.hashCode() + BooleanLabelAppender.addObjectHash(this.finalFile, BooleanLabelAppender.addObjectHash(this.tempFile, (hashCode + (errorMessage != null ? errorMessage.hashCode() : 0)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String repoId = this.repoId;
        String revision = this.revision;
        String fileName = this.fileName;
        String url = this.url;
        String etag = this.etag;
        long expectedLength = this.expectedLength;
        long downloadedBytes = this.downloadedBytes;
        long speedBytesPerSecond = this.speedBytesPerSecond;
        Long remainingSeconds = this.remainingSeconds;
        String errorMessage = this.errorMessage;
        File tempFile = this.tempFile;
        File finalFile = this.finalFile;
        DownloadState downloadState = this.status;
        // Each helper appends values together with the label of the following field, so the labels
        // passed run one field ahead of the values, and the output keeps the field order of
        // equals.
        StringBuilder builder = HashUtils.newBuilder("DownloadTaskSnapshot(repoId=", repoId, ", revision=", revision, ", fileName=");
        StringBuilderUtils.appendStringPair(builder, fileName, ", url=", url, ", etag=");
        Utils.appendLong(expectedLength, etag, ", expectedLength=", builder);
        Formatter.appendLongBetween(downloadedBytes, ", downloadedBytes=", ", speedBytesPerSecond=", builder);
        HashUtils.appendLongAndValue(builder, speedBytesPerSecond, ", remainingSeconds=", remainingSeconds);
        builder.append(", errorMessage=");
        builder.append(errorMessage);
        builder.append(", tempFile=");
        builder.append(tempFile);
        builder.append(", finalFile=");
        builder.append(finalFile);
        builder.append(", status=");
        builder.append(downloadState);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Rejects a null repository id, revision, file name, URL, temporary file, final file or state
     * through Checks.notNullParam before any field is set. Etag, remaining seconds and error
     * message may be null, and no range check is made on the byte counts or speed.
     */
    public DownloadTaskSnapshot(String repoId, String revision, String fileName, String url, String etag, long expectedLength, long downloadedBytes, long speedBytesPerSecond, Long remainingSeconds, String errorMessage, File tempFile, File finalFile, DownloadState status) {
        Checks.notNullParam("repoId", repoId);
        Checks.notNullParam("revision", revision);
        Checks.notNullParam("fileName", fileName);
        Checks.notNullParam("url", url);
        Checks.notNullParam("tempFile", tempFile);
        Checks.notNullParam("finalFile", finalFile);
        Checks.notNullParam("status", status);
        this.repoId = repoId;
        this.revision = revision;
        this.fileName = fileName;
        this.url = url;
        this.etag = etag;
        this.expectedLength = expectedLength;
        this.downloadedBytes = downloadedBytes;
        this.speedBytesPerSecond = speedBytesPerSecond;
        this.remainingSeconds = remainingSeconds;
        this.errorMessage = errorMessage;
        this.tempFile = tempFile;
        this.finalFile = finalFile;
        this.status = status;
    }
}
