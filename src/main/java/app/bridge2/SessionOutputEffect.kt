package app.bridge2

import androidx.compose.runtime.MutableState
import app.chat4.PtyShellLauncher
import app.terminal.TerminalTab
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The terminal panel's output effect (TerminalScreen.TerminalPanel launches it keyed by the selected
 * session): it runs SuspendTask.kt's pollTerminalOutput for the selected tab over the shell, with the
 * per-tab read offsets, the per-tab parse states and the panel's error state. [completion] is the
 * compiled lambda's unused continuation slot (the panel passes null).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class SessionOutputEffect(
    private val tab: TerminalTab?,
    private val shell: PtyShellLauncher,
    private val offsets: MutableState<*>,
    private val screens: MutableState<*>,
    private val error: MutableState<*>,
    completion: Any?,
) : de.n_2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend {
            pollTerminalOutput(
                tab,
                shell,
                offsets as MutableState<Map<String, Long>>,
                screens as MutableState<Map<String, app.terminal.TerminalBuffer>>,
                error as MutableState<String?>,
            )
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
