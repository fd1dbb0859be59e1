/* What the file tools (app.agent2.DirectoryToolCall) run with: the file port, the tool's descriptor and the result shrinker ToolResults.succeeded applies. */
package app.tools

import app.fileport.FilePort

class FileTools(
    @JvmField val files: FilePort,
    @JvmField val spec: agent.ToolDescriptor,
    @JvmField val hook: de.k_2<Any?, Any?>?,
)

/** A tool argument the tool refuses: ToolException (message, flags). */
typealias InvalidToolArgument = ToolException
