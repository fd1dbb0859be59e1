/** Stands for Compose's FocusOwner under the name app.focus.FocusController (stand-in). */
package app.focus;

public interface FocusController {
    /** The focus target that holds focus now, or null. */
    FocusTarget activeTarget();
}
