/** Stands for Compose's WindowInsets under the name app.column.ColumnStyle (extends w.i2_2: the content insets a Scaffold layout is given; no insets in the stand-in). */
package app.column;

public class ColumnStyle extends w.i2_2 {
    public ColumnStyle() {
    }
}
