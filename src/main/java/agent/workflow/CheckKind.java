package agent.workflow;

/**
 * The kind of one transcript v2 record: the assistant's function call, or the function call's
 * output. name is the record's "kind" on the wire. The order is read by ordinal when a record is
 * decoded (0 a call, 1 an output), so it must not change.
 */
public enum CheckKind {
    ASSISTANT_FUNCTION_CALL("function_call"),
    USER_FUNCTION_CALL_OUTPUT("function_call_output");

    /** All kinds in declaration order, for decoding a record's kind. */
    public static final vd.b_2<CheckKind> ENTRIES = new vd.b_2<>(values());

    public final String name;

    CheckKind(String name) {
        this.name = name;
    }
}
