package app.home

import app.mcp.config.DshHomeSeeder
import java.io.File

/**
 * The on-disk layout of a DSH home that DshHomeSeeder checks before it upgrades or reseeds an
 * existing home: the required directories under the home and the profile's template files. An
 * existing home missing any of them is refused, never rebuilt piece by piece.
 */
internal class DshHomeLayout(
    val homeDir: File,
    val dataRoot: File,
    val workspaceDir: File,
) {
    /** Required directories (relative to the home) that are not directories on disk, in order. */
    fun missingDirectories(): List<String> =
        DshHomeSeeder.REQUIRED_DIRECTORIES.filter { !File(homeDir, it).isDirectory }

    /** Template files of profiles/web that are not regular files, as "profiles/web/<name>". */
    fun missingConfigFiles(): List<String> {
        val profile = File(homeDir, "profiles/web")
        return DshHomeSeeder.TEMPLATE_FILES.filter { !File(profile, it).isFile }.map { "profiles/web/$it" }
    }
}
