/*
 * Records a produced media asset against one run attempt at a given stage. b() copies the
 * VideoMediaRecord into a VideoMediaAssetEntity and passes the run and attempt ids through l_2.i.
 * It then runs a VerifyPublishTask in a single transaction with the repository, ids, stage, entity
 * and timestamp. The task's Boolean result is returned unchanged.
 */
package app.video;

import com.ralbetro.mca.McaServiceHub;

import app.callbacks.ValueSupplier;
import app.inference.ModelUtils;
import app.models.VerifyPublishTask;
import ee.l_2;

public final class MarkAttemptTask implements ValueSupplier {
    public final McaServiceHub db;
    public final String runId;
    public final String attemptId;
    /**
     * Passed as an int straight to VerifyPublishTask; its meaning is set there.
     */
    public final int stage;
    public final VideoMediaRecord asset;
    public final long timestamp;

    public MarkAttemptTask(McaServiceHub mca, String str, String str2, int i, VideoMediaRecord videoMediaRecord, long j) {
        this.db = mca;
        this.runId = str;
        this.attemptId = str2;
        this.stage = i;
        this.asset = videoMediaRecord;
        this.timestamp = j;
    }

    @Override // app.callbacks.ValueSupplier
    public final Object b() {
        VideoRunRepository primary = (VideoRunRepository) this.db.primary;
        VideoMediaRecord videoMediaRecord = this.asset;
        // Every record field is copied in constructor order, except deletedAt, which is always
        // null here whatever the record holds.
        VideoMediaAssetEntity videoMediaAssetEntity = new VideoMediaAssetEntity(videoMediaRecord.mediaId, videoMediaRecord.runId, videoMediaRecord.mimeType, videoMediaRecord.relativePath, videoMediaRecord.sizeBytes, videoMediaRecord.sha256, videoMediaRecord.width, videoMediaRecord.height, videoMediaRecord.durationUs, videoMediaRecord.fps, videoMediaRecord.frameCount, videoMediaRecord.codec, videoMediaRecord.hasAudio, videoMediaRecord.createdAt, null);
        primary.getClass();
        String runId = this.runId;
        l_2.i("runId", runId);
        String attemptId = this.attemptId;
        l_2.i("attemptId", attemptId);
        Object result = ModelUtils.runInTransaction(primary.database, false, true, new VerifyPublishTask(primary, runId, attemptId, this.stage, videoMediaAssetEntity, this.timestamp));
        Boolean bool = (Boolean) result;
        // The transaction result must be a non-null Boolean: a different type fails at the cast,
        // and null fails at getClass().
        bool.getClass();
        return bool;
    }
}
