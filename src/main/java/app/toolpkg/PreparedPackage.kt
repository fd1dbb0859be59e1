/*
 * The install's first step for an executable-v2 package (app.importer.installToolPackage): the
 * archive's files become the package's scripts (UTF-8 text, as PackageStore stores and reads them
 * back) and are checked against the manifest by verifier.PackageVerifier, which also derives the
 * content hash the package is stored under. Worked out from installToolPackage and PackageStore.
 */
package app.toolpkg

import app.elrevo.ExecutableToolPackageManifest
import app.elrevo.InstallErrorCode
import app.elrevo.ManifestException
import app.elrevo.ToolPackageError
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.CodingErrorAction
import verifier.PackageVerifier

/** A package ready to stage: its manifest, its scripts by path and its content hash. */
class PreparedPackage(
    val manifest: ExecutableToolPackageManifest,
    val scripts: LinkedHashMap<String, String>,
    val contentHash: String,
)

/** Checks [files] (path -> bytes) against [manifest]; a refusal is a ManifestException. */
fun preparePackage(manifest: ExecutableToolPackageManifest, files: Map<String, ByteArray>): PreparedPackage {
    val scripts = LinkedHashMap<String, String>()
    for ((path, bytes) in files) {
        scripts[path] = try {
            Charsets.UTF_8.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT)
                .decode(ByteBuffer.wrap(bytes))
                .toString()
        } catch (invalid: CharacterCodingException) {
            throw ManifestException(
                ToolPackageError(InstallErrorCode.MANIFEST_INVALID_UTF8, "A package script is not valid UTF-8 text."),
            )
        }
    }
    val bundle = PackageVerifier.verify(manifest, scripts)
    return PreparedPackage(manifest, scripts, bundle.contentHash)
}
