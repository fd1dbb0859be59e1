/*
 * Records the run and epoch a stop was settled for, the settlement itself and an attempt reference
 * that may be null. The constructor rejects bad run identity values, and equals, hashCode and
 * toString each cover all four fields.
 */
package agent.runtime;

public final class AgentStopSettlementReceipt {
    public final String runId;
    public final long runEpoch;
    public final StopOutcome settlement;
    public final agent.AgentModelAttemptRef attempt;

    public AgentStopSettlementReceipt(final String runId,
                                      final long runEpoch,
                                      final StopOutcome settlement,
                                      final agent.AgentModelAttemptRef attempt) {
        ee.l_2.i("runId", runId);
        this.runId = runId;
        this.runEpoch = runEpoch;
        this.settlement = settlement;
        this.attempt = attempt;
        // runId fails when ah.q_2.J0 reports true for it, and runEpoch must be at least 1, so
        // epochs 0 and -5 throw while 1 is accepted; both checks run after the fields are
        // assigned.
        if (ah.q_2.J0(runId)) {
            throw new IllegalArgumentException("runId must not be blank");
        } else if (runEpoch <= 0L) {
            throw new IllegalArgumentException("runEpoch must be positive");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AgentStopSettlementReceipt)) {
            return false;
        } else {
            AgentStopSettlementReceipt that = (AgentStopSettlementReceipt) other;
            if (!ee.l_2.e(this.runId, that.runId)) {
                return false;
            } else if (this.runEpoch != that.runEpoch) {
                return false;
            } else if (!ee.l_2.e(this.settlement, that.settlement)) {
                return false;
            } else if (!ee.l_2.e(this.attempt, that.attempt)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences settlement directly, so it needs a non-null settlement, while a
        // null attempt adds 0; runEpoch is folded in through util.HashUtils.mixLong with the
        // running result and 31.
        int result = this.runId.hashCode() * 31;
        result = util.HashUtils.mixLong(this.runEpoch, result, 31);
        result = (result + this.settlement.hashCode()) * 31;
        agent.AgentModelAttemptRef attempt = this.attempt;
        return result + (attempt == null ? 0 : attempt.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AgentStopSettlementReceipt(runId=").append(this.runId).append(", runEpoch=").append(this.runEpoch).append(", settlement=").append(this.settlement).append(", attempt=").append(this.attempt).append(")");
        return builder.toString();
    }
}
