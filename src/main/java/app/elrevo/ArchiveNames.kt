/*
 * The names ToolPackageManager.parseArchive gives the archive checks' results, handed on to the
 * first-commit Java classes: the classification (AppUtils2.classifyToolPackage: Classified | RejectedOutcome)
 * and the package outcome (PackageOutcome: Rejected | LegacyInert | ThirdPartyTranslation | BaselineArchive).
 */
package app.elrevo

import agent.toolpackage.ZipEntry2
import com.ralbetro.mca.ZipPackageReader

/** A refused archive (its ToolPackageError is the [detail]). */
internal typealias ArchiveRejected = RejectedOutcome

/** An archive classified by its root manifest; [kind] is the format. */
internal typealias ArchiveClassified = Classified

internal val RejectedOutcome.detail: ToolPackageError get() = error

internal val Classified.kind: PackageFormat get() = format

/** What parseArchive gives for an archive. */
internal typealias ArchiveResult = PackageOutcome

/** A refused archive, with its install error code and safe message. */
internal typealias ArchiveError = Rejected

/** An inert v1 package: readable, not installed or run. */
internal typealias ArchiveSkipped = LegacyInert

/** A third-party package with its translation outcome. */
internal typealias PackageArchive = ThirdPartyTranslation

/** The archive's file and directory entries, in central-directory order. */
@Suppress("UNCHECKED_CAST")
internal fun ZipPackageReader.entries(): List<ZipEntry2> = listEntries() as List<ZipEntry2>
