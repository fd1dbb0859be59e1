package events

/*
 * Where an Agent model turn reports its events while it runs (ImportCoroutine.runCloudTurn emits
 * TransportSelected through it; McaServiceHub.execute passes it on to the chosen backend).
 */
interface AgentEventSink {
    suspend fun emit(event: Any)
}
