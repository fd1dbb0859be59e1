package agent.workflow;

/** JSON number text as the strict transcript codec accepts it. */
public final class JsonNumbers {

    /**
     * RFC 8259 number grammar: optional minus, no leading zeros, optional fraction and exponent.
     * A leading plus, a bare dot or a trailing dot do not match.
     */
    public static final ah.o_2 CANONICAL_NUMBER = new ah.o_2("-?(?:0|[1-9][0-9]*)(?:\\.[0-9]+)?(?:[eE][+-]?[0-9]+)?");

    private JsonNumbers() {
    }
}
