package agent;

import java.util.List;

/**
 * What the workspace shows of one run, read in one go: the run and its task, the open question
 * and the active approval (each null when there is none), the run's steps in order, and its
 * committed artifacts.
 */
public final class AgentSnapshot {
    public final AgentRun run;
    public final AgentTask task;
    public final AgentQuestionRecord question;
    public final Approval approval;
    public final List<AgentStep> steps;
    public final List<AgentArtifact> artifacts;

    public AgentSnapshot(AgentRun run, AgentTask task, AgentQuestionRecord question, Approval approval,
                         List<AgentStep> steps, List<AgentArtifact> artifacts) {
        ee.l_2.i("run", run);
        ee.l_2.i("task", task);
        ee.l_2.i("steps", steps);
        ee.l_2.i("artifacts", artifacts);
        if (!run.taskId.equals(task.taskId)) {
            throw new IllegalArgumentException("snapshot run does not belong to its task");
        }
        this.run = run;
        this.task = task;
        this.question = question;
        this.approval = approval;
        this.steps = steps;
        this.artifacts = artifacts;
    }

    /** The run, under the name the stop settlement reads it by (runStore.find(runId)?.record). */
    public AgentRun getRecord() {
        return run;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentSnapshot)) return false;
        AgentSnapshot that = (AgentSnapshot) other;
        return run.equals(that.run) && task.equals(that.task) && java.util.Objects.equals(question, that.question)
                && java.util.Objects.equals(approval, that.approval) && steps.equals(that.steps)
                && artifacts.equals(that.artifacts);
    }

    @Override
    public int hashCode() {
        int result = run.hashCode();
        result = result * 31 + task.hashCode();
        result = result * 31 + (question == null ? 0 : question.hashCode());
        result = result * 31 + (approval == null ? 0 : approval.hashCode());
        result = result * 31 + steps.hashCode();
        return result * 31 + artifacts.hashCode();
    }

    @Override
    public String toString() {
        return "AgentSnapshot(run=" + run + ", task=" + task + ", question=" + question + ", approval=" + approval
                + ", steps=" + steps + ", artifacts=" + artifacts + ")";
    }
}
