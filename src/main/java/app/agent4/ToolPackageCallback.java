package app.agent4;

import app.agent.AgentTaskController;
import app.toolpackages.ToolPackagesController;

/**
 * AgentActionHandler under the name ActionReference gives it: the tool packages panel's handler of
 * the picked ZIP (kind 1 previews the package, kind 0 installs it as an executable package). The
 * panel's controller is the AgentTaskController that extends ToolPackagesController.
 */
public final class ToolPackageCallback extends AgentActionHandler {
    public ToolPackageCallback(ToolPackagesController controller, int mode) {
        super((AgentTaskController) controller, mode);
    }
}
