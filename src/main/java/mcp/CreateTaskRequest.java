package mcp;

/** The outcome of one MCP tool call: SuccessResult, ToolErrorResult (the tool reported an error) or FailedValue (the call failed). */
public interface CreateTaskRequest {
}
