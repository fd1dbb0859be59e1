package mcp;

/** A message an MCP server sends: Response to a request, ServerRequest, or Notification2. */
public interface IncomingMessage {
}
