/*
 * WorkflowCoroutine kind 25 as PermissionActionJob builds it (manager, packageId, 25): the package
 * rollback the tool-package manager runs through runLifecycle. Rollback is a store command like
 * disable / revoke (PackageOperation kinds 1 / 3): the store swaps the active and previous content
 * and leaves the package disabled (ScopedRequest kind 29), then the manager reports the new status.
 */
package app.agent2

import app.elrevo.ActionOutcome
import app.elrevo.InstallMode
import app.elrevo.Rollback
import app.elrevo.ToolPackageManager

internal fun WorkflowCoroutine(manager: ToolPackageManager, packageId: String, kind: Int): suspend () -> ActionOutcome {
    require(kind == 25) { "WorkflowCoroutine($kind) is not a package step" }
    return { manager.applyUpdate(InstallMode.ROLLBACK, Rollback(packageId)) }
}
