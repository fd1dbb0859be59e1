package app.archive

/** One entry of an archive as MappingFunction reads it: its path, whether it is a directory, its uncompressed size. */
interface ArchiveEntry {
    val path: String
    val isDirectory: Boolean
    val uncompressedSize: Long
}
