/** Stands for kotlin-reflect pieces app.task2.MapComputer names in its own package: ApprovalContext (a module with its capability registry: registry.lookup(key)) and OverrideMode (Modality) (stand-in). */
package app.task2

fun interface CapabilityRegistry {
    fun lookup(key: Any?): Any?
}

class ApprovalContext(@JvmField val registry: CapabilityRegistry)

enum class OverrideMode {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT,
}
