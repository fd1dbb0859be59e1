/*
 * A session's stored context summaries as app.importer.DispatchLambda2 kind 0 commits a new one:
 * before the committed candidate joins the list, the summary in effect so far (selected and
 * ACTIVE, SummaryCandidate's reading) stops being selected. Worked out from that caller and
 * SummaryCandidate.
 */
package com.ralbetro.mca

object SummaryRecords {
    /** The summaries with every selected ACTIVE one unselected; the others as they are. */
    @JvmStatic
    fun retireActive(summaries: List<SummaryCandidate>): List<SummaryCandidate> =
        summaries.map { summary ->
            if (summary.selected && summary.state == SummaryCandidateState.ACTIVE) {
                SummaryCandidate.copy(summary, false, summary.state)
            } else {
                summary
            }
        }
}
