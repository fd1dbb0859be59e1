package dsh.model;

/**
 * Whether the model may, must or must not call a tool for a request (the OpenAI tool_choice values
 * none, auto and required). Worked out from app.dsh2.ModelAdapter, which skips native tools for
 * NONE and insists on a call for REQUIRED, and DshGateway's set of the three modes.
 */
public enum ToolChoice {
    NONE,
    AUTO,
    REQUIRED
}
