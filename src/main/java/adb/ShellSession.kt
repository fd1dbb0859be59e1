package adb

import kotlin.coroutines.CoroutineContext

/*
 * The shell pieces app.download.McaServiceWork names (kinds 9 and 28), with no other trace in the tree: a shell
 * session that runs one command line on its own dispatcher, the set of argument characters that need no quoting,
 * and a request to run.
 */

/** A shell session: commands run on [dispatcher]; [execute] runs one command line and gives its result. */
interface ShellSession {
    val dispatcher: CoroutineContext

    fun execute(command: String): Any?
}

/** Shell quoting: an argument made only of these characters is passed as it is; any other is single-quoted. */
object ShellQuoting {
    val safeArgument = Regex("[A-Za-z0-9_@%+=:,./-]+")
}

/** A command line to run. */
class ShellRequest(val command: String)
