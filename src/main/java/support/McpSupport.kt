/*
 * The credential lookup McpRunCoordinator hands each run's MCP registry (McpServerService's credentials:
 * a record's credential reference id -> its bearer token): the secret store's decryptString, null without one.
 */
package support

import app.agent.admin.DispatchWrapper

class McpSupport(@JvmField val kind: Int, private val secrets: DispatchWrapper? = null) : (String) -> String? {
    override fun invoke(credentialRefId: String): String? = secrets?.decryptString(credentialRefId)
}
