/*
 * Runs one of five single-key lookups through the hub's primary VideoRunRepository, picked by
 * kind. The lookups are a count for a mediaId, a media asset by mediaId, a workflow revision by
 * revisionId, a list by runId, and a run by runId. Each case passes the key through l_2.i, wraps
 * it in a DatabaseQueryBlock with its own selector number, runs it through
 * ModelUtils.runInTransaction, and casts the result to the type the case expects. The second
 * constructor reads the hub from a MediaRepository, so both constructors produce the same lookups.
 */
package app.video;

import com.ralbetro.mca.DatabaseQueryBlock;
import com.ralbetro.mca.McaServiceHub;

import java.util.List;

import app.callbacks.ValueSupplier;
import app.inference.ModelUtils;
import ee.l_2;

public final class VideoReadTask implements ValueSupplier {
    /**
     * Values 0 to 3 pick their own case; any other value falls to the run-by-id lookup.
     */
    public final int kind;
    public final McaServiceHub db;
    public final String key;

    public VideoReadTask(McaServiceHub mca, String str, int i) {
        this.kind = i;
        this.db = mca;
        this.key = str;
    }

    /** The same read against the media repository's hub (DeleteMediaCoroutine). */
    public VideoReadTask(com.ralbetro.mca.MediaRepository repository, String str, int i) {
        this(repository.hub, str, i);
    }

    @Override // app.callbacks.ValueSupplier
    public final Object b() {
        // kind selects which lookup runs against the video run repository
        switch (this.kind) {
            case 0:
                VideoRunRepository primary0 = (VideoRunRepository) this.db.primary;
                primary0.getClass();
                String countMediaId = this.key;
                l_2.i("mediaId", countMediaId);
                // Selector 15. Unlike the other cases it uses the flag pair false, true that the
                // writing tasks use, and it returns an unboxed int that is reboxed as the supplier
                // result.
                return ((Number) ModelUtils.runInTransaction(primary0.database, false, true, new DatabaseQueryBlock(countMediaId, 15))).intValue();
            case 1:
                VideoRunRepository primary = (VideoRunRepository) this.db.primary;
                primary.getClass();
                String mediaId = this.key;
                l_2.i("mediaId", mediaId);
                Object result = ModelUtils.runInTransaction(primary.database, true, false, new DatabaseQueryBlock(mediaId, 13));
                // Selector 13. The entity is returned as cast, so a null result passes through to
                // the caller.
                return (VideoMediaAssetEntity) result;
            case 2:
                VideoRunRepository primary2 = (VideoRunRepository) this.db.primary;
                primary2.getClass();
                String revisionId = this.key;
                l_2.i("revisionId", revisionId);
                Object runInTransaction = ModelUtils.runInTransaction(primary2.database, true, false, new DatabaseQueryBlock(revisionId, 18));
                return (VideoWorkflowRevisionEntity) runInTransaction;
            case 3:
                VideoRunRepository primary3 = (VideoRunRepository) this.db.primary;
                primary3.getClass();
                String runId = this.key;
                l_2.i("runId", runId);
                // Selector 16. The raw List is returned unchecked; its element type is not fixed
                // here.
                Object result2 = ModelUtils.runInTransaction(primary3.database, true, false, new DatabaseQueryBlock(runId, 16));
                return (List) result2;
            default:
                VideoRunRepository primary4 = (VideoRunRepository) this.db.primary;
                primary4.getClass();
                String runId2 = this.key;
                l_2.i("runId", runId2);
                // Selector 14, the same lookup that InsertRunIfAbsentTask uses, where a null
                // result means no run with this id is stored.
                return (VideoRunEntity) ModelUtils.runInTransaction(primary4.database, true, false, new DatabaseQueryBlock(runId2, 14));
        }
    }
}
