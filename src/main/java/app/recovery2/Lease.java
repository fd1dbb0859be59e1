package app.recovery2;

/** A lease the agent runtime's lease registry hands out (LeaseRegistry.activeLease): release gives it back. */
public interface Lease {
    void release();
}
