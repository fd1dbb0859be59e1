/* Tolerant readers of stored enum names (app.agent2.MappingCollector's task rows): an unknown name gives the default instead of failing. */
package app.storage

import agent.TaskDisplay

/** The constant of [default]'s enum named by this text, or [default] when none is; [field] names the column for callers' messages. */
@Suppress("UNUSED_PARAMETER")
fun <T : Enum<T>> String.enumOrDefault(field: String, default: T): T =
    default.declaringJavaClass.enumConstants.firstOrNull { it.name == this } ?: default

/** A stored task display status (IDLE when unknown). */
fun String.toTaskStatus(): TaskDisplay = enumOrDefault("task.displayStatus", TaskDisplay.IDLE)
