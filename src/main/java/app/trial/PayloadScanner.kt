package app.trial

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Finds and stops the processes of a journaled trial payload. Worked out from its callers:
 * TrialController builds it from the process probes (alive, command line, signal), the survivor
 * scan, the payload directories and the poll / stop-grace / kill-grace timings; TrialRecovery
 * signals the journaled pid, waits for it to go, and scans for survivors; ScanContinuation
 * re-enters [waitForGate].
 */
class PayloadScanner(
    val dispatcher: CoroutineDispatcher,
    private val processAlive: (Int) -> Boolean,
    private val commandLine: (Int) -> String?,
    private val signal: (Int, Int) -> Boolean,
    private val survivorScan: () -> List<*>?,
    /** The verified payload paths a trial process names on its command line. */
    val payloads: List<String>,
    private val pollMillis: Long,
    /** How long a SIGTERM'd process is given to exit. */
    val deadline: Long,
    /** How long a SIGKILL'd process is given to vanish. */
    val timeout: Long,
    private val clock: () -> Long,
    private val logger: (String) -> Unit,
) {
    /** The payload roots this scanner searches, as SessionProbeSupplier kind 0 supplies them. */
    fun snapshotRoots(): List<String> = payloads

    /** Whether the process is still alive. */
    fun gate(pid: Int): Boolean = processAlive(pid)

    /** Sends [signalNumber] to [pid]; true when it was delivered. */
    fun cache(pid: Int, signalNumber: Int): Boolean = signal(pid, signalNumber)

    fun fallback(message: String) = logger(message)

    /** Whether the command line of [pid] names any of [keywords]; an unreadable one names none. */
    fun matchesAnyKeyword(keywords: List<String>, pid: Int): Boolean {
        val line = commandLine(pid) ?: return false
        return keywords.any { it.isNotEmpty() && line.contains(it) }
    }

    /** The payload processes still running, or null when the scan cannot run. */
    fun survivors(): List<Int>? = survivorScan()?.map { (it as Number).toInt() }

    /** Polls until [pid] is gone or [timeoutMillis] have passed; true when it is gone. */
    suspend fun waitForGate(pid: Int, timeoutMillis: Long): Boolean {
        val end = clock() + timeoutMillis
        while (processAlive(pid)) {
            if (clock() >= end) return false
            delay(pollMillis.coerceAtLeast(1L))
        }
        return true
    }

    /** With no process to stop, only an empty survivor scan proves the trial is released. */
    fun scanSurvivors(reason: String): ScanResult {
        val scan = survivors() ?: return UnverifiedOutcome("$reason and the payload survivor scan is unavailable")
        return if (scan.isEmpty()) StoppedProcesses(emptyList<Int>()) else SurvivedProcesses(scan.distinct().sorted())
    }

    companion object {
        /** The form the Java continuation frame re-enters with. */
        @JvmStatic
        fun waitForGate(owner: PayloadScanner, pid: Int, timeoutMillis: Long, continuation: Continuation<Any?>): Any? {
            val block: suspend () -> Any? = { owner.waitForGate(pid, timeoutMillis) }
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
