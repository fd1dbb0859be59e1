/** Stands for Compose's Arrangement under the name layouts.Arrangements (the values of layout.SpacedArrangement). */
package layouts;

public final class Arrangements {
    private Arrangements() {
    }

    public static final layout.SpacedArrangement START = layout.SpacedArrangement.START;
    public static final layout.SpacedArrangement TOP = layout.SpacedArrangement.TOP;

    /** spacedBy(space). */
    public static layout.SpacedArrangement spacedBy(float space) {
        return layout.SizeModifiers.spacedBy(space);
    }
}
