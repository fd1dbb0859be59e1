/** Stands for Compose's FocusOwner under the name focus.FocusController (stand-in: the same interface as app.focus.FocusController, which it extends). */
package focus;

public interface FocusController extends app.focus.FocusController {
}
