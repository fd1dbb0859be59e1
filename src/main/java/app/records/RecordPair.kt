package app.records

/** A record's two values as MappingFunction reads them (first, second): Kotlin's Pair. */
typealias RecordPair = Pair<*, *>
