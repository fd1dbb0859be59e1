/*
 * Writes the current window's bounds into the caller's Rect, taken from the WindowManager of the
 * view's context.
 */
package window.metrics

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.WindowManager

class WindowBoundsReader : DiagnosisSummary() {

    override fun readBounds(rect: Rect, view: View) {
        val manager = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // This call needs API level 30 or higher.
        val metrics = manager.getCurrentWindowMetrics()
        rect.set(metrics.getBounds())
    }
}
