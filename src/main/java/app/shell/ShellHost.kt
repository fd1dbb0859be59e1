package app.shell

import app.bridge2.ActionFailure
import app.bridge2.CheckRunner
import app.bridge2.ProcessLauncher
import app.bridge2.ShellRunResult

/**
 * What a root shell command runs against (worked out from app.bridge2's runRootCommand): the
 * environment the app's shell gives its children and the launcher that starts them
 * (app.bridge2.ProcessLauncher, which gives the child exactly the environment it is handed).
 */
interface ShellHost {
    fun environment(): Map<String, String>

    val launcher: ProcessLauncher

    companion object {
        /** The result of a command that could not be started: no exit code (-1), [message] as its failure. */
        fun failure(message: String): ShellRunResult =
            ShellRunResult(-1, "", message, false, false, ActionFailure(CheckRunner.CAPABILITY_UNAVAILABLE, message))
    }
}
