package app.holder

/**
 * Two mutable slots (AgentTaskController: the SMS role's gate pairs the skip-confirmation flag
 * with its Mutex; the lookup role keeps its module and lookup together).
 */
class Holder @JvmOverloads constructor(
    @JvmField var first: Any? = null,
    @JvmField var second: Any? = null,
)
