package agent.links

import app.tools.DialogHost

/**
 * An http(s) URL as WorkflowRecipes.parseHttpUrl accepts it: [raw] is the parsed URL written back
 * out (the normalized form device tools store), [endpoint] its scheme, host and port alone.
 * Worked out from parseHttpUrl and DeviceToolHandler, which reads it as a DialogHost.
 */
class ToolLink(val raw: String, val endpoint: String) : DialogHost(raw) {
    override fun toString(): String = "ToolLink(raw=$raw, endpoint=$endpoint)"
}
