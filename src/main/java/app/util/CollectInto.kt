package app.util

/** Adds [value] to [target] (the collecting step of AgentTaskController's nonEmptySortedSet). */
fun <T> collectInto(value: T, target: MutableCollection<in T>) {
    target.add(value)
}
