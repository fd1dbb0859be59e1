package agent.toolpackage;

/** The JSON null of a tool package's manifest values; the one instance is INSTANCE (also NULL). */
public final class AnyJsonType implements PackageValue {
    public static final AnyJsonType INSTANCE = new AnyJsonType();
    public static final AnyJsonType NULL = INSTANCE;

    private AnyJsonType() {
    }

    @Override
    public String toString() {
        return "null";
    }
}
