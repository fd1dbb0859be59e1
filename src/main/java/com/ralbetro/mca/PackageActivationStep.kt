package com.ralbetro.mca

import app.elrevo.ActionOutcome
import app.elrevo.InstallMode
import app.elrevo.InstallPackage
import app.elrevo.ToolPackageManager
import kotlin.coroutines.Continuation

/**
 * The activation step agent.runtime.TaskSuspendLambda kind 10 runs (kept beside the first-commit
 * PackageActivationCoroutine.kt, whose functions stand unchanged) inside the tool package manager's
 * lifecycle: installs the parsed archive (manifest bytes, script entries) through the manager's update,
 * as ToolPackageManager.install does.
 */
internal class PackageActivationCoroutine(
    private val manifest: Any?,
    private val entries: Any?,
    private val manager: ToolPackageManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> ActionOutcome {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): ActionOutcome =
        manager.applyUpdate(InstallMode.INSTALL, InstallPackage(manifest as ByteArray, entries as Map<String, String>))
}
