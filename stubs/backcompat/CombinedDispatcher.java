/** Stands for activity-compose's combined back dispatcher (a navigation-event dispatcher and an OnBackPressedDispatcher, either may be absent) as GeckoUtils.BackHandler remembers it (stand-in holder). */
package backcompat;

public final class CombinedDispatcher {
    public final navdispatch.EventDispatcher eventDispatcher;
    public final activity.BackDispatcher backDispatcher;

    public CombinedDispatcher(navdispatch.EventDispatcher eventDispatcher, activity.BackDispatcher backDispatcher) {
        this.eventDispatcher = eventDispatcher;
        this.backDispatcher = backDispatcher;
    }
}
