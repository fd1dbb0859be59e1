package agent.runtime

import agent.AgentError
import agent.AgentRun

private typealias NeedsReviewStateNew = NeedsReviewState

/** Kotlin callers build a NeedsReviewState with named arguments; the first parameter keeps positional calls on the constructor. */
fun NeedsReviewState(named: Unit = Unit, run: AgentRun?, transcript: AgentLoopTranscript?, error: AgentError?): NeedsReviewState = NeedsReviewStateNew(run, transcript, error)
