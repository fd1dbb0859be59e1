/*
 * Saved state for app.model.files.AppUtils2.runStopCommand, including the run and its stop
 * settlement receipt.
 */
package agent.runtime;

public final class ReceiptContinuation extends ud.c_2 {
    public WorkflowEngine sink;
    public agent.AgentRun run;
    public AgentStopSettlementReceipt receipt;
    public int label;
    public Object result;

    public ReceiptContinuation(final sd.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks bit 31 of label and keeps the lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return app.model.files.AppUtils2.runStopCommand(null, null, this);
    }
}
