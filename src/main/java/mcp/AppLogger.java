package mcp;

/** JSON null in the MCP value model: the one value McpJsonCodec reads for null and writes back as the null literal. */
public final class AppLogger implements JsonValue {
    public static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }

    @Override
    public String toString() {
        return "NullValue";
    }
}
