/** Stands for Compose's Placeable under the name app.measure.PlacedItem (stand-in: its measured width and height). */
package app.measure;

public class PlacedItem {
    public final int width;
    public final int height;

    public PlacedItem(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
