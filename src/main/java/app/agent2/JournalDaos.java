/*
 * Bundles twelve collaborator objects into one immutable value so they can be passed around
 * together. Each is passed through ee.l_2.i by name in the constructor, and equals, hashCode and
 * toString all use the twelve in the same declaration order. Look each collaborator up by the
 * field name used here, since the types differ from the names: for example, event holds an
 * AgentQuestionModule and question holds an AgentModule.
 */
package app.agent2;

public final class JournalDaos {
    public final TaskDao task;

    /**
     * Holds a TransactionRunner, whose runInTransaction takes a WorkspaceEntity and a
     * continuation.
     */
    public final TransactionRunner workspace;

    public final TransactionRunner2 run;

    public final CodecPair step;

    public final ServiceHolder attempt;

    public final ValueRepository invocation;

    public final CommandResultDao approval;

    public final AgentQuestionModule event;

    public final CodecTriple artifact;

    public final ArtifactCommitDao artifactCommit;

    public final AgentModule question;

    public final StoreBucket command;

    public JournalDaos(
            TaskDao task,
            TransactionRunner workspace,
            TransactionRunner2 run,
            CodecPair step,
            ServiceHolder attempt,
            ValueRepository invocation,
            CommandResultDao approval,
            AgentQuestionModule event,
            CodecTriple artifact,
            ArtifactCommitDao artifactCommit,
            AgentModule question,
            StoreBucket command) {
        // Every one of the twelve references is passed to ee.l_2.i with its name before
        // assignment, in parameter order.
        ee.l_2.i("task", task);
        ee.l_2.i("workspace", workspace);
        ee.l_2.i("run", run);
        ee.l_2.i("step", step);
        ee.l_2.i("attempt", attempt);
        ee.l_2.i("invocation", invocation);
        ee.l_2.i("approval", approval);
        ee.l_2.i("event", event);
        ee.l_2.i("artifact", artifact);
        ee.l_2.i("artifactCommit", artifactCommit);
        ee.l_2.i("question", question);
        ee.l_2.i("command", command);
        this.task = task;
        this.workspace = workspace;
        this.run = run;
        this.step = step;
        this.attempt = attempt;
        this.invocation = invocation;
        this.approval = approval;
        this.event = event;
        this.artifact = artifact;
        this.artifactCommit = artifactCommit;
        this.question = question;
        this.command = command;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JournalDaos)) return false;
        JournalDaos journalDaos = (JournalDaos) other;
        // Compares the twelve fields pairwise in declaration order through ee.l_2.e and stops at
        // the first mismatch.
        if (!ee.l_2.e(this.task, journalDaos.task)) return false;
        if (!ee.l_2.e(this.workspace, journalDaos.workspace)) return false;
        if (!ee.l_2.e(this.run, journalDaos.run)) return false;
        if (!ee.l_2.e(this.step, journalDaos.step)) return false;
        if (!ee.l_2.e(this.attempt, journalDaos.attempt)) return false;
        if (!ee.l_2.e(this.invocation, journalDaos.invocation)) return false;
        if (!ee.l_2.e(this.approval, journalDaos.approval)) return false;
        if (!ee.l_2.e(this.event, journalDaos.event)) return false;
        if (!ee.l_2.e(this.artifact, journalDaos.artifact)) return false;
        if (!ee.l_2.e(this.artifactCommit, journalDaos.artifactCommit)) return false;
        if (!ee.l_2.e(this.question, journalDaos.question)) return false;
        return ee.l_2.e(this.command, journalDaos.command);
    }

    @Override
    public final int hashCode() {
        // Builds the usual 31-based polynomial over the fields in declaration order, calling
        // hashCode on each field directly. With task hashing to 1 and workspace to 2, the first
        // two steps give 31 and then (2 + 31) * 31 = 1023. The int arithmetic wraps on overflow
        // without error.
        int result = this.task.hashCode() * 31;
        result = (this.workspace.hashCode() + result) * 31;
        result = (this.run.hashCode() + result) * 31;
        result = (this.step.hashCode() + result) * 31;
        result = (this.attempt.hashCode() + result) * 31;
        result = (this.invocation.hashCode() + result) * 31;
        result = (this.approval.hashCode() + result) * 31;
        result = (this.event.hashCode() + result) * 31;
        result = (this.artifact.hashCode() + result) * 31;
        result = (this.artifactCommit.hashCode() + result) * 31;
        result = (this.question.hashCode() + result) * 31;
        // command is added last without a final multiply, so it carries weight 1.
        return this.command.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Relies on each field's own toString through string concatenation, so the output is only
        // as readable as those twelve collaborators make it.
        return "AgentJournalDaos(task="
                + this.task
                + ", workspace="
                + this.workspace
                + ", run="
                + this.run
                + ", step="
                + this.step
                + ", attempt="
                + this.attempt
                + ", invocation="
                + this.invocation
                + ", approval="
                + this.approval
                + ", event="
                + this.event
                + ", artifact="
                + this.artifact
                + ", artifactCommit="
                + this.artifactCommit
                + ", question="
                + this.question
                + ", command="
                + this.command
                + ")";
    }
}
