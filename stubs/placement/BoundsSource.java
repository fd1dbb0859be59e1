/** Stands for Compose's bring-into-view bounds provider (() -> Rect?) under the name placement.BoundsSource (ActionStep's default kind; b() gives an app.geometry.Bounds or null). */
package placement;

public interface BoundsSource extends de.a_2 {
}
