package app.browser;

/** The browser tool's calls. */
public enum CallType {
    CAPS,
    OPEN,
    NAV,
    READ,
    SNAPSHOT,
    FIND,
    CLICK,
    TYPE,
    SCROLL,
    TABS_LIST,
    TABS_NEW,
    TABS_SWITCH,
    TABS_CLOSE;

    /** The name a browser request or reply carries on the wire: lower case, '-' for '_'. */
    public final String wire = name().toLowerCase(java.util.Locale.ROOT).replace('_', '-');

    /** The timeout a request of this call gets when it names no timeout_ms (within 1000..120000 ms). */
    public final Long defaultTimeoutMs = 30000L;

    /** Every call in declaration order. */
    public static final java.util.List<CallType> all = java.util.List.of(values());
}
