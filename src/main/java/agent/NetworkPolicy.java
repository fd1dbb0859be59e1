package agent;

/** Whether a run may reach the network or must stay on the device. */
public enum NetworkPolicy {
    LOCAL_ONLY,
    NETWORK_ENABLED
}
