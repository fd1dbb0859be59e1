package validation

import agent.toolpackage.PackageException
import agent.toolpackage.ToolPackageReader
import agent.toolpackage.ZipArchiveEntry
import app.elrevo.InstallErrorCode
import app.elrevo.ManifestException
import app.elrevo.ToolPackageError
import com.ralbetro.mca.ZipPackageReader

/**
 * Reads an archive classified as an executable v2 package (ToolPackageManager.parseArchive, format 1):
 * the root manifest's bytes and every other file entry by path, as app.importer.installToolPackage
 * takes them (manifest bytes, files). Checking the files against the manifest is that install's work
 * (preparePackage); a refusal here is a ManifestException, which parseArchive turns into ArchiveError.
 */
object BaselineArchives {
    private const val MANIFEST_PATH = "mca-tool-package.json"

    class Contents(val manifestBytes: ByteArray, val entries: LinkedHashMap<String, ByteArray>)

    fun read(bytes: ByteArray): Contents {
        try {
            ZipPackageReader(ToolPackageReader(bytes), 2).use { reader ->
                val files = reader.listEntries().map { it as ZipArchiveEntry }.filterNot { it.isDirectory }
                val manifestEntry = files.firstOrNull { it.path == MANIFEST_PATH }
                    ?: throw refusal(
                        InstallErrorCode.ARCHIVE_MISSING_MANIFEST,
                        "The archive root does not declare a package manifest.",
                    )
                val manifestBytes = reader.openToolEntry(manifestEntry).use { it.readBytes() }
                val entries = LinkedHashMap<String, ByteArray>()
                for (entry in files) {
                    if (entry.path != MANIFEST_PATH) {
                        entries[entry.path] = reader.openToolEntry(entry).use { it.readBytes() }
                    }
                }
                return Contents(manifestBytes, entries)
            }
        } catch (invalid: PackageException) {
            throw refusal(InstallErrorCode.ARCHIVE_INVALID, "The package archive is not a readable ZIP container.")
        }
    }

    private fun refusal(code: InstallErrorCode, message: String): ManifestException =
        ManifestException(ToolPackageError(code, message))
}
