/*
 * Creates a queued run row for a runId only when no run with that id is stored yet, and returns
 * whether it created one. b() first runs a lookup keyed by runId (query block selector 14) on the
 * primary repository's database. A non-null entity there means the run exists, so b() returns
 * false. Otherwise b() builds a VideoRunEntity from the draft snapshot, the task's ids, the
 * backend kind and the prompt id, and inserts it. The existence check and the insert run as two
 * separate runInTransaction calls.
 */
package app.video;

import com.ralbetro.mca.DatabaseQueryBlock;
import com.ralbetro.mca.McaServiceHub;

import app.callbacks.ValueSupplier;
import app.dispatch.DataSource;
import app.inference.ModelUtils;
import eb.LambdaDispatcher;
import video.model.BackendKind;
import video.model.RunState;
import video.model.VideoRunSnapshot;

public final class InsertRunIfAbsentTask implements ValueSupplier {
    public final McaServiceHub db;
    public final String runId;
    public final String workflowId;
    public final String revisionId;
    public final VideoRunSnapshot draftState;
    public final BackendKind source;
    public final String promptId;
    public final long createdAt;

    public InsertRunIfAbsentTask(McaServiceHub mca, String str, String str2, String str3, VideoRunSnapshot videoRunSnapshot, BackendKind backendKind, String str4, long j) {
        RunState runState = RunState.DRAFT;
        this.db = mca;
        this.runId = str;
        this.workflowId = str2;
        this.revisionId = str3;
        this.draftState = videoRunSnapshot;
        this.source = backendKind;
        this.promptId = str4;
        this.createdAt = j;
    }

    @Override // app.callbacks.ValueSupplier
    public final Object b() {
        boolean inserted;
        RunState runState = RunState.DRAFT;
        VideoRunRepository primary = (VideoRunRepository) this.db.primary;
        primary.getClass();
        DataSource dataSource = primary.database;
        String runId = this.runId;
        // Selector 14 is the same run-by-id lookup that VideoReadTask uses for its default kind.
        DatabaseQueryBlock queryBlock = new DatabaseQueryBlock(runId, 14);
        Object result = ModelUtils.runInTransaction(dataSource, true, false, queryBlock);
        // Only inserts a new queued run when none exists for this runId
        if (((VideoRunEntity) result) != null) {
            inserted = false;
        } else {
            VideoRunSnapshot videoRunSnapshot = this.draftState;
            String workflowId = videoRunSnapshot.workflowId;
            String revisionId = videoRunSnapshot.revisionId;
            String name = this.source.name();
            String modelFingerprint = videoRunSnapshot.modelFingerprint;
            String profileFingerprint = videoRunSnapshot.profileFingerprint;
            // The snapshot is stored whole as a JSON string, next to the fingerprint fields that
            // are copied out of it.
            String json = WorkflowJson.serializeSnapshot(videoRunSnapshot);
            String str = this.workflowId;
            String str2 = this.revisionId;
            String str3 = this.promptId;
            long l = this.createdAt;
            // A new row starts with attempt count 0 and the literal values QUEUED, HELD and NONE.
            // Workflow and revision ids are stored twice: the task's own fields go in the second
            // and third columns, the snapshot's in the fifth and sixth. createdAt fills both
            // timestamp columns near the end, so they start equal.
            VideoRunEntity videoRunEntity = new VideoRunEntity(runId, str, str2, 0, workflowId, revisionId, name, modelFingerprint, profileFingerprint, json, "QUEUED", "HELD", "NONE", null, null, null, null, null, str3, null, l, l, null);
            VideoRunRepository videoRunRepository = (VideoRunRepository) this.db.primary;
            videoRunRepository.getClass();
            // The insert goes through LambdaDispatcher selector 3 with the repository and the new
            // entity, using the false, true flag pair that the writing tasks use.
            ModelUtils.runInTransaction(videoRunRepository.database, false, true, new LambdaDispatcher(3, videoRunRepository, videoRunEntity));
            inserted = true;
        }
        return Boolean.valueOf(inserted);
    }
}
