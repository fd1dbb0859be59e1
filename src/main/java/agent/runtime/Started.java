/*
 * StartDecision holding the run, tool command, executor and tool context, the alternative to
 * Refused; equals compares all four fields and toString prints each of them.
 */
package agent.runtime;

public final class Started implements StartDecision {
    public final agent.AgentRun run;
    public final agent.ToolCommand command;
    public final agent.Tool executor;
    public final agent.ToolContext context;

    /**
     * context does not go through ee.l_2.i, so it may be null; hashCode counts a null context as
     * zero.
     */
    public Started(final agent.AgentRun run,
                   final agent.ToolCommand command,
                   final agent.Tool executor,
                   final agent.ToolContext context) {
        // run, command and executor are passed to ee.l_2.i by name, and hashCode calls hashCode on
        // these three directly.
        ee.l_2.i("run", run);
        ee.l_2.i("command", command);
        ee.l_2.i("executor", executor);
        this.run = run;
        this.command = command;
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Started)) {
            return false;
        } else {
            Started that = (Started) other;
            if (!ee.l_2.e(this.run, that.run)) {
                return false;
            } else if (!ee.l_2.e(this.command, that.command)) {
                return false;
            } else if (!ee.l_2.e(this.executor, that.executor)) {
                return false;
            } else if (!ee.l_2.e(this.context, that.context)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folded in field order, run, command, executor and then context, with each step
        // multiplying by 31.
        int result = this.run.hashCode();
        result = (result * 31 + this.command.hashCode()) * 31;
        result = (result + this.executor.hashCode()) * 31;
        return result + (this.context == null ? 0 : this.context.hashCode());
    }

    @Override
    public final String toString() {
        // String concatenation prints a null context as 'null'.
        return "Started(run=" + this.run + ", command=" + this.command + ", executor=" + this.executor + ", context=" + this.context + ")";
    }
}
