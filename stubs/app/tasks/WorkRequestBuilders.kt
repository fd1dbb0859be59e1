/** Stands for WorkManager's OneTimeWorkRequest.Builder / PeriodicWorkRequest.Builder / WorkManager under app.prefs.WorkScheduler's short names (hand on to androidx.work). */
package app.tasks

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.impl.WorkManagerImpl
import com.ralbetro.mca.WorkflowWakeWorker
import java.util.concurrent.TimeUnit

/** Data.Builder (b = put, a = build). */
typealias h0_2 = a7.h0_2

/** PeriodicWorkRequest. */
typealias m0_2 = PeriodicWorkRequest

/** OneTimeWorkRequest.Builder: f = setInitialDelay, a = addTag, c = the work spec (its e = input data), b = build. */
class d0_2(workerClass: Class<out ListenableWorker>) {
    private val builder = OneTimeWorkRequest.Builder(workerClass)

    @JvmField
    val c: g7.o_2 = g7.o_2()

    fun f(duration: Long, unit: TimeUnit): d0_2 {
        builder.setInitialDelay(duration, unit)
        return this
    }

    fun a(tag: String): d0_2 {
        builder.addTag(tag)
        return this
    }

    fun b(): OneTimeWorkRequest {
        val input = c.e as? a7.j_2
        if (input != null) builder.setInputData(Data.Builder().putAll(input.a).build())
        return builder.build()
    }
}

/**
 * The workflow wake sweep's PeriodicWorkRequest.Builder (WorkflowWakeWorker). No interval is named in the
 * tree, so it repeats at WorkManager's minimum period.
 */
class l0_2 {
    private val builder = PeriodicWorkRequest.Builder(
        WorkflowWakeWorker::class.java,
        PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS,
        TimeUnit.MILLISECONDS,
    )

    fun a(tag: String): l0_2 {
        builder.addTag(tag)
        return this
    }

    fun b(): PeriodicWorkRequest = builder.build()
}

/** WorkManager (WorkManagerImpl): a = enqueueUniqueWork, b = cancelUniqueWork. */
class r0_2(@JvmField val impl: WorkManagerImpl) {
    fun a(name: String, policy: androidx.work.ExistingWorkPolicy, request: OneTimeWorkRequest): androidx.work.Operation =
        impl.enqueueUniqueWork(name, policy, request)

    fun b(name: String): androidx.work.Operation = impl.cancelUniqueWork(name)
}
