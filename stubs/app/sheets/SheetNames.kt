/** Stands for Material 3's sheet and tooltip pieces and a dialog's dismiss registration under app.sheets names: HintState (TooltipState), SheetExpandCoroutine (the sheet's partialExpand block), DialogHandle / DismissRequest / DismissAction / DismissScope (stand-ins: nothing animates, values jump). */
package app.sheets

import androidx.compose.runtime.s2_2
import kotlinx.coroutines.CoroutineScope

/** TooltipState: whether the tooltip shows. */
open class HintState(initiallyVisible: Boolean = false) {
    @JvmField
    val visible: s2_2 = androidx.compose.runtime.s_2.F(initiallyVisible) as s2_2

    val isVisible: Boolean get() = visible.value == true

    /** show(): the stand-in shows at once. */
    suspend fun show() {
        visible.value = true
    }

    fun dismiss() {
        visible.value = false
    }
}

/** The sheet blocks a semantics action launches; kind 6 = expand, kind 7 = partialExpand (the sheet's value jumps to Expanded / PartiallyExpanded). */
class SheetExpandCoroutine(val sheet: s0.b8, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> {
                val state = sheet.d?.c as? s2_2 ?: return
                state.value = s0.c8.Expanded
            }
            7 -> {
                val state = sheet.d?.c as? s2_2 ?: return
                state.value = s0.c8.PartiallyExpanded
            }
            else -> throw IllegalArgumentException("unknown sheet block kind $kind")
        }
    }
}

/** A dialog a dismiss request can name. */
interface DialogHandle

/** What runs once handlers are dropped (c = invoke). */
fun interface DismissScope {
    fun c()
}

/** A dismiss registration: the dialog that owns it, the handlers registered for dialogs, what runs after a dismiss. */
open class DismissRequest(
    @JvmField val owner: DialogHandle?,
    @JvmField val handlers: MutableList<Any?>,
    @JvmField val scope: DismissScope?,
)

/** The predicate that picks a dialog's handlers out of a request (kind 0: the handlers that are the dialog itself). */
class DismissAction(val dialog: DialogHandle, val kind: Int) : (Any?) -> Boolean {
    override fun invoke(handler: Any?): Boolean = when (kind) {
        0 -> handler == dialog
        else -> throw IllegalArgumentException("unknown dismiss predicate kind $kind")
    }
}
