/** Stands for a Compose lazy-layout scroll state under the name scroll.ScrollController (stand-in, the members app.chat4.CallbackDispatcher kind 16 reads in its scroll step; kind 16 is built nowhere): the stand-in scrolls through Android views, so it keeps the step's bookkeeping and moves nothing itself. */
package scroll;

public class ScrollController {
    public float pendingScroll;
    public boolean dragging;
    public boolean reverse;
    /** The items' state (a snapshot state holding the current ScrollItem). */
    public Object itemsState;
    public ScrollItem pinnedItem;
    /** Written after each committed step, so readers of the scroll position see a new value. */
    public androidx.compose.runtime.MutableState stateHolder;
    public layout.LayoutInvalidator layoutInvalidator;

    public boolean canScrollBack() {
        return false;
    }

    public boolean canScrollForward() {
        return false;
    }

    public ScrollItem currentItem() {
        return null;
    }

    /** Makes item the current one (reverse: counted from the end). */
    public void indexCommitFlyweight(ScrollItem item, boolean reverse, boolean keepPin) {
    }

    /** Hands the consumed distance on (the stand-in's views scroll themselves). */
    public void dispatchScroll(float consumed, ScrollItem item) {
        pendingScroll -= consumed;
    }
}
