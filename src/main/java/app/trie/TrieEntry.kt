package app.trie

/** An entry of a trie's listing as MappingFunction reads it (key, value): a map entry. */
typealias TrieEntry = Map.Entry<*, *>
