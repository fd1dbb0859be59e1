package app.trial

import app.mcp.config.DshConfig
import java.io.File

/**
 * How the isolated trial home was seeded before its host starts: a detail line (TrialSession's
 * dataSeedDetail) and the number of committed session logs it holds (sourceSessions). Worked out
 * from TrialStarter, which starts from INITIAL and replaces it with negotiate's answer from the
 * launch's seed hook; the session store is the home's "sessions" directory (MaintenanceManager).
 */
data class PreInitializeSeed(val sessionId: String, val emitted: Int) {
    companion object {
        /** Nothing negotiated yet: the launch never reached its seed hook. */
        @JvmField
        val INITIAL = PreInitializeSeed("data-half: the trial home was not seeded", 0)

        /**
         * Counts the committed session logs of the trial home's session store; with none, the
         * isolated store is created empty (a new-user profile).
         */
        @JvmStatic
        fun negotiate(config: DshConfig, candidate: TrialCandidate, logger: (String) -> Unit): PreInitializeSeed {
            val store = File(candidate.home, "sessions")
            val logs = app.trial.SessionLogFiles.listSessionLogs(store)
            val seed = if (logs.isNotEmpty()) {
                PreInitializeSeed("data-half: ${logs.size} committed session logs in the isolated store", logs.size)
            } else {
                PreInitializeSeed(SessionLogFiles.ensureIsolatedStore(store).detail, 0)
            }
            logger("dsh: trial: ${seed.sessionId} (data root ${config.dataRoot.name})")
            return seed
        }
    }
}
