package agent

/** Fails unless value is a valid stable identifier for name (AgentValidation's check, as TaskService calls it). */
fun requireIdentifier(value: String, name: String) {
    AgentValidation.requireIdentifier(value, name)
}
