/** Stands for Compose's drawWithCache node (CacheDrawModifierNode) under the name app.graphics.CachedBlockNode (stand-in: a k1.p_2 holding its block and cache; the stand-in draws nothing). */
package app.graphics

internal class CachedBlockNode(
    private val cache: BlockCache,
    /** The cache block, set by CachedBlockElement's create and update. */
    var node: Function1<*, *>,
) : k1.p_2() {
    /** Drops the cached result, so the next read runs the (new) block again. */
    fun invalidateCache() {
        cache.result = null
    }
}
