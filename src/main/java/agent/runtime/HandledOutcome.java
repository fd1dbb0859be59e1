/*
 * Run outcome that carries the spent budget, run, invocation id, tool key and an observation JSON
 * value. All five are passed to ee.l_2.i with their names, and equals, hashCode and toString each
 * cover all five in declaration order.
 */
package agent.runtime;

public final class HandledOutcome implements RunOutcome {
    public final agent.SpentBudget spent;
    public final agent.AgentRun run;
    public final String invocationId;
    public final String toolKey;
    public final app.agent5.JsonValue2 observation;

    public HandledOutcome(final agent.SpentBudget spent,
                          final agent.AgentRun run,
                          final String invocationId,
                          final String toolKey,
                          final app.agent5.JsonValue2 observation) {
        ee.l_2.i("spent", spent);
        ee.l_2.i("run", run);
        ee.l_2.i("invocationId", invocationId);
        ee.l_2.i("toolKey", toolKey);
        ee.l_2.i("observation", observation);
        this.spent = spent;
        this.run = run;
        this.invocationId = invocationId;
        this.toolKey = toolKey;
        this.observation = observation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HandledOutcome)) {
            return false;
        } else {
            HandledOutcome that = (HandledOutcome) other;
            if (!ee.l_2.e(this.spent, that.spent)) {
                return false;
            } else if (!ee.l_2.e(this.run, that.run)) {
                return false;
            } else if (!ee.l_2.e(this.invocationId, that.invocationId)) {
                return false;
            } else if (!ee.l_2.e(this.toolKey, that.toolKey)) {
                return false;
            } else if (!ee.l_2.e(this.observation, that.observation)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.spent.hashCode();
        // Standard fold with a multiplier of 31, spent first and observation last, so field order
        // counts: swapping the invocationId and toolKey strings generally gives a different hash.
        result = (result * 31 + this.run.hashCode()) * 31 + this.invocationId.hashCode();
        result = result * 31 + this.toolKey.hashCode();
        return result * 31 + this.observation.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints under the name Handled, not HandledOutcome.
        builder.append("Handled(spent=").append(this.spent).append(", run=").append(this.run).append(", invocationId=");
        // pointer.icon.StringBuilderUtils.appendFields receives, in this order, the builder, the
        // invocation id, the ', toolKey=' label, the tool key and the ', observation=' label; the
        // observation and the closing parenthesis are appended after it returns.
        pointer.icon.StringBuilderUtils.appendFields(builder, this.invocationId, ", toolKey=", this.toolKey, ", observation=");
        builder.append(this.observation).append(")");
        return builder.toString();
    }
}
