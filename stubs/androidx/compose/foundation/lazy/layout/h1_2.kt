/** Stands for a Compose pager's modifier node under its short name (stand-in Modifier.Node): y0 is the pager scroll target it was given, whose controller is the pager state. */
package androidx.compose.foundation.lazy.layout

import pager.PagerController

open class h1_2 : k1.p_2() {
    @JvmField
    var y0: Target = Target()

    /** The pager scroll target: the pager state the node scrolls. */
    class Target {
        @JvmField
        var controller: PagerController = PagerController()
    }
}
