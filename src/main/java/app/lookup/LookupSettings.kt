package app.lookup

/** The lookup settings the kind-21 AgentTaskController (lookup role) keeps: only DEFAULT is used. */
class LookupSettings private constructor() {
    companion object {
        @JvmField
        val DEFAULT = LookupSettings()
    }
}
