package app.agent6

import android.os.Bundle
import dsh.model.TrialErrorKind
import dsh.model.TrialSnapshot

/**
 * Reads the trial reply bundle the runtime service sends (DshRuntimeService.replyTrial: trialPhase,
 * trialPid, trialGeneration, trialDetail). An unknown or missing phase reads as UNKNOWN.
 */
object TrialReplySupport {
    @JvmStatic
    fun trialInfoFromBundle(bundle: Bundle): TrialSnapshot {
        val phaseName = bundle.getString("trialPhase")
        val phase = TrialErrorKind.entries.firstOrNull { it.name == phaseName } ?: TrialErrorKind.UNKNOWN
        return TrialSnapshot(
            phase,
            bundle.getLong("trialPid", 0L),
            bundle.getLong("trialGeneration", 0L),
            bundle.getString("trialDetail").orEmpty().filter { it >= ' ' }.take(200),
        )
    }
}
