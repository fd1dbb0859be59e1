package app.trie

/**
 * The listing form of one archive entry that MappingFunction (variant 1) builds from an
 * ArchiveEntry: whether it is a directory, its uncompressed size and its path.
 */
data class CacheRequest(
    val isDirectory: Boolean,
    val uncompressedSize: Long,
    val path: String,
)
