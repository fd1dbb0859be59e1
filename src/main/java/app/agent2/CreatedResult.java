/*
 * Success outcome of creating a task: the AgentTask, handed by name to l_2.i, plus the
 * idempotentReplay flag; equals compares both, and toString prints them as Created(...).
 */
package app.agent2;

import agent.AgentTask;
import ee.l_2;

public final class CreatedResult implements AgentResult {
    public final AgentTask task;
    public final boolean idempotentReplay;

    public CreatedResult(AgentTask agentTask, boolean idempotentReplay) {
        l_2.i("task", agentTask);
        this.task = agentTask;
        this.idempotentReplay = idempotentReplay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CreatedResult) {
                CreatedResult createdResult = (CreatedResult) obj;
                if (l_2.e(this.task, createdResult.task) && this.idempotentReplay == createdResult.idempotentReplay) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.idempotentReplay) + (this.task.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Created(task=" + this.task + ", idempotentReplay=" + this.idempotentReplay + ")";
    }
}
