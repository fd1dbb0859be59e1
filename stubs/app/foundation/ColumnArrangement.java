/** Stands for Compose's Arrangement.Vertical under the app's name ColumnArrangement (extends layout.SpacedArrangement, the one arrangement value class). */
package app.foundation;

public class ColumnArrangement extends layout.SpacedArrangement {
    /** Arrangement.Top: no gap, packed at the top. */
    public static final ColumnArrangement TOP = new ColumnArrangement(0f, null);

    public ColumnArrangement(float space, Object alignment) {
        super(space, alignment);
    }
}
