package app.tools

import agent.AgentRun
import agent.DataClass
import agent.SpentBudget
import agent.ToolDescriptor
import agent.ToolSideEffect
import agent.runtime.ToolCatalog

// Names app.tools.ToolStepExecutor uses that stand nowhere else: the workspace capabilities a
// workflow tool step resolves natively, a catalog lookup by tool key, and AgentRun's copy with a
// new spent budget (AgentRun.copyWith$default, keeping every other field).

/** The three read-only workspace capabilities a workflow step resolves without the tool catalog. */
object NativeCapabilityCatalog {
    const val WORKSPACE_LIST = "workspace.list"
    const val WORKSPACE_READ = "workspace.read_text"
    const val WORKSPACE_SEARCH = "workspace.search_text"

    /** workspace.search_text: a literal query (1-256 characters) below a path, at most maxMatches hits. */
    @JvmField
    val SEARCH_TEXT: ToolDescriptor = ToolDescriptor(
        WORKSPACE_SEARCH, ToolDescriptor.DEFAULT_VERSION, "Search Workspace Files",
        "Search the text files below a workspace folder (inputs/ by default) for a literal query.",
        ToolSchemas.SEARCH_FILES_SCHEMA.schemaJson, ToolSchemas.SEARCH_FILES_SCHEMA.schemaHash,
        ToolSideEffect.READ_ONLY, DataClass.PRIVATE, ToolDescriptor.DEFAULT_TIMEOUT_MILLIS,
    )

    fun descriptorFor(name: String): ToolDescriptor? = when (name) {
        WORKSPACE_LIST -> EditDispatchers.LIST_DIRECTORY
        WORKSPACE_READ -> ReadDispatchers.READ_TEXT
        WORKSPACE_SEARCH -> SEARCH_TEXT
        else -> null
    }
}

/** The descriptor of the catalog's tool [name], or null when the catalog has none. */
fun ToolCatalog.resolve(name: String): ToolDescriptor? = findTask(name)?.descriptor()

/** This run with [spentBudget]; every other field is kept. */
fun AgentRun.copy(spentBudget: SpentBudget): AgentRun =
    AgentRun.`copyWith$default`(this, null, null, null, spentBudget, 0L, 0L, 0L, 0x2C98)
