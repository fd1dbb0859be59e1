/** Stands for kotlinx-serialization's SerialDescriptor, the Json naming-strategy check and JsonException under the names app.naming.NamedElements / NamingChecks / NamingException (stand-in: kotlinx-serialization is not on the class path). */
package app.naming

import app.chat.ChatKind
import app.chat4.ChatDispatch

/** SerialDescriptor: its elements by index, their annotations and names, and its kind. */
interface NamedElements {
    fun elementCount(): Int

    fun elementAnnotations(index: Int): List<Any>

    fun kind(): ChatKind

    fun elementName(index: Int): String
}

object NamingChecks {
    /**
     * The naming strategy the Json applies to the descriptor's element names before alternative names are collected.
     * The stand-in Json configures no naming strategy, so there is nothing to apply or check.
     */
    @JvmStatic
    fun verify(element: NamedElements, dispatch: ChatDispatch) {
    }
}

/** JsonException: a Json decoding or configuration error. */
open class NamingException(message: String) : IllegalArgumentException(message)
