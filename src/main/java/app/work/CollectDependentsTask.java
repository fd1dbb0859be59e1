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
        g7.w_2 workSpecDao = database.x();
        workSpecDao.getClass();
        String id = workSpecId;
        ee.l_2.i("id", id);
        List list = (List) za.l7_2.r0(workSpecDao.a, true, false, new g7.r_2(id, 6));
        collected.addAll(list);
        return database.w().e(id);
    }
}
