/* Runs one job from its spec (MultiStepContinuation case 26, which nothing starts); nothing in the tree implements it. */
package jobs

import jobspecs.JobSpec

fun interface JobRunner {
    suspend fun run(spec: JobSpec): Any?
}
