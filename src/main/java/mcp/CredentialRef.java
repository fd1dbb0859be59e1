package mcp;

/** How an MCP server's credential is found: SecretReference names a stored secret. */
public interface CredentialRef {
}
