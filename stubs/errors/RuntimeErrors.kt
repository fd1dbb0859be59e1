/** Stands for Compose runtime's composeImmediateRuntimeError under the name errors.RuntimeErrors (stand-in: throws the same IllegalStateException). */
package errors

object RuntimeErrors {
    /** Reports a misuse of the runtime API: throws. */
    @JvmStatic
    fun report(message: String): Nothing =
        throw IllegalStateException(
            "Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message).",
        )
}
