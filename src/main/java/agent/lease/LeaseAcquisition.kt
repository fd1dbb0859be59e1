package agent.lease

import agent.AgentFailure
import app.inference.EngineLease

/**
 * What waiting for the engine lease gave a model attempt (worked out from ModelAgentRunner's
 * acquireWaiter and executeAttempt): the lease, a timeout, a failure with its reason, or the attempt
 * no longer owning a lease (lost).
 */
sealed interface LeaseAcquisition

data class LeaseAcquired(val lease: EngineLease) : LeaseAcquisition

data object LeaseTimedOut : LeaseAcquisition

data class LeaseFailed(val reason: String) : LeaseAcquisition

data object LeaseLost : LeaseAcquisition

/** ModelAgentRunner's check that the loaded model still matches the attempt's frozen binding. */
sealed interface BindingCheck

data object BindingAccepted : BindingCheck

/** The binding no longer holds; [failure] is the attempt's answer. */
data class BindingRejected(val failure: AgentFailure) : BindingCheck
