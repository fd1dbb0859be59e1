package app.tools

/** A name and its value, as ResultMapper kind 8 shows one: "name:value" (worked out from that caller alone). */
interface NameValue {
    fun name(): String

    fun value(): String
}
