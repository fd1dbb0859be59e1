/** Stands for Material Icons under the app.design.AppIcons names (stand-in: named vectors, shown as placeholders). */
package app.design;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class AppIcons {
    private AppIcons() {
    }

    public static final ImageVector expandLess = new ImageVector("Filled.ExpandLess");
    public static final ImageVector expandMore = new ImageVector("Filled.ExpandMore");
    /** The expand/collapse chevron of a foldable row. */
    public static final ImageVector ExpandCollapse = expandMore;
    /** The toggle chevron of a section header. */
    public static final ImageVector toggleIcon = expandMore;
    /** The trailing arrow of a navigable row. */
    public static final ImageVector rowTrailing = new ImageVector("Filled.KeyboardArrowRight");
    /** The bug report action's icon. */
    public static final ImageVector bugReport = new ImageVector("Filled.BugReport");
    /** The composer bar's overflow menu icon. */
    public static final ImageVector more = new ImageVector("Filled.MoreVert");
    /** The recommended-parameters card's header icon (AgentSummaryContent). */
    public static final ImageVector headerIcon = new ImageVector("Filled.AutoAwesome");
    /** The browser task row's search icon (ContentLambda2 kind 27). */
    public static final ImageVector searchIcon = new ImageVector("Filled.Search");
    /** The model health card's header icon (ContentLambda2 kind 5). */
    public static final ImageVector healthIcon = new ImageVector("Filled.HealthAndSafety");
}
