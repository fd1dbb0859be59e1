package progress

import agent.AgentPhase

/** Told each phase a model attempt enters (ModelAgentRunner reports LOCAL_GENERATING when generation is dispatched). */
fun interface PhaseListener {
    fun onPhase(phase: AgentPhase)
}
