/* A unit of work com.ralbetro.mca.BatchTaskRunner (CacheMapLoader.kt) runs, at most three at once, on the process it is given; worked out from that runner alone. */
package tasks

import model.TaskResult
import org.mozilla.gecko.process.r_2

fun interface TaskSpec {
    /** Runs this unit on [process] and answers its outcome. */
    suspend fun execute(process: r_2): TaskResult
}
