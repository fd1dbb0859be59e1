/*
 * Enqueues one request as unique work: after null checks it wraps the request in a one-element
 * WorkChain under the given name and enqueues that chain.
 */
package app.tasks;

import app.importer.SharedHelpers;
import app.runtime.Intrinsics;
import app.work.WorkChain;
import app.work.WorkScheduler;

public abstract class WorkEnqueuer {
    public final CompressionConfig enqueueUniqueWork(String uniqueWorkName, CheckRunner checkRunner, CheckSpec checkSpec) {
        Intrinsics.checkNotNullParameter("uniqueWorkName", uniqueWorkName);
        Intrinsics.checkNotNullParameter("request", checkSpec);
        // The cast means a subclass must also be a WorkScheduler, or this call throws
        // ClassCastException.
        return new WorkChain((WorkScheduler) this, uniqueWorkName, checkRunner, SharedHelpers.singletonListOf(checkSpec), 0).enqueue();
    }
}
