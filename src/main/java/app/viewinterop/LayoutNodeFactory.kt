/*
 * Zero-argument factory that builds a ViewFactoryHolder from its stored constructor arguments and
 * returns that holder's layout node.
 */
package app.viewinterop

import android.content.Context
import android.view.View

import androidx.compose.runtime.j0_2
import androidx.compose.ui.node.Owner
import androidx.compose.ui.viewinterop.ViewFactoryHolder

import app.chat.f_2

internal class LayoutNodeFactory<U : View>(
    private val context: Context,
    private val factory: (Context) -> U,
    private val compositionContext: j0_2,
    private val registry: f_2,
    private val index: Int,
    private val view: View
) : () -> Any {
    override fun invoke(): Any {
        // The view must be an Owner, or the cast throws ClassCastException.
        return ViewFactoryHolder<U>(
            context,
            factory,
            compositionContext,
            registry,
            index,
            view as Owner,
        ).layoutNode
    }
}
