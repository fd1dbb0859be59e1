/*
 * Fills a view's outline according to the kind fixed at construction: a transparent rectangle
 * covering the whole view for kinds 1 to 3, or the path held by a graphics-layer view for any
 * other kind.
 */
package app.adb

import android.graphics.Outline
import androidx.compose.ui.platform.ViewLayer

class ComposeOutlineProvider(private val kind: kotlin.Int) : android.view.ViewOutlineProvider() {

    override fun getOutline(view: android.view.View, outline: Outline) {
        when (kind) {
            0 -> {
                val layerView = view as ViewLayer
                // This branch always fails after checking the view type.
                throw NullPointerException()
            }
            1, 2, 3 -> {
                outline.setRect(0, 0, view.width, view.height)
                // Zero alpha keeps the outline's shape but makes any shadow it casts invisible.
                outline.setAlpha(0.0f)
                return
            }
            else -> {
                // A view of another type, or a null q0, leaves the outline as it was.
                val wrapper = view as? androidx.compose.ui.graphics.layer.ViewLayer ?: return
                val composablePath = wrapper.q0 ?: return
                outline.set(composablePath)
                return
            }
        }
    }
}
