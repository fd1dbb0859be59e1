package app.runner

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs one exclusive job for a device (app.runtime3.SuspendWork kind 6, its only trace): [running] is the flag the
 * caller clears when the job ends.
 */
interface JobRunner {
    val running: AtomicBoolean

    suspend fun runJob(request: app.jobmodel.JobRequest, target: app.adb.DeviceTarget): Any?
}
