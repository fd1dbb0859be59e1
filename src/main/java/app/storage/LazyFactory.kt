package app.storage

/** Makes lazy values (the kind-21 AgentTaskController keeps createLazy { quinary }). */
interface LazyFactory {
    fun createLazy(initializer: () -> Any?): Lazy<Any?>
}
