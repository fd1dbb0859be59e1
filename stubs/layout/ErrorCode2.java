/** Stands for Compose's Placeable under the name layout.ErrorCode2 (stand-in; a layout.Placeable: width and height of the measured child it wraps). */
package layout;

public class ErrorCode2 extends Placeable {
    /** The placeable the measurable gave, or null. */
    public final h2.i1_2 measured;

    public ErrorCode2(int width, int height, h2.i1_2 measured) {
        super(width, height, measured instanceof Placeable ? ((Placeable) measured).getParentData() : null);
        this.measured = measured;
    }
}
