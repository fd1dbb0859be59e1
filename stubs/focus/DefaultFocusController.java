/**
 * Stands for Compose's FocusOwnerImpl under the name focus.DefaultFocusController (stand-in): moveFocus(direction, wrap)
 * moves nothing and reports false, since under the stand-in the Android views do their own focus search.
 */
package focus;

public interface DefaultFocusController extends FocusController {
    /** moveFocus(focusDirection, wrapAround): whether focus moved (never, under the stand-in). */
    default boolean moveFocus(int focusDirection, boolean wrapAround) {
        return false;
    }
}
