/** Stands for Compose's SemanticsPropertyKey under the name semantics.SemanticsKey (a named r2.z_2 key; the stand-in keeps no semantics tree) with the Unit-valued keys ResultMapper sets, and SemanticsProperties' list key under semantics.SemanticsKeys. */
package semantics

import r2.z_2

open class SemanticsKey(name: String) : z_2(name) {
    companion object {
        /** The key ResultMapper kind 0 sets with Unit. */
        @JvmField
        val clearAndSet: SemanticsKey = SemanticsKey("ClearAndSetSemantics")

        /** The key ResultMapper kind 23 sets with Unit. */
        @JvmField
        val markerFlag: SemanticsKey = SemanticsKey("MarkerFlag")
    }
}

/** The keys app.importer.StateTransform's semantics block writes. */
object SemanticsKeys {
    /** A list value (StateTransform's default kind stores its list under it). */
    @JvmField
    val listKey: SemanticsKey = SemanticsKey("List")
}
