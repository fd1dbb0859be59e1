package app.common

/** The empty value the kind-17 AgentTaskController (document role) keeps in a slot: only INSTANCE is used. */
class EmptyValue private constructor() {
    companion object {
        @JvmField
        val INSTANCE = EmptyValue()
    }
}
