package schema;

/**
 * The schema whose only type is "null". It carries nothing, so one instance serves every use.
 */
public final class NullSchema implements SchemaNode {
    public static final NullSchema INSTANCE = new NullSchema();

    private NullSchema() {
    }

    public final String toString() {
        return "NullSchema";
    }
}
