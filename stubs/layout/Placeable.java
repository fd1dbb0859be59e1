/** Stands for Compose's Placeable under the name layout.Placeable (extends the stand-in h2.i1_2: width, height and the measured child's parent data). */
package layout;

public class Placeable extends h2.i1_2 {
    public final int width;
    public final int height;
    private final Object parentData;

    public Placeable(int width, int height, Object parentData) {
        super(width, height);
        this.width = width;
        this.height = height;
        this.parentData = parentData;
    }

    /** The parent data the child's modifiers left for its layout (e.g. a weight or an alignment); null when none. */
    public Object getParentData() {
        return this.parentData;
    }
}
