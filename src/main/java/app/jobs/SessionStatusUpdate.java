package app.jobs;

import com.ralbetro.mca.ModelRuntimeProfileRepository;
import com.ralbetro.mca.RuntimeProfileStore;
import com.ralbetro.mca.RuntimeProfileTransactionBlock;
import com.ralbetro.mca.TuningJobEntity;
import com.ralbetro.mca.TuningJobState;
import com.ralbetro.mca.TuningJobs;

/**
 * RuntimeProfileStore.markSessionRunning's block: resumes the tuning job, moving it to RUNNING with
 * the given phase ("RUNNING", or "USER_APPLY_RESUMED" when the user resumed it), in one
 * transaction: the job is first checked and loaded (TuningJobs.activate), then moved
 * (TuningJobs.transition); gives the moved job.
 */
public final class SessionStatusUpdate extends RuntimeProfileTransactionBlock {
    public final RuntimeProfileStore store;
    public final String jobId;
    public final String phase;
    public final long now;

    public SessionStatusUpdate(RuntimeProfileStore store, String jobId, String phase, long now, sd.d_2 completion) {
        super(completion);
        this.store = store;
        this.jobId = jobId;
        this.phase = phase;
        this.now = now;
    }

    @Override
    public sd.d_2 create(sd.d_2 completion) {
        return new SessionStatusUpdate(store, jobId, phase, now, completion);
    }

    @Override
    protected int steps() {
        return 2;
    }

    @Override
    protected Object run(int step, Object previous, sd.d_2 continuation) {
        ModelRuntimeProfileRepository repository = (ModelRuntimeProfileRepository) store;
        if (step == 0) {
            return TuningJobs.INSTANCE.activate(repository, jobId, continuation);
        }
        TuningJobEntity job = (TuningJobEntity) previous;
        return TuningJobs.INSTANCE.transition(repository, job, TuningJobState.RUNNING, phase, null, null,
                job.cancellationRequested, now, continuation);
    }
}
