/** Stands for the scrollable container's focused-child tracking of Compose foundation (the focused bounds and the focus target of the container) under the name app.runtime3.HostHandle (stand-in). */
package app.runtime3;

public class HostHandle {
    /** The last bounds reported for the focused child, or null. */
    public app.geometry.Bounds bounds;
    public final app.focus.FocusTarget focusTarget;

    public HostHandle(app.focus.FocusTarget focusTarget) {
        this.focusTarget = focusTarget;
    }
}
