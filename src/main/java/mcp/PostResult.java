package mcp;

/** What an MCP HTTP POST came back as: Failed, Accepted (202/204), Json or EventStream; McpTransport.parseResponse sorts a response into one. */
public interface PostResult {
}
