/** Stands for Material Icons under the name widgets.NavIcons (stand-in: named vectors, shown as placeholders): chevron, a task row's trailing arrow (= app.design.AppIcons.rowTrailing). */
package widgets;

public final class NavIcons {
    private NavIcons() {
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector chevron = app.design.AppIcons.rowTrailing;
}
