/* The tool gate's command factory as AgentRuntimeHolder's tool-call kind (6) reads it: the argument resolver. */
package gate

import tools.ArgumentResolver

class ToolCommandFactory(@JvmField val resolver: ArgumentResolver)
