/** Stands for androidx.navigationevent's NavigationEventDispatcherOwner (stand-in: the library is not served). */
package navowner;

public interface DispatcherOwner {
    navdispatch.EventDispatcher getDispatcher();
}
