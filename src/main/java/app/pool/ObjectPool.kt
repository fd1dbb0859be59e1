package app.pool

/**
 * A pool of reusable objects: at most [capacity] spares, each new one made by [factory].
 * AgentTaskController's kind 16 holds six of them (lists, maps and builders up to 64, linked maps
 * and sets up to 2); its callers only build and hold them.
 */
class ObjectPool(
    @JvmField val capacity: Int,
    @JvmField val factory: () -> Any?,
)
