/** Stands for Compose's AndroidViewHolder (stand-in: the holder of an AndroidView's view; a is its nested-scroll dispatcher). */
package androidx.compose.ui.viewinterop

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher

open class AndroidViewHolder {
    val a: NestedScrollDispatcher = NestedScrollDispatcher()
}
