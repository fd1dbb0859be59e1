package app.importer

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.agent2.WorkflowCoroutine
import app.elrevo.InstallMode
import app.elrevo.PackageOperation
import app.elrevo.ToolPackageManager

/**
 * kind picks the install mode. Any value outside 0..4 uninstalls.
 */
internal class PermissionActionJob(
    private val kind: Int,
    private val permission: String,
) : de.n_2<Any?, Any?, Any?> {
    /** The form ToolPackageManager's package actions build it in: a completion (null) last. */
    constructor(kind: Int, permission: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(kind, permission)

    /**
     * The Java importer hands it on as a two-argument function (de.n_2: the host, then the
     * continuation); app.bridge2.TaskCoroutine calls it as a suspend block over the host. Both
     * run the lifecycle action below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run(scope as ToolPackageManager) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun run(scope: ToolPackageManager): Any? {
        return when (kind) {
            0 -> scope.runLifecycle(InstallMode.CLEAR_REVOCATION, PackageOperation(scope, permission, 0))
            1 -> scope.runLifecycle(InstallMode.DISABLE, PackageOperation(scope, permission, 1))
            2 -> scope.runLifecycle(InstallMode.ENABLE, PackageOperation(scope, permission, 2))
            3 -> scope.runLifecycle(InstallMode.REVOKE, PackageOperation(scope, permission, 3))
            // Rollback is the only mode run through WorkflowCoroutine. The other modes use
            // PackageOperation indices 0..4, with UNINSTALL taking index 4.
            4 -> scope.runLifecycle(InstallMode.ROLLBACK, WorkflowCoroutine(scope, permission, 25))
            else -> scope.runLifecycle(InstallMode.UNINSTALL, PackageOperation(scope, permission, 4))
        }
    }
}
