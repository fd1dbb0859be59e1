package app.agent6;

/**
 * A tool package as its list row shows it (app.tools.ToolPackageScreens.ToolPackageRow, through
 * app.agent.ui2.ToolSectionLambda kind 2). No caller builds one or reads a member of it: the row
 * only asks whether the selected set holds it.
 */
public class ToolPackageItem {
    public ToolPackageItem() {
    }
}
