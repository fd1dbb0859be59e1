/** Stands for Compose's WindowInsets under the name layout.InsetsSpec (extends app.column.ColumnStyle, the Scaffold content insets stand-in: no insets). */
package layout;

public class InsetsSpec extends app.column.ColumnStyle {
    public InsetsSpec() {
    }
}
