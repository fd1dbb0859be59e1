/*
 * The install-time check of an executable-v2 package against the packages already in the store
 * (app.importer.installToolPackage builds it with 17 and two readers of the store: every installed
 * record, and the active ones by package id). Worked out from that caller: the first argument is
 * read as the most packages the store holds at once (a new package id beyond it is refused), and
 * each dependency the manifest pins must be active with exactly the pinned content hash. Both
 * readings are this class's; nothing else in the tree names the checks.
 */
package agent.workflow

import app.elrevo.ExecutableToolPackageManifest
import app.elrevo.ToolPackageDependency
import app.elrevo.ToolPackageInstalledRecord
import app.elrevo.ValidationFailure

class ToolPackageValidator(
    private val packageLimit: Int,
    private val installedPackages: () -> List<ToolPackageInstalledRecord>,
    private val activePackages: () -> Map<String, ToolPackageInstalledRecord>,
) {
    /** The first refusal, or null when the package may be installed. */
    fun validate(manifest: ExecutableToolPackageManifest): ValidationFailure? {
        val installed = installedPackages()
        if (installed.none { it.packageId == manifest.packageId } && installed.size >= packageLimit) {
            return ValidationFailure("ELREVO_PACKAGE_LIMIT", "The package store is full; remove a package before installing another.")
        }
        val active = activePackages()
        @Suppress("UNCHECKED_CAST")
        for (dependency in manifest.dependencies as List<ToolPackageDependency>) {
            val record = active[dependency.packageId]
                ?: return ValidationFailure("ELREVO_DEPENDENCY_MISSING", "A package this package depends on is not installed and enabled.")
            if (record.contentHash != dependency.contentHash) {
                return ValidationFailure("ELREVO_DEPENDENCY_MISMATCH", "An installed dependency does not match the content this package pins.")
            }
        }
        return null
    }
}
