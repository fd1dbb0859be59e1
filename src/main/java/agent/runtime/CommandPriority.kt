package agent.runtime

/** The lane a command runs on under the name the agent service gives it; CacheError is the enum (CONTROL). */
typealias CommandPriority = CacheError
