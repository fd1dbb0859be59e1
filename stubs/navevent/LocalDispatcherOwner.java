/** Stands for navigationevent-compose's LocalNavigationEventDispatcherOwner (stand-in: the library is not served, so no owner is provided and BackHandler falls back to the back-press owner). */
package navevent;

public final class LocalDispatcherOwner {
    private LocalDispatcherOwner() {
    }

    /** current: the provided owner, none here. */
    public static Object current(Object composer) {
        return null;
    }
}
