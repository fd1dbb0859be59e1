/** Stands for Compose's Placeable.PlacementScope under the name app.measure.PlacementScope (extends h2.h1_2, its short name; placing does nothing, the views lay out). */
package app.measure;

public class PlacementScope extends h2.h1_2 {
    /** Set by the caller around a place call (LambdaDispatcher kind 7); nothing reads it under the stand-in. */
    public boolean placing;

    /** place(placeable, x, y, zIndex): nothing under the stand-in. */
    public void place(layout.Placeable placeable, int x, int y, float zIndex) {
    }
}
