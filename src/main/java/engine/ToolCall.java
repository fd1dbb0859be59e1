package engine;

import app.inference.ChatToolCall;

/**
 * ChatToolCall under the name TwoArgFunctionReference builds a pending image-tool turn's call by
 * (AssistantImageToolController reads the turn's calls back as ChatToolCall).
 */
public final class ToolCall extends ChatToolCall {
    public ToolCall(String id, String name, String argumentsJson) {
        super(id, name, argumentsJson);
    }
}
