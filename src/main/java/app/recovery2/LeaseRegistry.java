package app.recovery2;

/**
 * The agent runtime's lease registry (app.chat4.AgentRuntime.leaseRegistry): the one active lease with
 * its owner, token and tag, all changed under lock (HostAssemblyTask's teardown clears them, then
 * releases the lease).
 */
public final class LeaseRegistry {
    public final Object lock = new Object();
    public Lease activeLease;
    public Object owner;
    public String token;
    public String tag;
}
