package storage

import java.io.File

/**
 * The free-space probe McaServiceHub.checkQuota calls with the workspace root: the bytes usable
 * on that file system (0 when unknown, which the check skips). kind is the probe's case number as
 * the hub builds it (23).
 */
class FreeSpaceProbe(@JvmField val kind: Int) : (File) -> Any? {
    override fun invoke(root: File): Any? = root.usableSpace
}
