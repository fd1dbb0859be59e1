/** Stands for Material 3's month-picker state (its LazyListState of months) under the name app.vscreen.PickerState (stand-in: the index of the month shown, counted from the first month of the year range). */
package app.vscreen

open class PickerState {
    /** The months' list state. */
    val pager: Pager = Pager()

    class Pager {
        /** firstVisibleItemIndex. */
        var index: Int = 0

        fun currentIndex(): Int = index
    }
}
