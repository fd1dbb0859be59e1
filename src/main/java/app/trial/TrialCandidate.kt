package app.trial

import java.io.File

/**
 * A staged candidate laid out for one isolated trial (worked out from TrialStarter, which reads the
 * payload under [candidateRoot], the trial's own data root and its home / workspace / tmp roots).
 */
data class TrialCandidate(
    val candidateRoot: File,
    val trialRoot: File,
    val home: File,
    val workspace: File,
    val tmp: File,
)
