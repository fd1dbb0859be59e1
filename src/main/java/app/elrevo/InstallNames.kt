/*
 * The names app.importer.installToolPackage (the executable-v2 install transaction) gives the
 * package reader and results: the manifest read is ManifestParser.parse (ManifestCodec), a verified
 * stored package is VerifiedPackage, and a refusal of agent.workflow.ToolPackageValidator is a
 * ValidationFailure (code, message), which the install answers as InstallFailure.
 */
package app.elrevo

/** Reads the manifest bytes of an executable-v2 package (ManifestParser.parse; refusals are ManifestException). */
object ToolArchiveReader {
    fun read(manifestBytes: ByteArray): ExecutableToolPackageManifest = ManifestCodec.decode(manifestBytes)
}

/** Stored content that still matches its hash (PackageStore.loadStoredPackage). */
typealias PackageVerified = VerifiedPackage

/** Why the install validator refused a package. */
data class ValidationFailure(val code: String, val message: String)
