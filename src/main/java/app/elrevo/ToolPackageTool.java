/*
 * Adapts an installed package tool to the agent Tool interface. The constructor scans the
 * manifest's host API names once to set the workspace flag. execute then hands the command, the
 * descriptor, the context and that flag to ModelUtils.executeTool, together with a
 * WorkflowCoroutine bound to this tool.
 */
package app.elrevo;

import agent.ToolCommand;
import agent.ToolContext;
import agent.ToolDescriptor;
import agent.Tool;
import sd.d_2;
import app.immutable.ModelUtils;
import app.lang.Checks;
import app.recovery2.PayloadHolder;
import app.agent2.WorkflowCoroutine;
import text.IntegerParser;

import java.util.ArrayList;

/**
 * Exposes one tool of an installed tool package as a {@link Tool}. The tool needs a workspace when the
 * package's manifest declares any {@code workspace.} host API.
 */
public final class ToolPackageTool implements Tool {
    public final ToolDescriptor context;
    public final PayloadHolder session;
    public final ToolSpec executor;
    public final ToolRuntime runtime;
    public final ThirdPartyManifestParser approval;
    public final boolean requiresWorkspace;

    public ToolPackageTool(ToolDescriptor descriptor, PayloadHolder configService, ToolSpec toolJobExecutor, ToolRuntime runtime, ThirdPartyManifestParser approvalClient) {
        boolean z = false;
        Checks.checkParam("runtime", runtime);
        Checks.checkParam("approval", approvalClient);
        this.context = descriptor;
        this.session = configService;
        this.executor = toolJobExecutor;
        this.runtime = runtime;
        this.approval = approvalClient;
        // The manifest comes from the holder's primary value, which must be an
        // ExecutableToolPackageManifest or the cast throws.
        ArrayList arrayList = ((ExecutableToolPackageManifest) configService.primary).hostApis;
        if (!arrayList.isEmpty()) {
            for (Object obj : arrayList) {
                // The first name starting with "workspace.", such as workspace.list, sets the flag
                // and stops the scan. A list holding only memory.search leaves the flag false.
                if (IntegerParser.startsWith((String) obj, "workspace.", false)) {
                    z = true;
                    break;
                }
            }
        }
        this.requiresWorkspace = z;
    }

    @Override // agent.Tool
    public final ToolDescriptor descriptor() {
        return this.context;
    }

    @Override // agent.Tool
    public final Object execute(ToolCommand toolCommand, ToolContext toolContext, d_2 executionScope) {
        // Each call creates a new WorkflowCoroutine that carries the command, the context and this
        // tool.
        return ModelUtils.executeTool(toolCommand, this.context, toolContext, this.requiresWorkspace, new WorkflowCoroutine(toolCommand, toolContext, this, null, 26), executionScope);
    }
}
