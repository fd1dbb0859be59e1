package access.capability;

/**
 * A capability family's state as the console projects it (app.console.CapabilityProjection.state,
 * compared by identity). No caller in the code names a state, so no constants are declared here.
 */
public enum CapabilityState {
}
