/** Stands for Compose's column measure-policy helpers under the app's name app.layout.ColumnLayouts (extends layout.ColumnLayout: columnMeasurePolicy, measurePolicy). */
package app.layout;

public class ColumnLayouts extends layout.ColumnLayout {
    protected ColumnLayouts() {
    }
}
