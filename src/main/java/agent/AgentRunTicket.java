package agent;

/**
 * The creation receipt an accepted task creation hands back (workflow.AgentService.createRun puts it
 * in Accepted): the created task, with the task's revision and schema version, the request it answers
 * and whether it replayed an earlier creation. Creating a task starts no run, so its run id is null.
 */
public final class AgentRunTicket extends CreationReceipt {
    public final long revision;
    public final String requestId;
    public final int schemaVersion;
    public final boolean idempotentReplay;

    public AgentRunTicket(long revision, String requestId, String taskId, int schemaVersion, boolean idempotentReplay) {
        super(taskId, null);
        this.revision = revision;
        this.requestId = requestId;
        this.schemaVersion = schemaVersion;
        this.idempotentReplay = idempotentReplay;
    }

    @Override
    public String toString() {
        return "AgentRunTicket(revision=" + revision + ", requestId=" + requestId + ", taskId=" + taskId
                + ", schemaVersion=" + schemaVersion + ", idempotentReplay=" + idempotentReplay + ")";
    }
}
