/** Stands for a Compose lazy-layout position under the name scroll.ScrollItem (stand-in, as app.chat4.CallbackDispatcher kind 16 reads it): nearby gives the position a number of steps away, null past the ends; the stand-in keeps no item layout, so there is none. */
package scroll;

public class ScrollItem {
    public ScrollItem nearby(int steps, boolean forward) {
        return null;
    }
}
