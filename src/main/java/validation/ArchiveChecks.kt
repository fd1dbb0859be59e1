package validation

import agent.toolpackage.ZipArchiveEntry
import app.elrevo.InstallErrorCode
import app.elrevo.PackageClassification
import app.elrevo.RejectedOutcome
import app.model.files.classifyToolPackage
import app.model.files.rejectPackage
import com.ralbetro.mca.ZipPackageReader

/**
 * The tool-package archive checks under the name ToolPackageManager.parseArchive calls them by; they
 * hand on to AppUtils2's classifyToolPackage / rejectPackage.
 */
object ArchiveChecks {
    /** A refusal with [code] and a message that is safe to show. */
    fun reject(code: InstallErrorCode, message: String): RejectedOutcome = rejectPackage(code, message)

    /** Classifies the archive by its root manifest (the file entries of [reader]). */
    fun classify(reader: ZipPackageReader, entries: List<ZipArchiveEntry>): PackageClassification =
        classifyToolPackage(reader, ArrayList(entries))
}
