/** Stands for kotlinx-coroutines' Job.ensureActive as a callback (an app.callbacks.ValueSupplier, as ImageInputUtils.copyLimited runs it around each read) under the name cancellation.CancellationCheck (hands on to kotlinx.coroutines.JobKt): ScopedRequest's image import checks it between its copy, decode and EXIF steps. */
package cancellation;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class CancellationCheck implements app.callbacks.ValueSupplier<Unit> {
    public final Job job;
    public final int kind;

    public CancellationCheck(Job job, int kind) {
        this.job = job;
        this.kind = kind;
    }

    /** Throws the job's CancellationException once it is no longer active; without a job nothing is checked. */
    public void ensureActive() {
        if (this.job != null) {
            JobKt.ensureActive(this.job);
        }
    }

    @Override
    public Unit invoke() {
        ensureActive();
        return Unit.INSTANCE;
    }
}
