package toolcall;

/**
 * The run state an approval is checked against (AgentRuntimeHolder.prepareToolCall): the run's
 * epoch, its policy version and its network policy.
 */
public final class PolicySnapshot {
    public final long runEpoch;
    public final long policyVersion;
    public final Object network;

    public PolicySnapshot(long runEpoch, long policyVersion, Object network) {
        this.runEpoch = runEpoch;
        this.policyVersion = policyVersion;
        this.network = network;
    }
}
