package app.elrevo;

/**
 * The tool package runtime ServiceFactory variant 2 builds (a package reader and the SHA-256 content
 * hash policy) and ToolPackageManager takes as its ModelRequest: the ToolRuntime each projected
 * ToolPackageTool runs its commands on: a run hands the tool's script to the script engine
 * (runPackageTool in ScriptExecution.kt, as AgentTaskController.executeTool runs it).
 */
public final class PackageVerifier implements ModelRequest {
    public final PackageReader reader;
    public final DigestPolicy digestPolicy;

    public PackageVerifier(PackageReader reader, DigestPolicy digestPolicy) {
        this.reader = reader;
        this.digestPolicy = digestPolicy;
    }

    @Override
    public Object run(app.recovery2.PayloadHolder session, ToolSpec executor, ThirdPartyManifestParser approval,
            agent.ToolCommand command, agent.ToolContext context, sd.d_2 continuation) {
        return ScriptExecutionKt.runPackageTool(session, executor, command, scriptengine.PackageScriptEngine.INSTANCE, continuation);
    }
}
