package app.agent4;

import agent.AgentArtifact;
import agent.AgentEvent;
import agent.AgentModelBinding;
import agent.AgentQuestionRecord;
import agent.AgentRun;
import agent.AgentRunState;
import agent.AgentSnapshot;
import agent.Approval;
import agent.ApprovalState;
import agent.ArtifactStatus;
import agent.QuestionStatus;
import agent.SpentBudget;
import agent.TaskDisplay;
import agent.TaskLifecycle;
import app.inference.AppUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import results.ResultUtils;

/**
 * The selected task's detail as the workspace shows it (AgentStateBuilderContinuation's projection, built only
 * while a task is selected). Worked out from the state's readers and the data that feeds it: the task (the
 * navigation's selected task, else the run snapshot's), the run snapshot (LoadedSnapshot: run, question, approval,
 * steps, artifacts; FailedState: the load error), the event feed (timeline via TimelineBuilder, final answer via
 * TimelineBuilder.finalOutput), the model picker (whether a run can start) and the ephemeral state (expanded rows,
 * the command in flight).
 * <ul>
 * <li>status / statusLabel: the task's display status mapped as the task list maps it (archived: 已归档/不可运行);
 * statusDetail: while a run is active, the title of its latest timeline row (what it is doing now); while the task
 * can be started but the picker blocks it, the picker's reason.</li>
 * <li>approval: the snapshot's approval joined with the latest "tool.approval_requested" event of its invocation,
 * whose summary is ToolEventFormatter.formatCommand's JSON (tool, source, action, read / write / path / network,
 * old, scope, args); a summary that is not JSON (over the size cap) leaves the targets empty and
 * hasStructuredDetails false. Actionable only while pending, not expired, the run waits on it and the task is not
 * archived.</li>
 * <li>selfReportedCompletion: a final answer with no tool event and no artifact (SkillPanelSlots' note: no tool
 * called, no artifact, the text is the model's own report).</li>
 * </ul>
 */
public final class TaskDetailProjection {
    private TaskDetailProjection() {
    }

    public static AgentTaskDetailUiState buildTaskDetail(AgentWorkspaceProjectionInput input, AgentModelPickerUiState picker) {
        AgentUiMarker runFeed = input.runFeed;
        AgentSnapshot snapshot = runFeed instanceof LoadedSnapshot ? ((LoadedSnapshot) runFeed).snapshot : null;
        agent.AgentTask task = input.selectedTask != null ? input.selectedTask : snapshot != null ? snapshot.task : null;
        AgentRun run = snapshot != null ? snapshot.run : null;
        AgentWorkspaceEphemeralState ephemeral = input.ephemeral;
        long now = input.nowMillis;
        String taskId = input.selectedTaskId != null ? input.selectedTaskId : task != null ? task.taskId : "";
        String goal = task != null ? task.goal : "";
        String loadErrorMessage = runFeed instanceof FailedState ? "运行状态暂时无法载入" : null;
        boolean loading = task == null && loadErrorMessage == null;
        boolean archived = task != null && task.lifecycle == TaskLifecycle.IMPORTED_ARCHIVED;
        TaskDisplay display = task != null ? task.displayStatus : null;
        AgentStatus status = display != null ? statusOf(display) : AgentStatus.LOADING;
        String statusLabel = archived ? "已归档/不可运行" : AppUtils.getTaskStatusText(status);

        AgentEventFeed eventFeed = input.eventFeed;
        List events = eventFeed.events;
        List timeline = TimelineBuilder.buildRows(events, ephemeral.expandedTimelineRows);
        String finalAnswer = TimelineBuilder.finalOutput(events);

        List artifactList = snapshot != null ? snapshot.artifacts : java.util.Collections.<AgentArtifact>emptyList();
        ArrayList artifacts = new ArrayList(artifactList.size());
        for (Object item : artifactList) {
            artifacts.add(toArtifactUi((AgentArtifact) item, now));
        }
        boolean anyToolEvent = false;
        for (Object item : events) {
            if (TimelineBuilder.toolEventTypes.contains(((AgentEvent) item).type)) {
                anyToolEvent = true;
                break;
            }
        }
        boolean selfReportedCompletion = finalAnswer != null && !anyToolEvent && artifacts.isEmpty();

        boolean runActive = run != null && run.state.isActive();
        boolean waitingForApproval = status == AgentStatus.WAITING_APPROVAL;
        AgentApprovalUi approval = snapshot != null && snapshot.approval != null
                ? toApprovalUi(snapshot.approval, events, run, archived, now) : null;
        AgentQuestionRecord pendingQuestion = snapshot != null ? snapshot.question : null;
        AgentQuestionUi question = pendingQuestion != null && pendingQuestion.status == QuestionStatus.OPEN
                ? new AgentQuestionUi(pendingQuestion.questionId, pendingQuestion.text, pendingQuestion.options) : null;

        boolean idle = ephemeral.commandInFlight == null;
        boolean stopInFlight = ephemeral.commandInFlight == AgentMode.CANCEL_RUN || display == TaskDisplay.STOPPING;
        boolean canCreate = picker.canCreate;
        boolean canStart = task != null && !archived && display == TaskDisplay.IDLE && run == null && canCreate;
        // The stop acts on the loaded run (ActionReference kind 8): shown once that run is known to be active.
        boolean canStop = task != null && !archived && display != null && ResultUtils.isCancellable(display) && runActive;
        boolean canContinue = task != null && !archived && canCreate && !runActive && display != null
                && (display == TaskDisplay.PAUSED || display == TaskDisplay.NEEDS_REVIEW || display == TaskDisplay.SUCCEEDED
                || display == TaskDisplay.FAILED || display == TaskDisplay.CANCELLED);
        boolean canAnswerQuestion = question != null && !archived && idle && status == AgentStatus.WAITING_USER;

        String statusDetail = null;
        if (runActive && !timeline.isEmpty()) {
            statusDetail = ((AgentTimelineRow) timeline.get(timeline.size() - 1)).title;
        } else if (task != null && !archived && display == TaskDisplay.IDLE && !canCreate) {
            statusDetail = picker.selectionReason;
        }

        String modelLabel = null;
        if (run != null && run.modelBinding != null) {
            AgentModelBinding binding = run.modelBinding;
            modelLabel = binding.modelDisplayName != null && !binding.modelDisplayName.trim().isEmpty()
                    ? binding.modelDisplayName : binding.modelId;
        } else if (picker.selected != null) {
            modelLabel = picker.selected.displayName;
        }
        String runLabel = run != null ? "运行 " + run.runOrdinal + " · " + AppUtils.formatTimeAgo(now, run.updatedAtMillis) : null;
        AgentRunStatsUiState runStats = run != null ? toRunStats(run, snapshot.steps.size()) : null;

        return new AgentTaskDetailUiState(taskId, goal, loading, status, statusLabel, statusDetail, modelLabel, runLabel,
                runStats, finalAnswer, selfReportedCompletion, timeline, eventFeed.loading, eventFeed.truncated,
                eventFeed.errorMessage, artifacts, approval, question, waitingForApproval, canStart, canStop, canContinue,
                canAnswerQuestion, stopInFlight, loadErrorMessage, archived);
    }

    /** The task list's mapping (AgentStateBuilderContinuation), by TaskDisplay's declaration order. */
    static AgentStatus statusOf(TaskDisplay display) {
        switch (display) {
            case IDLE:
                return AgentStatus.IDLE;
            case QUEUED:
                return AgentStatus.QUEUED;
            case RUNNING:
                return AgentStatus.GENERATING;
            case WAITING_RESOURCE:
                return AgentStatus.WAITING_RESOURCE;
            case WAITING_APPROVAL:
                return AgentStatus.WAITING_APPROVAL;
            case WAITING_USER:
                return AgentStatus.WAITING_USER;
            case PAUSING:
                return AgentStatus.PAUSING;
            case STOPPING:
                return AgentStatus.STOPPING;
            case PAUSED:
                return AgentStatus.PAUSED;
            case NEEDS_REVIEW:
                return AgentStatus.NEEDS_REVIEW;
            case SUCCEEDED:
                return AgentStatus.SUCCEEDED;
            case FAILED:
                return AgentStatus.FAILED;
            case CANCELLED:
                return AgentStatus.CANCELLED;
            default:
                return AgentStatus.RESTORED;
        }
    }

    /** Model rounds (attempts), steps, generated tokens and their rate over the model's wall time. */
    static AgentRunStatsUiState toRunStats(AgentRun run, int steps) {
        SpentBudget spent = run.spentBudget;
        // Only the rate may be null: the stats' equals reads rounds, steps and the token total directly.
        Integer rounds = Integer.valueOf(spent != null ? spent.modelAttempts : 0);
        Integer totalTokens = Integer.valueOf(spent != null ? spent.generatedTokens : 0);
        Double tokensPerSecond = spent != null && spent.generatedTokens > 0 && spent.modelWallTimeMillis > 0L
                ? Double.valueOf(spent.generatedTokens * 1000.0 / spent.modelWallTimeMillis) : null;
        return new AgentRunStatsUiState(rounds, Integer.valueOf(steps), tokensPerSecond, totalTokens, run.state.isActive());
    }

    static AgentArtifactUi toArtifactUi(AgentArtifact artifact, long now) {
        boolean committed = artifact.commitState == ArtifactStatus.COMMITTED;
        String sha = artifact.sha256 == null ? "" : shorten(12, artifact.sha256);
        return new AgentArtifactUi(artifact.artifactId, artifact.relativePath, artifact.mediaType,
                app.agent3.CheckSpec.formatBytes(artifact.sizeBytes), sha, committed, committed ? "已保存" : "准备中",
                AppUtils.formatTimeAgo(now, artifact.createdAtMillis));
    }

    static AgentApprovalUi toApprovalUi(Approval approval, List events, AgentRun run, boolean archived, long now) {
        AgentEvent requested = null;
        for (Object item : events) {
            AgentEvent event = (AgentEvent) item;
            if ("tool.approval_requested".equals(event.type)
                    && Objects.equals(TimelineBuilder.detailKeyOf(event, DataFormat.toLifecycleEvent(event)), approval.invocationId)) {
                requested = event;
            }
        }
        JSONObject json = null;
        if (requested != null && requested.summary != null && requested.summary.trim().startsWith("{")) {
            try {
                json = new JSONObject(requested.summary.trim());
            } catch (JSONException e) {
                json = null;
            }
        }
        AgentToolLifecycleEvent lifecycle = requested != null ? DataFormat.toLifecycleEvent(requested) : null;
        String tool = json != null ? DataFormat.text(json, "tool") : lifecycle != null ? lifecycle.toolKey : null;
        String action = json != null ? DataFormat.text(json, "action") : null;
        ArrayList readTargets = json != null ? list(json, "read") : new ArrayList();
        ArrayList writeTargets = json != null ? list(json, "write") : new ArrayList();
        ArrayList networkTargets = json != null ? list(json, "network") : new ArrayList();
        String scope = json != null ? DataFormat.text(json, "scope") : null;
        String args = json != null ? DataFormat.text(json, "args") : null;
        String oldHash = json != null ? DataFormat.text(json, "old") : null;
        String path = json != null ? DataFormat.text(json, "path") : null;
        AgentOverwriteUi overwrite = oldHash != null ? new AgentOverwriteUi(path, shorten(12, oldHash), null) : null;
        boolean hasStructured = !readTargets.isEmpty() || !writeTargets.isEmpty() || !networkTargets.isEmpty() || scope != null;

        ApprovalState state = approval.state;
        boolean pending = state == ApprovalState.PENDING;
        boolean expired = state == ApprovalState.EXPIRED || (pending && now >= approval.expiresAt);
        boolean actionable = pending && !expired && !archived && run != null && run.state == AgentRunState.WAITING_APPROVAL;
        String statusLabel;
        switch (state) {
            case PENDING:
                statusLabel = expired ? Tag.EXPIRED.name : Tag.WAITING_APPROVAL.name;
                break;
            case DENIED:
                statusLabel = Tag.DENIED.name;
                break;
            case EXPIRED:
                statusLabel = Tag.EXPIRED.name;
                break;
            default:
                statusLabel = Tag.APPROVED.name;
                break;
        }
        AgentToolSourceUi source = lifecycle != null ? lifecycle.source : new AgentToolSourceUi(ReleaseFailure.UNKNOWN, "来源未知");
        return new AgentApprovalUi(approval.id, approval.invocationId, statusLabel, action, readTargets, writeTargets,
                networkTargets, scope, args, args != null && args.endsWith("…"), overwrite,
                "有效至 " + AppUtils.formatClockTime(approval.expiresAt), expired, shorten(12, approval.argumentsHash),
                shorten(12, approval.toolSchemaHash), shorten(12, approval.resourceFingerprint), approval.policyVersion,
                approval.runEpoch, hasStructured, pending, tool, actionLabel(action), source, approval.principal,
                shorten(8, approval.id), shorten(8, approval.invocationId), actionable);
    }

    /** ToolSideEffect's names as short words (its comment: nothing / files in the workspace / outside it). */
    static String actionLabel(String action) {
        if (action == null) {
            return null;
        }
        switch (action) {
            case "READ_ONLY":
                return "读取";
            case "WORKSPACE_WRITE":
                return "写入工作区";
            case "EXTERNAL_SIDE_EFFECT":
                return "外部操作";
            default:
                return action;
        }
    }

    private static ArrayList list(JSONObject json, String key) {
        ArrayList out = new ArrayList();
        JSONArray array = json.optJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                Object value = array.opt(i);
                if (value instanceof String) {
                    out.add(value);
                }
            }
        }
        return out;
    }

    private static String shorten(int length, String value) {
        if (value == null) {
            return "";
        }
        return value.length() <= length ? value : value.substring(0, length);
    }
}
