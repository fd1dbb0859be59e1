/*
 * Stops the process named by a trial journal record, then checks for payload survivors. A pid that
 * is out of range or already gone skips signalling and goes straight to a survivor scan. A live
 * pid is signalled only when it matches one of the verified payload paths. The result is
 * StoppedProcesses only when the process is gone, the scan is empty and a signal was delivered.
 */
package app.trial

import java.io.File

/** Release a journaled trial generation and fail closed when its payload survives. */
internal class TrialRecovery(
    private val journal: TrialJournalRecord,
    private val recovery: PayloadScanner,
) {
    suspend fun run(): ScanResult {
        val pid = journal.pid
        // The signal and probe calls take an Int, so 0, negatives and values above Int.MAX_VALUE
        // count as no process.
        if (pid <= 0 || pid > Int.MAX_VALUE) {
            return recovery.scanSurvivors("the trial journal names no process")
        }
        if (!recovery.gate(pid.toInt())) return recovery.scanSurvivors("the journaled trial process is gone")
        // The verified payload keywords plus the journaled candidate's own payload tree.
        val candidateRoot = journal.candidateRoot.trim().takeIf { it.isNotEmpty() }
        val candidatePayload = candidateRoot?.let { File(it, "payload").absolutePath }
        val keywords = if (candidatePayload != null) recovery.payloads + candidatePayload else recovery.payloads
        // A live pid that does not match the payload is never signalled; the outcome is unverified
        // instead.
        if (!recovery.matchesAnyKeyword(keywords, pid.toInt())) {
            return UnverifiedOutcome("the journaled trial pid does not reference the verified payload")
        }
        recovery.fallback("dsh: trial: releasing a recovered trial generation pid=$pid")
        // SIGTERM with a bounded grace, then SIGKILL only while the process is still alive.
        var pressed = recovery.cache(pid.toInt(), 15)
        if (pressed) recovery.waitForGate(pid.toInt(), recovery.deadline)
        if (recovery.gate(pid.toInt())) {
            // pressed stays true when either signal went through, so a failed SIGKILL after a
            // delivered SIGTERM still counts as signalled.
            pressed = recovery.cache(pid.toInt(), 9) || pressed
            if (pressed) recovery.waitForGate(pid.toInt(), recovery.timeout)
        }
        val stillAlive = recovery.gate(pid.toInt())
        val scan = recovery.survivors()
            ?: return UnverifiedOutcome(
                if (stillAlive) "the recovered trial process is still alive and the survivor scan is unavailable"
                else "the payload survivor scan is unavailable",
            )
        // Example: pid 500 still alive with scan [700, 500] gives SurvivedProcesses [500, 700]; a
        // gone pid, an empty scan and no delivered signal give UnverifiedOutcome.
        return when {
            stillAlive -> SurvivedProcesses((scan + pid.toInt()).distinct().sorted())
            scan.isNotEmpty() -> SurvivedProcesses(scan.distinct().sorted())
            !pressed -> UnverifiedOutcome("the process is gone but no stop signal could be delivered")
            else -> StoppedProcesses(listOf(pid.toInt()))
        }
    }
}
