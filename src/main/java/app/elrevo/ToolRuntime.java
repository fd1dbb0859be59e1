package app.elrevo;

/**
 * The runtime a tool package's projected tools run their calls in, as ToolPackageTool holds it
 * (HarnessSupport.buildToolMap hands it on from the catalog request).
 */
public interface ToolRuntime {
    /**
     * Runs [command] in [context] for a package tool, under the package's manifest session, its job
     * executor and its approval client (app.agent2.WorkflowCoroutine kind 26, ToolPackageTool.execute's
     * action); suspends, answering the AgentToolResult.
     */
    Object run(app.recovery2.PayloadHolder session, ToolSpec executor, ThirdPartyManifestParser approval,
            agent.ToolCommand command, agent.ToolContext context, sd.d_2 continuation);
}
