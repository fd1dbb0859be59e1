package app.failure

/** Failures the kind-26 AgentTaskController (sign-in options role) throws for an unexpected settings entry. */
object Failures {
    @JvmStatic
    fun fromElement(iterator: Iterator<*>): Throwable = IllegalArgumentException("unexpected entry: " + iterator.next())
}
