package app.tools;

import agent.DataClass;
import agent.ToolDescriptor;
import agent.ToolSideEffect;

/**
 * Descriptors of the workspace file tools, built once from ToolSchemas when the class loads
 * (worked out from FileEditTool, which reads this holder and takes the write descriptor; the tool
 * names are the ones ToolAllowList uses: workspace.list, and artifact.write_text, whose argument rules
 * agent.approval.WorkspaceTools gives and whose body is CommandContinuation's runWriteArtifact).
 */
public abstract class ManifestDependency {
    public static final ToolDescriptor listFilesDescriptor = new ToolDescriptor("workspace.list",
            ToolDescriptor.DEFAULT_VERSION, "List Workspace Files",
            "List the direct children of one folder of the task workspace. No recursion and no host path.",
            ToolSchemas.LIST_FILES_SCHEMA.schemaJson, ToolSchemas.LIST_FILES_SCHEMA.schemaHash,
            ToolSideEffect.READ_ONLY, DataClass.PRIVATE, ToolDescriptor.DEFAULT_TIMEOUT_MILLIS);

    public static final ToolDescriptor writeFileDescriptor = new ToolDescriptor("artifact.write_text",
            ToolDescriptor.DEFAULT_VERSION, "Write Artifact",
            "Write one UTF-8 text file below artifacts/. expectedOldHash is the SHA-256 of the current content, or null for a new file.",
            ToolSchemas.WRITE_FILE_SCHEMA.schemaJson, ToolSchemas.WRITE_FILE_SCHEMA.schemaHash,
            ToolSideEffect.WORKSPACE_WRITE, DataClass.PRIVATE, ToolDescriptor.DEFAULT_TIMEOUT_MILLIS);
}
