/** Stands for Compose's Unit-valued SemanticsProperties keys under the name semantics.SemanticsKey (stand-in: r2.z_2 keys; the stand-in keeps no semantics tree). */
package semantics

import r2.z_2

object SemanticsKey {
    /** The key ResultMapper kind 0 sets with Unit. */
    @JvmField
    val clearAndSet: z_2 = z_2("ClearAndSetSemantics")

    /** The key ResultMapper kind 23 sets with Unit. */
    @JvmField
    val markerFlag: z_2 = z_2("MarkerFlag")
}
