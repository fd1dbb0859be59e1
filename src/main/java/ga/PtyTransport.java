package ga;

/** The native PTY loaded: a real PTY is available. */
public final class PtyTransport implements TransportAvailability {

    @Override
    public final boolean equals(final Object o) {
        return o instanceof PtyTransport;
    }

    @Override
    public final int hashCode() {
        return PtyTransport.class.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready";
    }
}
