/** Stands for Compose material3's sheet state transition (SheetState's anchored draggable) under app.sheet.SheetMotion (stand-in: there is no animation, so a transition ends at once and never needs settling). */
package app.sheet

open class SheetMotion {
    open suspend fun runTransition(priority: androidx.compose.foundation.MutatePriority) {
    }

    open fun needsSettle(): Boolean = false
}
