/** Stands for Compose foundation's text drag onDrag callback (R8-merged by kind; kind 9 reports to a TextDragObserver) under the name app.common.ObserverCallback (stand-in). */
package app.common

import app.ui.LazyProvider

class ObserverCallback(val observer: LazyProvider, val kind: Int) : (Any?, q1.b_2) -> Unit {
    /** onDrag(change, dragAmount): the drag moved by dragAmount. */
    override fun invoke(change: Any?, dragAmount: q1.b_2) {
        observer.onDrag(dragAmount.a)
    }
}
