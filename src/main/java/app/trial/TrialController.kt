/*
 * Holds the state of the one isolated trial generation a manager process may run, and dismounts
 * it. mount hands all start work to TrialStarter, which reads and sets activeTrial,
 * generationCounter and the process table through this controller. stop reads the trial journal
 * and, when no active entry exists, accepts STOPPED only after an empty survivor scan. Otherwise
 * it runs TrialRecovery on the scanner's dispatcher and turns its three outcomes into STOPPED,
 * FAILED or UNKNOWN snapshots. A proven stop clears the process table's candidate list, and
 * surviving pids replace it.
 */
package app.trial

import app.gate.CandidateFilter
import app.launch.NodeRuntimeLauncher
import app.mcp.config.DshConfig
import codec.CodecHolder
import com.ralbetro.mca.RuntimeStore
import dsh.model.TrialPhase
import dsh.model.TrialSnapshot
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.atomic.AtomicLong

/** Mount and dismount the single isolated trial generation through the shared launch core. */
class TrialController(
    @JvmField internal val config: DshConfig,
    internal val launcher: NodeRuntimeLauncher,
    internal val processTable: CandidateFilter,
    internal val ioDispatcher: CoroutineDispatcher,
    @JvmField internal val clock: TrialClock,
    private val processAlive: (Int) -> Boolean,
    commandLine: (Int) -> String?,
    signal: (Int, Int) -> Boolean,
    homeDir: () -> File,
    internal val logger: (String) -> Unit,
    @JvmField internal val host: CodecHolder,
) {
    /** At most one trial per manager process. */
    @Volatile internal var activeTrial: TrialSession? = null

    /**
     * The journal lives at dataRoot/trial/active.json; stop reads it with loadSwapState to decide
     * whether a journaled generation needs recovery.
     */
    private val journal = RuntimeStore(File(File(config.dataRoot, "trial"), "active.json"), 0.toByte())
    /**
     * TrialStarter increments this after the runtime admits a start, so the first trial generation
     * is 1; a start that fails later still uses up its number.
     */
    internal val generationCounter = AtomicLong(0L)
    /**
     * One scanner is shared by stop and TrialRecovery: it gets the injected process probes, the
     * two payload paths its matching uses, the poll interval, and the grace and kill waits used
     * while stopping.
     */
    private val recovery = PayloadScanner(
        ioDispatcher,
        processAlive,
        commandLine,
        signal,
        { processTable.scan() },
        listOf(config.c().absolutePath, File(homeDir(), "payload").absolutePath),
        config.pollIntervalMillis,
        config.stopGraceMillis,
        config.stopKillMillis,
        clock::now,
        logger,
    )

    /**
     * The survivor scanner under the name SessionProbeSupplier kind 0 reads it by; its
     * snapshotRoots are the payload roots the scan searches.
     */
    @JvmField internal val snapshotter: PayloadScanner = recovery

    /** Start the trial generation from a validated staged candidate. */
    suspend fun mount(candidate: TrialCandidate, candidateFingerprint: String): TrialSnapshot =
        TrialStarter(this, candidate, candidateFingerprint).run()

    /**
     * Both helpers cut the detail to 200 characters, so snapshot text has a fixed upper length.
     */
    internal companion object {
        fun stoppedResult(detail: String): TrialSnapshot =
            TrialSnapshot(TrialPhase.STOPPED, detail = detail.take(200))

        // The UNKNOWN snapshot carries pid 0 and generation 0.
        fun unknownResult(controller: TrialController, detail: String): TrialSnapshot =
            TrialSnapshot(TrialPhase.UNKNOWN, 0L, 0L, detail.take(200))

        /** Fail-closed dismount of the journaled trial generation. */
        @JvmStatic
        suspend fun stop(controller: TrialController): TrialSnapshot {
            // A null record counts as no journal entry; an unreadable one outranks every other
            // check.
            val journaled = controller.journal.loadSwapState()
            // An unreadable journal entry leaves the trial state unknown.
            if (journaled != null && journaled.unreadable) return unknownResult(
                controller,
                "the trial journal is unreadable; the trial state cannot be verified",
            )
            // Without an active journal entry, only an empty survivor scan proves that nothing runs.
            if (journaled == null || !journaled.unreadable && journaled.phase !in TrialJournalRecord.activePhases) {
                // A null scan means the table could not be read, so the result is UNKNOWN rather
                // than an assumed empty list.
                val survivors = controller.processTable.scan()
                    ?: return unknownResult(controller, "the trial state cannot be verified: survivor scan unavailable")
                if (survivors.isEmpty()) {
                    // Clearing the candidate list records that no trial pids remain to be
                    // addressed.
                    controller.processTable.items = emptyList<Int>()
                    controller.logger("dsh: trial: no trial generation to release")
                    return TrialSnapshot(
                        TrialPhase.STOPPED,
                        detail = "no isolated trial generation is running",
                    )
                }
                // Payload processes without a journal cannot be tied to a trial generation, so
                // they are neither signalled nor reported as stopped.
                return unknownResult(controller, "same-UID DSH payload processes exist without a trial journal")
            }
            // Recovery signals and polls, so it runs on the scanner's own dispatcher instead of
            // the caller's.
            val residue = withContext(controller.recovery.dispatcher) {
                TrialRecovery(journaled, controller.recovery).run()
            }
            return when (residue) {
                is StoppedProcesses -> {
                    controller.processTable.items = emptyList<Int>()
                    controller.logger("dsh: trial: recovered generation released")
                    TrialSnapshot(
                        phase = TrialPhase.STOPPED,
                        generation = journaled.generation,
                        detail = "the recovered isolated trial generation was released",
                    )
                }
                is SurvivedProcesses -> {
                    // The surviving pids become the table's candidates, so later scans and stops
                    // can address them.
                    controller.processTable.setCandidates(residue.pids)
                    controller.logger("dsh: trial: recovered generation survived pids=${residue.pids}")
                    // Example: residue pids [412, 977] give pid 412 and the detail "...survived
                    // the stop pids=412,977"; at most eight pids are listed.
                    TrialSnapshot(
                        phase = TrialPhase.FAILED,
                        pid = residue.pids.firstOrNull()?.toLong() ?: 0L,
                        generation = journaled.generation,
                        detail = "the isolated trial processes survived the stop pids=" +
                            residue.pids.take(8).joinToString(","),
                    )
                }
                is UnverifiedOutcome -> TrialSnapshot(
                    phase = TrialPhase.UNKNOWN,
                    pid = journaled.pid,
                    generation = journaled.generation,
                    detail = "the isolated trial stop cannot be verified: ${residue.detail}".take(200),
                )
            }
        }
    }
}
