/** Stands for Compose's BoxWithConstraintsScope under the name app.layout.ConstrainedBoxScope (stand-in; w.t_2, the scope BoxWithConstraints passes, implements it): widthLimit is maxWidth. */
package app.layout;

public interface ConstrainedBoxScope extends layout.BoxWithConstraintsScope {
    /** maxWidth in dp. */
    default float widthLimit() {
        return maxWidth();
    }
}
