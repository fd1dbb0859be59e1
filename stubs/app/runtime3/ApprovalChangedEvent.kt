/** Stands for the kotlin-reflect capability key app.task2.MapComputer kind 0 looks up (types only) (stand-in). */
package app.runtime3

object ApprovalChangedEvent {
    @JvmField
    val KEY: Any = Any()
}
