/** Stands for androidx.activity.compose's setContent (stand-in): hosts the content in a ComposeView. */
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView

/**
 * content gives the composable to show: a function of (composer, changed) such as an e1.f_2 or a
 * composable lambda object of the code; it is asked once.
 */
fun ComponentActivity.setContent(parent: Any? = null, content: () -> Any?) {
    val existing = window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeView
    val view = existing ?: ComposeView(this)
    if (existing == null) {
        setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
    view.setContent(content())
}
