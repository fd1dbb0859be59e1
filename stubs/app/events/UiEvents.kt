/** Stands for Compose's Interaction kinds under the names app.events.* (typealiases of the stand-in's interactions: UiEvent = Interaction; Pushed / Popped = HoverInteraction.Enter / Exit, Opened / Closed = FocusInteraction.Focus / Unfocus, Acquired / Released / Dropped = PressInteraction.Press / Release / Cancel, Attached / Detached / Dismissed = DragInteraction.Start / Stop / Cancel, Replaced = any PressInteraction) and the list an indication keeps of the interactions still going (EventBuffer). */
package app.events

typealias UiEvent = u.j_2

typealias Pushed = app.interaction.HoverStarted

typealias Popped = app.interaction.HoverEnded

typealias Opened = app.interaction.FocusGained

typealias Closed = app.interaction.FocusLost

typealias Acquired = u.h_2

typealias Released = u.i_2

typealias Dropped = u.n_2

typealias Attached = app.interaction.DragStarted

typealias Detached = app.interaction.DragStopped

typealias Dismissed = app.interaction.DragCancelled

typealias Replaced = androidx.compose.foundation.interaction.PressInteraction

/**
 * The interactions that started and have not ended yet, oldest first (Compose keeps them in a
 * MutableObjectList): push adds a start, addEvent drops the start an end names.
 */
class EventBuffer {
    private val items = ArrayList<Any?>()

    fun push(event: Any?) {
        items.add(event)
    }

    /** The end of [start] arrived: [start] leaves the buffer. */
    fun addEvent(start: Any?) {
        items.remove(start)
    }

    fun getItems(): Array<Any?> = items.toTypedArray()

    fun getCount(): Int = items.size
}
