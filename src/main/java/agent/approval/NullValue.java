package agent.approval;

/** The JSON null of a parsed tool argument; the one instance is INSTANCE. */
public final class NullValue implements CacheState {
    public static final NullValue INSTANCE = new NullValue();

    private NullValue() {
    }

    @Override
    public String toString() {
        return "NullValue";
    }
}
