/** Stands for Compose's ViewFactoryHolder (stand-in): the holder AndroidView makes for its view; the view comes from the factory at once and its layoutNode shows that view. */
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.j0_2
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner

class ViewFactoryHolder<T : View>(
    context: Context,
    factory: (Context) -> T,
    val parentContext: j0_2?,
    val saveStateRegistry: app.chat.f_2?,
    val compositeKeyHash: Int,
    val owner: Owner,
) : AndroidViewHolder() {
    /** The view the factory made for this holder. */
    val typedView: T = factory(context)

    /** The node that shows typedView in the composition's tree. */
    val layoutNode: LayoutNode = LayoutNode(typedView).also { it.compositeKeyHash = compositeKeyHash }
}
