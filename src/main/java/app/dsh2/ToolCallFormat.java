package app.dsh2;

/** The format a local model's tool calls take (the host assembly's model list gives every model QWEN_JSON). */
public enum ToolCallFormat {
    QWEN_JSON
}
