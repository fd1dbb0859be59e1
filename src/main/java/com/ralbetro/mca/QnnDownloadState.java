package com.ralbetro.mca;

import app.imageengine.DownloadState;
import app.ui2.DownloadStage;

/**
 * The state of the QNN chat engine's download as its progress callback (QnnDownloadProgressUpdater)
 * keeps it: the file, bytes done and total, speed and remaining seconds, the task status and
 * phase, the stage a failure came from, the message shown, and the integrity and execution checks'
 * status and message - the fields the app's other download states carry (ModelCatalogFields'
 * download fields, the download worker's progress data). copy takes Kotlin's default mask: a set
 * bit i keeps field i of the source instead of the argument.
 */
public final class QnnDownloadState {
    public final String fileName;
    public final long downloadedBytes;
    public final long totalBytes;
    public final long bytesPerSecond;
    public final Long etaSeconds;
    public final DownloadState status;
    public final app.ui2.DownloadState phase;
    public final DownloadStage failureSource;
    public final String message;
    public final String integrityStatus;
    public final String integrityMessage;
    public final String executionStatus;
    public final String executionMessage;

    public QnnDownloadState(String fileName, long downloadedBytes, long totalBytes, long bytesPerSecond, Long etaSeconds, DownloadState status,
            app.ui2.DownloadState phase, DownloadStage failureSource, String message, String integrityStatus, String integrityMessage,
            String executionStatus, String executionMessage) {
        this.fileName = fileName;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.bytesPerSecond = bytesPerSecond;
        this.etaSeconds = etaSeconds;
        this.status = status;
        this.phase = phase;
        this.failureSource = failureSource;
        this.message = message;
        this.integrityStatus = integrityStatus;
        this.integrityMessage = integrityMessage;
        this.executionStatus = executionStatus;
        this.executionMessage = executionMessage;
    }

    public static QnnDownloadState copy(QnnDownloadState state, String fileName, long downloadedBytes, long totalBytes, long bytesPerSecond,
            Long etaSeconds, DownloadState status, app.ui2.DownloadState phase, DownloadStage failureSource, String message, String integrityStatus,
            String integrityMessage, String executionStatus, String executionMessage, int mask) {
        return new QnnDownloadState(
                (mask & 1) != 0 ? state.fileName : fileName,
                (mask & 2) != 0 ? state.downloadedBytes : downloadedBytes,
                (mask & 4) != 0 ? state.totalBytes : totalBytes,
                (mask & 8) != 0 ? state.bytesPerSecond : bytesPerSecond,
                (mask & 16) != 0 ? state.etaSeconds : etaSeconds,
                (mask & 32) != 0 ? state.status : status,
                (mask & 64) != 0 ? state.phase : phase,
                (mask & 128) != 0 ? state.failureSource : failureSource,
                (mask & 256) != 0 ? state.message : message,
                (mask & 512) != 0 ? state.integrityStatus : integrityStatus,
                (mask & 1024) != 0 ? state.integrityMessage : integrityMessage,
                (mask & 2048) != 0 ? state.executionStatus : executionStatus,
                (mask & 4096) != 0 ? state.executionMessage : executionMessage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QnnDownloadState)) {
            return false;
        }
        QnnDownloadState o = (QnnDownloadState) obj;
        return ee.l_2.e(this.fileName, o.fileName) && this.downloadedBytes == o.downloadedBytes && this.totalBytes == o.totalBytes
                && this.bytesPerSecond == o.bytesPerSecond && ee.l_2.e(this.etaSeconds, o.etaSeconds) && this.status == o.status
                && this.phase == o.phase && this.failureSource == o.failureSource && ee.l_2.e(this.message, o.message)
                && ee.l_2.e(this.integrityStatus, o.integrityStatus) && ee.l_2.e(this.integrityMessage, o.integrityMessage)
                && ee.l_2.e(this.executionStatus, o.executionStatus) && ee.l_2.e(this.executionMessage, o.executionMessage);
    }

    @Override
    public final int hashCode() {
        int h = this.fileName == null ? 0 : this.fileName.hashCode();
        h = h * 31 + Long.hashCode(this.downloadedBytes);
        h = h * 31 + Long.hashCode(this.totalBytes);
        h = h * 31 + Long.hashCode(this.bytesPerSecond);
        h = h * 31 + (this.etaSeconds == null ? 0 : this.etaSeconds.hashCode());
        h = h * 31 + (this.status == null ? 0 : this.status.hashCode());
        h = h * 31 + (this.phase == null ? 0 : this.phase.hashCode());
        h = h * 31 + (this.failureSource == null ? 0 : this.failureSource.hashCode());
        h = h * 31 + (this.message == null ? 0 : this.message.hashCode());
        h = h * 31 + (this.integrityStatus == null ? 0 : this.integrityStatus.hashCode());
        h = h * 31 + (this.integrityMessage == null ? 0 : this.integrityMessage.hashCode());
        h = h * 31 + (this.executionStatus == null ? 0 : this.executionStatus.hashCode());
        return h * 31 + (this.executionMessage == null ? 0 : this.executionMessage.hashCode());
    }

    @Override
    public final String toString() {
        return "QnnDownloadState(fileName=" + this.fileName + ", downloadedBytes=" + this.downloadedBytes + ", totalBytes=" + this.totalBytes
                + ", bytesPerSecond=" + this.bytesPerSecond + ", etaSeconds=" + this.etaSeconds + ", status=" + this.status + ", phase=" + this.phase
                + ", failureSource=" + this.failureSource + ", message=" + this.message + ", integrityStatus=" + this.integrityStatus
                + ", integrityMessage=" + this.integrityMessage + ", executionStatus=" + this.executionStatus + ", executionMessage="
                + this.executionMessage + ")";
    }
}
