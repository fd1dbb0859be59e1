/*
 * Runs as a Callable. It queries the owner's work database for one work spec id, appends the query
 * rows to a list the caller supplies, and then returns that work spec.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CollectDependentsTask implements Callable {
    public final BooleanSchema owner;
    public final ArrayList collected;
    public final String workSpecId;

    public CollectDependentsTask(BooleanSchema owner, ArrayList collected, String workSpecId) {
        this.owner = owner;
        this.collected = collected;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object call() {
        WorkDatabase database = owner.workDatabase;
        // The work tag DAO (query kind 6: the work's distinct tags), then the work spec itself.
        g7.w_2 workTagDao = new g7.w_2(database);
        workTagDao.getClass();
        String id = workSpecId;
        ee.l_2.i("id", id);
        // The rows are appended to collected, which the caller owns. Calling the task twice with
        // the same list adds the same rows twice.
        List list = (List) za.l7_2.r0(workTagDao.a, true, false, new app.work.dao.WorkSpecQuery(id, 6));
        collected.addAll(list);
        // Only the spec comes back from call. The query rows reach the caller through collected
        // alone.
        return database.workSpecDao().getWorkSpec(id);
    }
}
