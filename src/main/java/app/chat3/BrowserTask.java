package app.chat3;

import java.util.List;
import java.util.Objects;

/**
 * The browser task of a conversation: what it searches or opens, where it stands, and the
 * approval that lets its pages load. revision grows with each navigation (a new revision
 * reloads even an unchanged URL); generation tells one run of the task's page from the next.
 */
public final class BrowserTask extends chat.BrowserSessionState {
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
    /** phase / type under the names ImageActionHandler kind 1 reads them (the search session's status, its mode). */
    public final BrowserTaskPhase status;
    public final AbstractFactory mode;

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
        this.status = phase;
        this.mode = type;
    }

    /**
     * Kotlin's copy with R8's trimmed argument list (phase first, then eleven values and a defaults mask over the data
     * class's own field order, where a set bit keeps the task's value). Worked out from its two callers:
     * WebSearchTurnCoroutine (mask 262127: only bit 0x10 clear, the phase alone) and ImageActionHandler kind 1 (a web
     * search's result URLs, mask 249711: bits 4 / 7 / 12 / 13 clear with the phase, the search summary, the candidate
     * URLs and the raised revision in v4 / v6 / v7). So bit 0x10 = phase, 0x1000 = the sources (v6), 0x2000 = the
     * revision (v7). The summary (bit 0x80, v4) has no field in this class: it is not kept (READING).
     */
    public static BrowserTask copy(BrowserTask task, BrowserTaskPhase phase, Object v2, Object v3, Object v4, Object v5,
            Object v6, long v7, boolean v8, Object v9, Object v10, Object v11, int mask) {
        BrowserTaskPhase newPhase = (mask & 0x10) != 0 ? task.phase : phase;
        @SuppressWarnings("unchecked")
        List<String> newSources = (mask & 0x1000) != 0 ? task.sources : (List<String>) v6;
        long newRevision = (mask & 0x2000) != 0 ? task.revision : v7;
        return new BrowserTask(task.id, task.taskId, task.sessionId, task.ownerId, task.type, task.title, task.url, task.targetUrl,
                newSources, newPhase, task.active, task.dismissed, task.approvalScope, task.approvalToken, task.navigationId,
                task.navigationMode, task.navigationRule, newRevision, task.generation);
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
