/*
 * The credential lookup McpRunCoordinator hands each run's MCP registry (McpServerService's credentials:
 * a record's credential reference id -> its bearer token). The tree holds no store of MCP secrets, so no
 * reference resolves: a server with a credential reference connects without a token.
 */
package support

class McpSupport(@JvmField val kind: Int) : (String) -> String? {
    override fun invoke(credentialRefId: String): String? = null
}
