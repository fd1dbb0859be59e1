/** Stands for kotlinx-serialization-json's Json (its configuration) and the JsonNames annotation under the names app.chat4.ChatDispatch / RenamedSignal (stand-in: kotlinx-serialization is not on the class path). */
package app.chat4

/** A Json instance: config is its JsonConfiguration. */
open class ChatDispatch(@JvmField val config: Any?)

/** @JsonNames: the alternative names an element may be decoded from. */
interface RenamedSignal {
    fun names(): Array<String>?
}
