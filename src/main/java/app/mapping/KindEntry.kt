package app.mapping

/** An entry with a kind, which MappingFunction (variant 0) maps to the kind's name. */
interface KindEntry {
    val kind: Enum<*>
}
