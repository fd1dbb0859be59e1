package app.chat3;

import java.util.List;
import java.util.Objects;

/**
 * The browser task of a conversation: what it searches or opens, where it stands, and the
 * approval that lets its pages load. revision grows with each navigation (a new revision
 * reloads even an unchanged URL); generation tells one run of the task's page from the next.
 */
public final class BrowserTask {
    public final String id;
    public final String taskId;
    public final String sessionId;
    public final String ownerId;
    public final AbstractFactory type;
    public final String title;
    public final String url;
    public final String targetUrl;
    public final List<String> sources;
    public final BrowserTaskPhase phase;
    public final boolean active;
    public final boolean dismissed;
    public final String approvalScope;
    public final String approvalToken;
    public final long navigationId;
    public final String navigationMode;
    public final String navigationRule;
    public final long revision;
    public final long generation;

    public BrowserTask(String id, String taskId, String sessionId, String ownerId, AbstractFactory type, String title,
            String url, String targetUrl, List<String> sources, BrowserTaskPhase phase, boolean active, boolean dismissed,
            String approvalScope, String approvalToken, long navigationId, String navigationMode, String navigationRule,
            long revision, long generation) {
        this.id = id;
        this.taskId = taskId;
        this.sessionId = sessionId;
        this.ownerId = ownerId;
        this.type = type;
        this.title = title;
        this.url = url;
        this.targetUrl = targetUrl;
        this.sources = sources;
        this.phase = phase;
        this.active = active;
        this.dismissed = dismissed;
        this.approvalScope = approvalScope;
        this.approvalToken = approvalToken;
        this.navigationId = navigationId;
        this.navigationMode = navigationMode;
        this.navigationRule = navigationRule;
        this.revision = revision;
        this.generation = generation;
    }

    /** Completed: the task reached its result; its page no longer reports progress. */
    public final boolean isCompleted() {
        return this.phase == BrowserTaskPhase.COMPLETED;
    }

    /** Finished: completed, failed, blocked or cancelled; no further load is started. */
    public final boolean isFinished() {
        BrowserTaskPhase p = this.phase;
        return p == BrowserTaskPhase.COMPLETED || p == BrowserTaskPhase.FAILED || p == BrowserTaskPhase.BLOCKED
                || p == BrowserTaskPhase.CANCELLED;
    }

    /** Closed: no longer active, dismissed, or finished; its page may not navigate in place. */
    public final boolean isClosed() {
        return !this.active || this.dismissed || isFinished();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrowserTask)) {
            return false;
        }
        BrowserTask task = (BrowserTask) other;
        return Objects.equals(this.id, task.id) && Objects.equals(this.taskId, task.taskId)
                && Objects.equals(this.sessionId, task.sessionId) && Objects.equals(this.ownerId, task.ownerId)
                && this.type == task.type && Objects.equals(this.title, task.title) && Objects.equals(this.url, task.url)
                && Objects.equals(this.targetUrl, task.targetUrl) && Objects.equals(this.sources, task.sources)
                && this.phase == task.phase && this.active == task.active && this.dismissed == task.dismissed
                && Objects.equals(this.approvalScope, task.approvalScope) && Objects.equals(this.approvalToken, task.approvalToken)
                && this.navigationId == task.navigationId && Objects.equals(this.navigationMode, task.navigationMode)
                && Objects.equals(this.navigationRule, task.navigationRule) && this.revision == task.revision
                && this.generation == task.generation;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.taskId, this.sessionId, this.ownerId, this.type, this.title, this.url,
                this.targetUrl, this.sources, this.phase, this.active, this.dismissed, this.approvalScope,
                this.approvalToken, this.navigationId, this.navigationMode, this.navigationRule, this.revision,
                this.generation);
    }

    @Override
    public String toString() {
        return "BrowserTask(id=" + this.id + ", taskId=" + this.taskId + ", sessionId=" + this.sessionId
                + ", ownerId=" + this.ownerId + ", type=" + this.type + ", title=" + this.title + ", url=" + this.url
                + ", targetUrl=" + this.targetUrl + ", sources=" + this.sources + ", phase=" + this.phase
                + ", active=" + this.active + ", dismissed=" + this.dismissed + ", approvalScope=" + this.approvalScope
                + ", approvalToken=" + this.approvalToken + ", navigationId=" + this.navigationId
                + ", navigationMode=" + this.navigationMode + ", navigationRule=" + this.navigationRule
                + ", revision=" + this.revision + ", generation=" + this.generation + ")";
    }
}
