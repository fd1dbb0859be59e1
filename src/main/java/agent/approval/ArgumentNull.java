package agent.approval;

/** The JSON null of a parsed tool argument under the name the canonical JSON writer and the workspace tools read; the value is NullValue's one instance. */
public final class ArgumentNull {
    public static final NullValue INSTANCE = NullValue.INSTANCE;
    public static final NullValue NULL_VALUE = NullValue.INSTANCE;

    private ArgumentNull() {
    }
}
