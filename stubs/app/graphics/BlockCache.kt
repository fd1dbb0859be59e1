/** Stands for Compose's CacheDrawScope under the name app.graphics.BlockCache (stand-in: holds the result the cache block built, until it is cleared). */
package app.graphics

internal class BlockCache {
    /** What the cache block returned last; null until it runs and after a clear. */
    var result: Any? = null
}
