/** Stands for kotlinx-coroutines' Job helpers (CoroutineContext.job, Job.invokeOnCompletion(onCancelling, handler)) under the name coroutines.JobSupportHelpers (hands on to kotlinx.coroutines). */
package coroutines;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class JobSupportHelpers {
    private JobSupportHelpers() {
    }

    /** The context's Job (throws when it has none). */
    public static Job jobOf(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** job.invokeOnCompletion(onCancelling, invokeImmediately = true, handler). */
    @SuppressWarnings("unchecked")
    public static DisposableHandle invokeOnCompletion(Job job, boolean onCancelling, Object handler) {
        return job.invokeOnCompletion(onCancelling, true, (Function1<? super Throwable, Unit>) handler);
    }
}
