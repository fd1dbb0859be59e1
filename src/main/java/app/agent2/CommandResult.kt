/*
 * The answer to an agent command (worked out from proposeTool): accepted with its value, or
 * rejected with a code and a message.
 */
package app.agent2

sealed interface CommandResult<out T> {
    data class Accepted<out T>(val value: T) : CommandResult<T>

    data class Rejected(val code: String, val message: String) : CommandResult<Nothing>
}
