package com.ralbetro.mca;

import app.agent3.EngineLifecycle;
import app.imageengine.DownloadState;
import app.ui2.DownloadStage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The model catalog and download slice of the main state under the name TaskStepFunction reads it by: ModelCatalogFields is one. */
public interface ImageModelsState {
    /** ModelCatalogFields.copy under its copy$default name (same arguments, same mask). */
    static ModelCatalogFields copy$default(ImageModelsState source, List models, List localImageModels, Map qnnImageVerificationCurrentByModelId,
            String selectedLocalImageModelId, ImageBackend selectedImageBackend, Set qairtVerifiedLocalModelIds, Set qairtVerifiedRecommendationIds,
            boolean busy, EngineLifecycle engineLifecycle, String statusMessage, String downloadFileName, String downloadTaskId, long downloadedBytes,
            long downloadTotalBytes, long downloadSpeedBytesPerSecond, Long downloadRemainingSeconds, DownloadState downloadStatus,
            app.ui2.DownloadState downloadPhase, DownloadStage downloadFailureSource, String downloadIntegrityStatus, String downloadIntegrityMessage,
            String downloadExecutionStatus, String downloadExecutionMessage, ArrayList importTasks, int mask) {
        return ModelCatalogFields.copy((ModelCatalogFields) source, models, localImageModels, qnnImageVerificationCurrentByModelId,
                selectedLocalImageModelId, selectedImageBackend, qairtVerifiedLocalModelIds, qairtVerifiedRecommendationIds, busy, engineLifecycle,
                statusMessage, downloadFileName, downloadTaskId, downloadedBytes, downloadTotalBytes, downloadSpeedBytesPerSecond,
                downloadRemainingSeconds, downloadStatus, downloadPhase, downloadFailureSource, downloadIntegrityStatus, downloadIntegrityMessage,
                downloadExecutionStatus, downloadExecutionMessage, importTasks, mask);
    }
}
