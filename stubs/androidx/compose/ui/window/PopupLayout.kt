/** Stands for Compose's PopupLayout (the popup's host view) under its name (stand-in: a FrameLayout; its parent coordinates and content size are set by the popup that hosts it). */
package androidx.compose.ui.window

import android.content.Context
import android.widget.FrameLayout

open class PopupLayout(context: Context) : FrameLayout(context) {
    /** The popup content's measured size (packed), once known. */
    var popupContentSize: Long? = null

    /** The parent's layout coordinates, where known. */
    var parentLayoutCoordinates: Coordinates? = null

    /** LayoutCoordinates: isAttached. */
    interface Coordinates {
        fun isAttached(): Boolean
    }

    companion object {
        /** parentLayoutCoordinates of a layout. */
        @JvmStatic
        fun l(layout: PopupLayout): Coordinates? = layout.parentLayoutCoordinates
    }
}
