/** Stands for Compose's LocalPinnableContainer under the name app.ui.locals.CompositionKeys.primary (stand-in composition local; its default is null: nothing pins). */
package app.ui.locals

import androidx.compose.runtime.z2_2
import app.callbacks.ValueSupplier

object CompositionKeys {
    @JvmField
    val primary: z2_2 = z2_2(ValueSupplier.of { null })
}
