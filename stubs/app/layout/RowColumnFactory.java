/** Stands for Compose's rowMeasurePolicy under the name app.layout.RowColumnFactory (extends layout.RowLayouts: row(arrangement, alignment, composer, changed)). */
package app.layout;

public class RowColumnFactory extends layout.RowLayouts {
    protected RowColumnFactory() {
    }
}
