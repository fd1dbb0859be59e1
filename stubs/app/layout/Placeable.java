/** Stands for Compose's Placeable under the name app.layout.Placeable (stand-in: extends layout.Placeable, width and height). */
package app.layout;

public class Placeable extends layout.Placeable {
    public Placeable(int width, int height, Object parentData) {
        super(width, height, parentData);
    }

    /**
     * get(alignmentLine): the line's position, or AlignmentLine.Unspecified (Integer.MIN_VALUE) when the child has none.
     * The stand-in's views lay their text out themselves, so no line is known.
     */
    public int get(Object alignmentLine) {
        return Integer.MIN_VALUE;
    }
}
