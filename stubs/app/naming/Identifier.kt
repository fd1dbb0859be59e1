/** Stands for kotlin-reflect's Name as app.task2.MapComputer names it (Identifier.of = Name.identifier, asText = asString) and the context-receiver name prefix (NameDefaults) (stand-in). */
package app.naming

class Identifier private constructor(private val text: String) {
    fun asText(): String = text

    override fun equals(other: Any?): Boolean = other is Identifier && other.text == text

    override fun hashCode(): Int = text.hashCode()

    override fun toString(): String = text

    companion object {
        @JvmStatic
        fun of(text: String): Identifier = Identifier(text)
    }
}

object NameDefaults {
    /** Context receivers are named "_context_receiver_<index>". */
    const val RECEIVER_PREFIX = "_context_receiver"
}
