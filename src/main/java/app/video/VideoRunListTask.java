/*
 * Returns a list of video runs picked by kind. Kinds 0 and 1 run fixed queries chosen by
 * QueryDispatcher numbers 20 and 21. Any other kind builds a SELECT over video_runs for runs in
 * ten listed states, newest first. All three run on the primary repository's database with the
 * flag pair true, false that the single-key lookups also use.
 */
package app.video;

import com.ralbetro.mca.DatabaseQueryFunction;
import com.ralbetro.mca.McaServiceHub;

import app.callbacks.ValueSupplier;
import app.importer.SharedHelpers;
import app.inference.ModelUtils;
import app.models.QueryDispatcher;
import query.IdentityUtils;
import ee.l_2;

import java.util.List;

public final class VideoRunListTask implements ValueSupplier {
    public final int kind;
    public final McaServiceHub db;

    public VideoRunListTask(McaServiceHub mca, int i) {
        this.kind = i;
        this.db = mca;
    }

    @Override // app.callbacks.ValueSupplier
    public final Object b() {
        // Values 0 and 1 pick the fixed queries; every other value takes the state filter.
        switch (this.kind) {
            case 0:
                return (List) ModelUtils.runInTransaction(((VideoRunRepository) this.db.primary).database, true, false, new QueryDispatcher(20));
            case 1:
                return (List) ModelUtils.runInTransaction(((VideoRunRepository) this.db.primary).database, true, false, new QueryDispatcher(21));
            default:
                // Runs that have not reached a final state yet
                List<? extends Object> listOf = SharedHelpers.listOfElements(new String[]{"QUEUED", "PREPARING", "CONDITIONING", "SAMPLING", "DECODING", "ENCODING", "PUBLISHING", "CANCEL_REQUESTED", "UNKNOWN", "RECONCILING"});
                VideoRunRepository videoRunRepository3 = (VideoRunRepository) this.db.primary;
                videoRunRepository3.getClass();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("SELECT * FROM video_runs WHERE state IN (");
                // The placeholder count comes from listOf.size(), ten here, so the IN list in the
                // SQL stays the same length as the bound state values when the list changes.
                IdentityUtils.appendPlaceholders(listOf.size(), stringBuilder);
                stringBuilder.append(") ORDER BY createdAt DESC");
                String string = stringBuilder.toString();
                l_2.h("toString(...)", string);
                // The finished SQL and the ten state strings go to DatabaseQueryFunction selector
                // 10, which receives the states as the values for the placeholders.
                return (List) ModelUtils.runInTransaction(videoRunRepository3.database, true, false, new DatabaseQueryFunction(string, listOf, 10));
        }
    }
}
