package agent;

/**
 * Holds the pattern of a canonical network origin: an http or https scheme, a host and an optional
 * port, with no path, query or trailing slash. Case is checked separately by NetworkScope.
 */
public final class Origin {

    public static final Origin INSTANCE = new Origin();

    public static final ah.o_2 ORIGIN_PATTERN = new ah.o_2("^https?://[A-Za-z0-9]([A-Za-z0-9.-]*[A-Za-z0-9])?(:[0-9]{1,5})?$");

    private Origin() {
    }
}
