/** Stands for androidx.navigationevent's NavigationEventDispatcher (stand-in: the library is not served, and no owner provides one here). */
package navdispatch;

public class EventDispatcher {
}
