package mcp;

/** A message an MCP server sends: Response to a request, ServerRequest, or ServerNotification. */
public interface IncomingMessage {
}
