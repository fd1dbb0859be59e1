package app.agent

/** The connection listener the kind-0 AgentTaskController (task runner role) keeps: only DEFAULT is used. */
class ConnectionListener private constructor() {
    companion object {
        @JvmField
        val DEFAULT = ConnectionListener()
    }
}
