package com.ralbetro.mca

import app.agent2.RuntimeService
import app.diagnostics.UserPreference
import frontend.PdfFrontendClient
import org.json.JSONObject

/*
 * The names of ModelNotifier's kinds 0 (a local API report for a requested inference mode, over a
 * RuntimeService) and 21 (a candidate's canary report). Nothing in the first commit builds either
 * kind, and none of these names is used beyond those two branches: the report builder and the
 * canary report format are not in the first commit, so they say so.
 */

/** Kind 21's target: what carries the client its report goes to. */
class ImageRecord(@JvmField val llmLogger: Any?)

/** Kind 21's candidate (the second value of its pair). */
class CandidateCanaryResult

/** A report for a requested inference preference, as kind 0 gives it as JSON text. */
interface PreferenceReport {
    fun toJson(): JSONObject
}

/** Kind 0's report builder on the runtime service. */
internal fun RuntimeService.reportBuilder(preference: UserPreference): PreferenceReport =
    throw IllegalStateException("The runtime service builds no report for preference $preference in the first commit.")

/** Kind 21's canary report text. */
internal object CanaryReport {
    fun format(client: PdfFrontendClient, candidate: CandidateCanaryResult): String =
        throw UnsupportedOperationException("CanaryReport.format: the canary report for $candidate is not in the first commit")
}
