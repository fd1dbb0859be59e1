/** Stands for Compose's Interaction and its press, hover and focus kinds under the names app.interaction.UiInteraction, PressStarted / PressReleased / PressCancelled (the stand-in's u.j_2, u.h_2, u.i_2, u.n_2), HoverStarted / HoverEnded (HoverInteraction.Enter / Exit) FocusGained / FocusLost (FocusInteraction.Focus / Unfocus) and DragStarted / DragStopped / DragCancelled (DragInteraction.Start / Stop / Cancel). */
package app.interaction

typealias UiInteraction = u.j_2

typealias PressStarted = u.h_2

typealias PressReleased = u.i_2

typealias PressCancelled = u.n_2

/** HoverInteraction.Enter. */
class HoverStarted : u.j_2

/** HoverInteraction.Exit: the enter it ends. */
class HoverEnded(val enter: HoverStarted) : u.j_2

/** FocusInteraction.Focus. */
class FocusGained : u.j_2

/** FocusInteraction.Unfocus: the focus it ends. */
class FocusLost(val focus: FocusGained) : u.j_2

/** DragInteraction.Start. */
class DragStarted : u.j_2

/** DragInteraction.Stop: the start it ends. */
class DragStopped(val start: DragStarted) : u.j_2

/** DragInteraction.Cancel: the start it cancels. */
class DragCancelled(val start: DragStarted) : u.j_2
