/*
 * Run outcome holding the spent budget, run, authorization, invocation id, call hash and tool key
 * of one invocation; equals compares all six fields, and hashCode folds them in the same order.
 */
package agent.runtime;

public final class Ready2 implements RunOutcome {
    public final agent.SpentBudget spent;
    public final agent.AgentRun run;
    public final AuthorizedToolCommand authorization;
    public final String invocationId;
    public final String callHash;
    public final String toolKey;

    public Ready2(final agent.SpentBudget spent,
                  final agent.AgentRun run,
                  final AuthorizedToolCommand authorization,
                  final String invocationId,
                  final String callHash,
                  final String toolKey) {
        // Only run and the three strings are passed to ee.l_2.i; spent and authorization are not,
        // yet hashCode calls hashCode on both, so both must be non-null there.
        ee.l_2.i("run", run);
        ee.l_2.i("invocationId", invocationId);
        ee.l_2.i("callHash", callHash);
        ee.l_2.i("toolKey", toolKey);
        this.spent = spent;
        this.run = run;
        this.authorization = authorization;
        this.invocationId = invocationId;
        this.callHash = callHash;
        this.toolKey = toolKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Ready2)) {
            return false;
        } else {
            Ready2 that = (Ready2) other;
            if (!ee.l_2.e(this.spent, that.spent)) {
                return false;
            } else if (!ee.l_2.e(this.run, that.run)) {
                return false;
            } else if (!ee.l_2.e(this.authorization, that.authorization)) {
                return false;
            } else if (!ee.l_2.e(this.invocationId, that.invocationId)) {
                return false;
            } else if (!ee.l_2.e(this.callHash, that.callHash)) {
                return false;
            } else if (!ee.l_2.e(this.toolKey, that.toolKey)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before adding the next field, from spent first to toolKey
        // last.
        int result = this.spent.hashCode();
        result = (result * 31 + this.run.hashCode()) * 31;
        result = (result + this.authorization.hashCode()) * 31;
        result = (result + this.invocationId.hashCode()) * 31;
        result = (result + this.callHash.hashCode()) * 31;
        return result + this.toolKey.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The printed name is Ready, not Ready2.
        builder.append("Ready(spent=").append(this.spent).append(", run=").append(this.run);
        builder.append(", authorization=").append(this.authorization).append(", invocationId=").append(this.invocationId).append(", callHash=");
        // The returned string is whatever app.runtime3.StringFormatter.appendTail yields once it
        // has the builder, the call hash, the ', toolKey=' label, the tool key and the closing
        // parenthesis.
        return app.runtime3.StringFormatter.appendTail(builder, this.callHash, ", toolKey=", this.toolKey, ")");
    }
}
