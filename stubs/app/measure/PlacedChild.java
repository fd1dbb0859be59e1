/** Stands for Compose's Placeable under the name app.measure.PlacedChild (extends the stand-in h2.i1_2): width and height as measured. */
package app.measure;

public class PlacedChild extends h2.i1_2 {
    public final int width;
    public final int height;

    public PlacedChild(int width, int height) {
        super(width, height);
        this.width = width;
        this.height = height;
    }
}
