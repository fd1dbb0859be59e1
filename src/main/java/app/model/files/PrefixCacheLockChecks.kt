package app.model.files

import app.inference.PrefixCacheStore
import java.io.File

/**
 * The path check SharedUtils.tryLockPrefixCache runs before opening, after opening and after
 * locking the prefix cache's lock file: the cache directory's path holds no symbolic link
 * (AppUtils2.hasSymlinkInPath) and the lock file sits directly in that directory.
 */
internal fun PrefixCacheStore.isLockPathSafe(directory: File, lockFile: File): Boolean = try {
    !hasSymlinkInPath(directory.toPath().toAbsolutePath().normalize()) && isWithinDirectory(directory, lockFile)
} catch (e: Exception) {
    false
}
