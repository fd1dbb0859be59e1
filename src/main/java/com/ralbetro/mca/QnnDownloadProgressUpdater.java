/*
 * Turns download progress snapshots into updates of the shared QNN download state held in the
 * holder's MutableStateFlow. Each apply call reads the current state, builds a copy from the
 * snapshot's file name, byte counts, speed, remaining time and status, and publishes it with
 * compareAndSet, retrying if another writer changed the value first. Both kinds set the phase to
 * DOWNLOADING. They differ only in the status message: kind 0 always shows the chat-engine text,
 * while the default kind prefers the snapshot's error message.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.imageengine.DownloadState;
import app.imageengine.DownloadTaskSnapshot;
import internal.Intrinsics;
import app.localapi.Utils;
import kotlin.Unit;

public final class QnnDownloadProgressUpdater implements UnaryFunction {
    public final int kind;
    public final QnnDownloadHolder holder;

    public QnnDownloadProgressUpdater(QnnDownloadHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                // The cast fails with a ClassCastException for anything that is not a
                // DownloadTaskSnapshot, and the null check rejects a null snapshot.
                DownloadTaskSnapshot snapshot = (DownloadTaskSnapshot) obj;
                Intrinsics.checkNotNullParameter("snapshot", snapshot);
                MutableStateFlow stateHolder = holder.stateHolder;
                Object previous;
                QnnDownloadState state;
                app.ui2.DownloadState phase;
                String fileName;
                long downloadedBytes;
                long totalBytes;
                long bytesPerSecond;
                Long etaSeconds;
                DownloadState status;
                // Retries until the state update is applied without a concurrent change.
                do {
                    // Re-reading the value on every pass means the copy is always built from the
                    // latest state, so a change made by a concurrent writer is kept rather than
                    // overwritten.
                    previous = stateHolder.getValue();
                    state = (QnnDownloadState) previous;
                    phase = app.ui2.DownloadState.DOWNLOADING;
                    fileName = snapshot.fileName;
                    downloadedBytes = snapshot.downloadedBytes;
                    totalBytes = snapshot.expectedLength;
                    bytesPerSecond = snapshot.speedBytesPerSecond;
                    etaSeconds = snapshot.remainingSeconds;
                    status = snapshot.status;
                    // A snapshot marked DONE is still published as RUNNING, so the per-file
                    // completion never shows as finished while the phase stays DOWNLOADING.
                    if (status == DownloadState.DONE) {
                        status = DownloadState.RUNNING;
                    }
                } while (!stateHolder.compareAndSet(previous,
                        QnnDownloadState.copy(state, fileName, downloadedBytes, totalBytes, bytesPerSecond, etaSeconds, status, phase, null,
                        Utils.concat("正在下载 QNN 聊天引擎：", fileName), null, null, null,
                        null, 7808)));
                // The result is always Unit; the only effect is the state update.
                return Unit.INSTANCE;
            }
            default: {
                // Apart from the message, this follows the same read, copy and compare-and-set
                // steps as kind 0.
                DownloadTaskSnapshot snapshot = (DownloadTaskSnapshot) obj;
                Intrinsics.checkNotNullParameter("snapshot", snapshot);
                MutableStateFlow stateHolder = holder.stateHolder;
                Object previous;
                QnnDownloadState state;
                app.ui2.DownloadState phase;
                String fileName;
                long downloadedBytes;
                long totalBytes;
                long bytesPerSecond;
                Long etaSeconds;
                DownloadState status;
                String message;
                // Retries until the state update is applied without a concurrent change.
                do {
                    previous = stateHolder.getValue();
                    state = (QnnDownloadState) previous;
                    phase = app.ui2.DownloadState.DOWNLOADING;
                    fileName = snapshot.fileName;
                    downloadedBytes = snapshot.downloadedBytes;
                    totalBytes = snapshot.expectedLength;
                    bytesPerSecond = snapshot.speedBytesPerSecond;
                    etaSeconds = snapshot.remainingSeconds;
                    status = snapshot.status;
                    if (status == DownloadState.DONE) {
                        status = DownloadState.RUNNING;
                    }
                    // An error message from the snapshot takes priority. Only when there is none
                    // does the message fall back to the generic downloading text, for example
                    // "正在下载 a.bin" for a file named a.bin.
                    message = snapshot.errorMessage;
                    if (message == null) {
                        message = Utils.concat("正在下载 ", fileName);
                    }
                } while (!stateHolder.compareAndSet(previous, QnnDownloadState.copy(state, fileName, downloadedBytes, totalBytes, bytesPerSecond, etaSeconds, status, phase, null, message, null, null, null, null, 7808)));
                return Unit.INSTANCE;
            }
        }
    }

}
