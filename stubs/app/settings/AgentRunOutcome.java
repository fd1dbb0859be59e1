/** Stands for a Compose text class under the name app.settings.AgentRunOutcome (stand-in): the two fields SettingsContentLambda kind 7 saves, summary as it is and commitId boxed; which class it is is not worked out. */
package app.settings;

public final class AgentRunOutcome {
    public final Object summary;
    public final int commitId;

    public AgentRunOutcome(Object summary, int commitId) {
        this.summary = summary;
        this.commitId = commitId;
    }
}
