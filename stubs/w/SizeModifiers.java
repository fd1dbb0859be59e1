/** Stands for Compose's Arrangement under the name w.SizeModifiers (c = Top, g = spacedBy; the same values as w.i_2). */
package w;

public final class SizeModifiers {
    /** Top. */
    public static final d_2 c = i_2.c;
    /** Top under the name TOP (a column's vertical arrangement). */
    public static final app.foundation.ColumnArrangement TOP = app.foundation.ColumnArrangement.TOP;
    public static final app.foundation.ColumnArrangement top = TOP;
    /** Start, a row's default horizontal arrangement, under the name ROW_ARRANGEMENT. */
    public static final layout.SpacedArrangement ROW_ARRANGEMENT = layout.SpacedArrangement.START;
    /** Start (a row's horizontal arrangement). */
    public static final layout.SpacedArrangement START = layout.SpacedArrangement.START;
    public static final layout.SpacedArrangement start = START;

    private SizeModifiers() {
    }

    /** spacedBy(space). */
    public static w.g g(float space) {
        return i_2.g(space);
    }

    /** spacedBy(space) as the layout package's arrangement value. */
    public static layout.SpacedArrangement spacedBy(float space) {
        return layout.SizeModifiers.spacedBy(space);
    }
}
