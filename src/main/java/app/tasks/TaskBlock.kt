/*
 * The merged block com.ralbetro.mca.ModelCacheManager.queryRecord runs (owner, completion, kind 14),
 * under the manager's lock on the IO dispatcher. Nothing in this code calls queryRecord and the code
 * holds no body for kind 14, so it refuses.
 */
package app.tasks

class TaskBlock(val owner: Any?, val completion: Any?, val kind: Int) {
    @Suppress("RedundantSuspendModifier")
    suspend fun invoke(): Any? = throw IllegalStateException("TaskBlock kind $kind has no body in this code")
}
