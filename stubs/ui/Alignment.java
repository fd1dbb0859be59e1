/** Stands for Compose's Alignment under the name ui.Alignment (stand-in; also holds centerVertically). */
package ui;

public interface Alignment extends androidx.compose.ui.Alignment {
    androidx.compose.ui.BiasAlignment centerVertically = k1.b_2.t0;
    /** Start, a column's default horizontal alignment. */
    androidx.compose.ui.BiasAlignment COLUMN_ALIGNMENT = k1.b_2.v0;
    /** CenterVertically, a row's vertical alignment under the name ROW_ALIGNMENT (as ui.AlignmentSpec.ROW_ALIGNMENT). */
    androidx.compose.ui.BiasAlignment ROW_ALIGNMENT = k1.b_2.t0;
}
