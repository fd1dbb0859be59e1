package com.ralbetro.mca;

import app.imageengine.DownloadState;
import app.ui2.DownloadStage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The model catalog slice under the name app.importer.ImageActionHandler kind 28 (a model download's failure) reads it
 * by: ModelCatalogFields, which extends this. Kind 28 has ModelFileUpdate kind 10's captures (the coordinator and the
 * download's work info) and writes the same slots: autoResume is the download panel's slot (busy /
 * downloadPanelVisible), phase and the integrity / execution texts are the download ones; copy is ModelCatalogFields.copy
 * (same 24 arguments and mask), the download status handed over by name (the first commit's DownloadStatus PAUSED / FAILED are
 * DownloadState's). The status slot is typed Enum so that ModelCatalogFields.copy, whose slot is DownloadState, stays the
 * more specific overload for calls on ModelCatalogFields that pass null there.
 */
public abstract class LocalImageModelFields {
    public final boolean autoResume;
    public final app.ui2.DownloadState phase;
    public final String integrityStatus;
    public final String integrityMessage;
    public final String executionStatus;
    public final String executionMessage;

    protected LocalImageModelFields(boolean autoResume, app.ui2.DownloadState phase, String integrityStatus, String integrityMessage,
            String executionStatus, String executionMessage) {
        this.autoResume = autoResume;
        this.phase = phase;
        this.integrityStatus = integrityStatus;
        this.integrityMessage = integrityMessage;
        this.executionStatus = executionStatus;
        this.executionMessage = executionMessage;
    }

    public static ModelCatalogFields copy(LocalImageModelFields fields, List models, List localImageModels,
            Map qnnImageVerificationCurrentByModelId, String selectedLocalImageModelId, ImageBackend selectedImageBackend,
            Set qairtVerifiedLocalModelIds, Set qairtVerifiedRecommendationIds, boolean autoResume, app.agent3.EngineLifecycle engineLifecycle,
            String statusMessage, String downloadFileName, String downloadTaskId, long downloadedBytes, long downloadTotalBytes,
            long downloadSpeedBytesPerSecond, Long downloadRemainingSeconds, Enum<?> downloadStatus, app.ui2.DownloadState downloadPhase,
            DownloadStage downloadFailureSource, String downloadIntegrityStatus, String downloadIntegrityMessage,
            String downloadExecutionStatus, String downloadExecutionMessage, ArrayList importTasks, int mask) {
        DownloadState state = downloadStatus == null ? null : DownloadState.valueOf(downloadStatus.name());
        return ModelCatalogFields.copy((ModelCatalogFields) fields, models, localImageModels, qnnImageVerificationCurrentByModelId,
                selectedLocalImageModelId, selectedImageBackend, qairtVerifiedLocalModelIds, qairtVerifiedRecommendationIds, autoResume,
                engineLifecycle, statusMessage, downloadFileName, downloadTaskId, downloadedBytes, downloadTotalBytes,
                downloadSpeedBytesPerSecond, downloadRemainingSeconds, state, downloadPhase, downloadFailureSource, downloadIntegrityStatus,
                downloadIntegrityMessage, downloadExecutionStatus, downloadExecutionMessage, importTasks, mask);
    }
}
