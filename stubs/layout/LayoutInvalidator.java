/** Stands for Compose's remeasurement handle (Remeasurement.forceRemeasure) under the name layout.LayoutInvalidator (stand-in): the stand-in measures through Android views, so invalidate asks nothing more. */
package layout;

public class LayoutInvalidator {
    public void invalidate() {
    }
}
