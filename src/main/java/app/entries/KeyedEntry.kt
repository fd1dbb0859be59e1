package app.entries

/** A keyed entry as MappingFunction reads it (key, value): a map entry. */
typealias KeyedEntry = Map.Entry<*, *>
