package com.ralbetro.mca;

import app.imageengine.DownloadState;
import app.ui2.DownloadStage;

/**
 * The image engine's download and install progress as its screens show it: the file being
 * fetched, bytes done of total, speed and time left, the task status and phase, and the status
 * note. Worked out from its writers (ModelFileUpdate's manifest check, DownloadProgressUpdater's
 * multi-file download) and ImageEngineLambda, which keeps a non-blank statusNote on the model it
 * registers; the failure source and the integrity and execution results follow the download part
 * of ModelCatalogFields. Every field but the counters may be null (no download yet).
 */
public final class ImageEngineUiState {
    public final String fileName;
    public final long downloadedBytes;
    public final long totalBytes;
    public final long speedBytesPerSecond;
    public final Long remainingSeconds;
    public final DownloadState status;
    public final app.ui2.DownloadState phase;
    public final DownloadStage failureSource;
    public final String statusNote;
    public final String integrityStatus;
    public final String integrityMessage;
    public final String executionStatus;
    public final String executionMessage;

    public ImageEngineUiState(String fileName, long downloadedBytes, long totalBytes, long speedBytesPerSecond, Long remainingSeconds, DownloadState status, app.ui2.DownloadState phase, DownloadStage failureSource, String statusNote, String integrityStatus, String integrityMessage, String executionStatus, String executionMessage) {
        this.fileName = fileName;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.speedBytesPerSecond = speedBytesPerSecond;
        this.remainingSeconds = remainingSeconds;
        this.status = status;
        this.phase = phase;
        this.failureSource = failureSource;
        this.statusNote = statusNote;
        this.integrityStatus = integrityStatus;
        this.integrityMessage = integrityMessage;
        this.executionStatus = executionStatus;
        this.executionMessage = executionMessage;
    }

    /** The state before any download: nothing fetched, no status. */
    public static ImageEngineUiState idle() {
        return new ImageEngineUiState(null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Copy with new values; bit n of mask (1 shl n) keeps field n of state, counting fileName as
     * field 0. The writers pass 7808, which keeps the failure source and the integrity and
     * execution results and replaces the rest.
     */
    public static ImageEngineUiState copy(ImageEngineUiState state, String fileName, long downloadedBytes, long totalBytes, long speedBytesPerSecond, Long remainingSeconds, DownloadState status, app.ui2.DownloadState phase, DownloadStage failureSource, String statusNote, String integrityStatus, String integrityMessage, String executionStatus, String executionMessage, int mask) {
        return new ImageEngineUiState(
                (mask & 1) != 0 ? state.fileName : fileName,
                (mask & 2) != 0 ? state.downloadedBytes : downloadedBytes,
                (mask & 4) != 0 ? state.totalBytes : totalBytes,
                (mask & 8) != 0 ? state.speedBytesPerSecond : speedBytesPerSecond,
                (mask & 16) != 0 ? state.remainingSeconds : remainingSeconds,
                (mask & 32) != 0 ? state.status : status,
                (mask & 64) != 0 ? state.phase : phase,
                (mask & 128) != 0 ? state.failureSource : failureSource,
                (mask & 256) != 0 ? state.statusNote : statusNote,
                (mask & 512) != 0 ? state.integrityStatus : integrityStatus,
                (mask & 1024) != 0 ? state.integrityMessage : integrityMessage,
                (mask & 2048) != 0 ? state.executionStatus : executionStatus,
                (mask & 4096) != 0 ? state.executionMessage : executionMessage);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageEngineUiState)) {
            return false;
        }
        ImageEngineUiState other = (ImageEngineUiState) obj;
        return ee.l_2.e(this.fileName, other.fileName) && this.downloadedBytes == other.downloadedBytes && this.totalBytes == other.totalBytes
                && this.speedBytesPerSecond == other.speedBytesPerSecond && ee.l_2.e(this.remainingSeconds, other.remainingSeconds)
                && this.status == other.status && this.phase == other.phase && this.failureSource == other.failureSource
                && ee.l_2.e(this.statusNote, other.statusNote) && ee.l_2.e(this.integrityStatus, other.integrityStatus)
                && ee.l_2.e(this.integrityMessage, other.integrityMessage) && ee.l_2.e(this.executionStatus, other.executionStatus)
                && ee.l_2.e(this.executionMessage, other.executionMessage);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.fileName, this.downloadedBytes, this.totalBytes, this.speedBytesPerSecond, this.remainingSeconds, this.status, this.phase, this.failureSource, this.statusNote, this.integrityStatus, this.integrityMessage, this.executionStatus, this.executionMessage);
    }

    @Override
    public String toString() {
        return "ImageEngineUiState(fileName=" + this.fileName + ", downloadedBytes=" + this.downloadedBytes + ", totalBytes=" + this.totalBytes
                + ", speedBytesPerSecond=" + this.speedBytesPerSecond + ", remainingSeconds=" + this.remainingSeconds + ", status=" + this.status
                + ", phase=" + this.phase + ", failureSource=" + this.failureSource + ", statusNote=" + this.statusNote
                + ", integrityStatus=" + this.integrityStatus + ", integrityMessage=" + this.integrityMessage
                + ", executionStatus=" + this.executionStatus + ", executionMessage=" + this.executionMessage + ")";
    }
}
