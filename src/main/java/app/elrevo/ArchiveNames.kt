/*
 * The names ToolPackageManager.parseArchive gives the archive checks' results, handed on to the
 * first-commit Java classes: the classification (AppUtils2.classifyToolPackage: Classified | RejectedOutcome)
 * and the package outcome (PackageOutcome: Rejected | LegacyInert | ThirdPartyTranslation | BaselineArchive).
 */
package app.elrevo

import agent.toolpackage.ZipArchiveEntry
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
internal fun ZipPackageReader.entries(): List<ZipArchiveEntry> = listEntries() as List<ZipArchiveEntry>

/** What installing an archive through ToolPackageManager.install came to (a third-party install result). */
internal typealias ImportResult = CompressionTrigger

/** The third-party parse refused the archive. */
internal typealias ArchiveParseFailure = TranslationRefusal

/** The third-party parse translated the archive; its [archive] is the translated bundle. */
internal typealias ParsedArchive = Translated

/** The translation refusal, as an install result. */
internal typealias ImportRejected = TranslationRejected

internal val Translated.archive: BundleVariants get() = translated

/** The translated v2 manifest text. */
internal val BundleVariants.manifestJson: String get() = manifestText

/** The translated scripts by path. */
internal val BundleVariants.entries: Map<String, String> get() = scripts

/** A refused lifecycle action's safe message. */
internal val RejectedActionOutcome.message: String get() = safeMessage

/**
 * The store command that installs a package from its manifest bytes and scripts (PackageStore.apply
 * runs it through app.importer.installToolPackage). Its label is the manifest's package id, so
 * ToolPackageManager.applyUpdate finds the record it replaces; a manifest that does not parse throws
 * its ManifestException there, which runLifecycle turns into a refusal.
 */
internal class InstallPackage(val manifestBytes: ByteArray, val scripts: Map<String, String>) : Labeled {
    override fun label(): String = ManifestParser.parse(manifestBytes).packageId
}
