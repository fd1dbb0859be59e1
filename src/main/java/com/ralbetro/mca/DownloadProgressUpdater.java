/*
 * Merges one download progress snapshot for one file of a multi-file download into the owning
 * controller's shared UI state. invoke builds a copy of the current state and retries with
 * compareAndSet until no other writer has changed the state between the read and the write.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import app.sync.ChatStateHolder;
import java.util.List;
import kotlin.Unit;
import app.agent6.AgentUtils;
import app.imageengine.DownloadRequest;
import app.imageengine.DownloadState;
import app.imageengine.DownloadTaskSnapshot;

public final class DownloadProgressUpdater implements UnaryFunction {
    public final ModelDownloadController owner;

    public DownloadProgressUpdater(ModelDownloadController owner, long timeOffset, long totalBytes, int fileIndex, List files, DownloadRequest context) {
        this.timeOffset = timeOffset;
        this.totalBytes = totalBytes;
        this.fileIndex = fileIndex;
        this.files = files;
        this.context = context;
        this.owner = owner;
    }

    public final long timeOffset;
    public final long totalBytes;
    public final int fileIndex;
    public final List files;
    public final DownloadRequest context;

    @Override
    public final Object invoke(Object obj) {
        DownloadTaskSnapshot snapshot = (DownloadTaskSnapshot) obj;
        ChatStateHolder chatState = this.owner.uiState;
        while (true) {
            Object value = chatState.getValue();
            ImageEngineUiState current = (ImageEngineUiState) value;
            // timeOffset is added to the snapshot's byte count, so an offset of 500 plus 200 shows
            // 700. A positive totalBytes wins over the snapshot's expected length. DONE is shown
            // as RUNNING. The label counts from 1, so fileIndex 0 of 3 reads 1/3.
            ImageEngineUiState updated = ImageEngineUiState.copy(current, snapshot.fileName, snapshot.downloadedBytes + this.timeOffset, this.totalBytes > 0 ? this.totalBytes : snapshot.expectedLength, snapshot.speedBytesPerSecond, snapshot.remainingSeconds, snapshot.status == DownloadState.DONE ? DownloadState.RUNNING : snapshot.status, app.ui2.DownloadState.DOWNLOADING, null, "正在下载多模态组件 " + (this.fileIndex + 1) + "/" + this.files.size() + "：" + AgentUtils.modelKindLabel(this.context) + " · " + snapshot.fileName, null, null,
                    null, null, 7808);
            // A failed compareAndSet means another thread replaced the state, so the loop rebuilds
            // from the newer value.
            if (chatState.compareAndSet(value, updated)) {
                return Unit.INSTANCE;
            }
        }
    }
}
