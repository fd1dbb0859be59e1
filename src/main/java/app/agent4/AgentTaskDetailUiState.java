/*
 * Immutable snapshot of what a task detail view shows: identity and goal, status texts, run stats,
 * answer, timeline, artifacts, a pending approval or question, action flags and error texts. The
 * constructor stores twenty-six inputs and derives further fields from them. Most of these are
 * aliases holding the same value under another name, and busy is computed from loading and
 * stopInFlight. equals and hashCode cover exactly the twenty-six inputs. Every derived field is
 * computed from those inputs, so equal states also agree on the derived ones. toString prints the
 * inputs in constructor order and leaves the derived fields out.
 */
package app.agent4;

import app.localapi.Utils;
import ee.l_2;
import formatting.BooleanLabelAppender;
import hashing.HashUtils;
import java.util.List;
import pointer.icon.StringBuilderUtils;

public final class AgentTaskDetailUiState {
    public final boolean archived;
    public final AgentApprovalUi approval;
    /**
     * Raw List, compared with l_2.e and hashed through BooleanLabelAppender.mixList. The
     * constructor stores the reference it receives.
     */
    public final List artifacts;
    public final boolean canAnswerQuestion;
    public final boolean canContinue;
    public final boolean canStart;
    public final boolean canStop;
    public final String finalAnswer;
    public final String goal;
    public final boolean loading;
    public final String loadErrorMessage;
    public final String modelLabel;
    public final AgentQuestionUi question;
    public final String runLabel;
    public final AgentRunStatsUiState runStats;
    public final boolean selfReportedCompletion;
    public final boolean stopInFlight;
    /**
     * Compared by identity in equals. hashCode calls status.hashCode() directly, so hashing needs
     * a non-null status.
     */
    public final AgentStatus status;
    public final String statusDetail;
    public final String statusLabel;
    public final String taskId;
    /**
     * Raw List, handled like artifacts: compared with l_2.e and hashed through
     * BooleanLabelAppender.mixList, with the constructor storing the reference it receives.
     */
    public final List timeline;
    public final boolean timelineLoading;
    public final String timelineErrorMessage;
    public final boolean timelineTruncated;
    public final boolean waitingForApproval;
    /** waitingForApproval under the name the conversation pane reads it by (app.ui.DispatchingLambda kind 18: the approval bar). */
    public final boolean approvalPending;
    /** timelineTruncated, timelineErrorMessage and approval under the names AgentHomeComponents reads. */
    public final boolean truncated; public final String timelineError; public final AgentApprovalUi pendingApproval;
    /** goal, as the detail header and the top bar read the task's title (AgentHomeComponents; a task's title is its goal's first line, a.a_2.n0). */
    public final String title; public final String workspaceTitle;
    /** Whether the task's menu is held back (AgentHomeComponents.RenderTaskPanel): while the detail loads or a stop is in flight. */
    public final boolean busy;
    /** statusLabel under the name the session summary reads (AgentHomeComponents.SessionSummary: the title's status suffix after 已归档). */
    public final String label;

    /**
     * Only taskId and goal are passed to l_2.i; every other reference is stored as given. hashCode
     * substitutes 0 for a null statusDetail, modelLabel, runLabel, runStats, finalAnswer,
     * timelineErrorMessage, approval, question or loadErrorMessage.
     */
    public AgentTaskDetailUiState(String taskId, String goal, boolean loading, AgentStatus status, String statusLabel, String statusDetail, String modelLabel, String runLabel, AgentRunStatsUiState runStats, String finalAnswer, boolean selfReportedCompletion, List timeline, boolean timelineLoading, boolean timelineTruncated, String timelineErrorMessage, List artifacts, AgentApprovalUi approval, AgentQuestionUi question, boolean waitingForApproval, boolean canStart, boolean canStop, boolean canContinue, boolean canAnswerQuestion, boolean stopInFlight, String loadErrorMessage, boolean archived) {
        l_2.i("taskId", taskId);
        l_2.i("goal", goal);
        this.taskId = taskId;
        this.goal = goal;
        this.loading = loading;
        this.status = status;
        this.statusLabel = statusLabel;
        this.statusDetail = statusDetail;
        this.modelLabel = modelLabel;
        this.runLabel = runLabel;
        this.runStats = runStats;
        this.finalAnswer = finalAnswer;
        this.selfReportedCompletion = selfReportedCompletion;
        this.timeline = timeline;
        this.timelineLoading = timelineLoading;
        this.timelineTruncated = timelineTruncated;
        this.timelineErrorMessage = timelineErrorMessage;
        this.artifacts = artifacts;
        this.approval = approval;
        // Each alias is a final field set from the same parameter as its source field, so the two
        // hold the same value for the object's whole life.
        this.truncated = timelineTruncated; this.timelineError = timelineErrorMessage; this.pendingApproval = approval;
        this.title = goal; this.workspaceTitle = goal;
        // busy is true when either flag is true. For example, loading false with stopInFlight true
        // gives true; only both false gives false.
        this.busy = loading || stopInFlight;
        this.label = statusLabel;
        this.question = question;
        this.waitingForApproval = waitingForApproval;
        this.approvalPending = waitingForApproval;
        this.canStart = canStart;
        this.canStop = canStop;
        this.canContinue = canContinue;
        this.canAnswerQuestion = canAnswerQuestion;
        this.stopInFlight = stopInFlight;
        this.loadErrorMessage = loadErrorMessage;
        this.archived = archived;
    }

    /**
     * Checks the twenty-six constructor inputs in declaration order: booleans and status with ==,
     * everything else through l_2.e. The aliases and busy are left out because they repeat or
     * derive from compared fields. A field added to the class needs to be added here and in
     * hashCode together.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentTaskDetailUiState)) {
            return false;
        }
        AgentTaskDetailUiState agentTaskDetailUiState = (AgentTaskDetailUiState) obj;
        return l_2.e(this.taskId, agentTaskDetailUiState.taskId) && l_2.e(this.goal, agentTaskDetailUiState.goal) && this.loading == agentTaskDetailUiState.loading && this.status == agentTaskDetailUiState.status && l_2.e(this.statusLabel, agentTaskDetailUiState.statusLabel) && l_2.e(this.statusDetail, agentTaskDetailUiState.statusDetail) && l_2.e(this.modelLabel, agentTaskDetailUiState.modelLabel) && l_2.e(this.runLabel, agentTaskDetailUiState.runLabel) && l_2.e(this.runStats, agentTaskDetailUiState.runStats) && l_2.e(this.finalAnswer, agentTaskDetailUiState.finalAnswer) && this.selfReportedCompletion == agentTaskDetailUiState.selfReportedCompletion && l_2.e(this.timeline, agentTaskDetailUiState.timeline) && this.timelineLoading == agentTaskDetailUiState.timelineLoading && this.timelineTruncated == agentTaskDetailUiState.timelineTruncated && l_2.e(this.timelineErrorMessage, agentTaskDetailUiState.timelineErrorMessage) && l_2.e(this.artifacts, agentTaskDetailUiState.artifacts) && l_2.e(this.approval, agentTaskDetailUiState.approval) && l_2.e(this.question, agentTaskDetailUiState.question) && this.waitingForApproval == agentTaskDetailUiState.waitingForApproval && this.canStart == agentTaskDetailUiState.canStart && this.canStop == agentTaskDetailUiState.canStop && this.canContinue == agentTaskDetailUiState.canContinue && this.canAnswerQuestion == agentTaskDetailUiState.canAnswerQuestion && this.stopInFlight == agentTaskDetailUiState.stopInFlight && l_2.e(this.loadErrorMessage, agentTaskDetailUiState.loadErrorMessage) && this.archived == agentTaskDetailUiState.archived;
    }

    /**
     * Folds the same twenty-six inputs in the same order as equals, multiplying by 31 between
     * steps. Some steps go through HashUtils and BooleanLabelAppender helpers and some are written
     * inline.
     */
    public final int hashCode() {
        int result = HashUtils.mixBoolean(HashUtils.mixString(this.taskId.hashCode() * 31, 31, this.goal), 31, this.loading);
        result = HashUtils.mixString((this.status.hashCode() + result) * 31, 31, this.statusLabel);
        String statusDetail = this.statusDetail;
        // A null statusDetail adds 0, so this step reduces to result * 31. The nullable fields
        // that follow use the same pattern.
        result = (result + (statusDetail == null ? 0 : statusDetail.hashCode())) * 31;
        String modelLabel = this.modelLabel;
        result = (result + (modelLabel == null ? 0 : modelLabel.hashCode())) * 31;
        String runLabel = this.runLabel;
        result = (result + (runLabel == null ? 0 : runLabel.hashCode())) * 31;
        AgentRunStatsUiState agentRunStatsUiState = this.runStats;
        result = (result + (agentRunStatsUiState == null ? 0 : agentRunStatsUiState.hashCode())) * 31;
        String finalAnswer = this.finalAnswer;
        // finalAnswer, selfReportedCompletion, timeline, timelineLoading and timelineTruncated are
        // folded in one nested expression. The innermost call runs first, so the nesting sets the
        // hash order.
        result = HashUtils.mixBoolean(HashUtils.mixBoolean(BooleanLabelAppender.mixList(HashUtils.mixBoolean((result + (finalAnswer == null ? 0 : finalAnswer.hashCode())) * 31, 31, this.selfReportedCompletion), 31, this.timeline), 31, this.timelineLoading), 31, this.timelineTruncated);
        String timelineErrorMessage = this.timelineErrorMessage;
        result = BooleanLabelAppender.mixList((result + (timelineErrorMessage == null ? 0 : timelineErrorMessage.hashCode())) * 31, 31, this.artifacts);
        AgentApprovalUi agentApprovalUi = this.approval;
        result = (result + (agentApprovalUi == null ? 0 : agentApprovalUi.hashCode())) * 31;
        AgentQuestionUi agentQuestionUi = this.question;
        // After question, the six flags from waitingForApproval to stopInFlight are folded,
        // innermost first.
        result = HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean((result + (agentQuestionUi == null ? 0 : agentQuestionUi.hashCode())) * 31, 31, this.waitingForApproval), 31, this.canStart), 31, this.canStop), 31, this.canContinue), 31, this.canAnswerQuestion), 31, this.stopInFlight);
        String loadErrorMessage = this.loadErrorMessage;
        result = (result + (loadErrorMessage != null ? loadErrorMessage.hashCode() : 0)) * 31;
        // archived is added last with no multiply. Two states that differ only in archived hash 6
        // apart, 1231 for true against 1237 for false.
        return Boolean.hashCode(this.archived) + result;
    }

    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("AgentTaskDetailUiState(taskId=", this.taskId, ", goal=", this.goal, ", loading=");
        builder.append(this.loading);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", statusLabel=");
        StringBuilderUtils.appendTwoValues(builder, this.statusLabel, ", statusDetail=", this.statusDetail, ", modelLabel=");
        StringBuilderUtils.appendTwoValues(builder, this.modelLabel, ", runLabel=", this.runLabel, ", runStats=");
        builder.append(this.runStats);
        builder.append(", finalAnswer=");
        builder.append(this.finalAnswer);
        builder.append(", selfReportedCompletion=");
        builder.append(this.selfReportedCompletion);
        builder.append(", timeline=");
        builder.append(this.timeline);
        builder.append(", timelineLoading=");
        // From here the helpers receive values together with the labels that follow them. The next
        // direct append continues right after the last label passed, as with approval after the
        // call below, so argument order must stay in step with field order.
        StringBuilderUtils.appendTwoBooleans(", timelineTruncated=", ", timelineErrorMessage=", builder, this.timelineLoading, this.timelineTruncated);
        Utils.appendAllList(this.timelineErrorMessage, ", artifacts=", ", approval=", builder, this.artifacts);
        builder.append(this.approval);
        builder.append(", question=");
        builder.append(this.question);
        builder.append(", waitingForApproval=");
        // The six flags are printed two per call over three calls. Each call takes two flags and
        // the two labels after them, so the last label it gets introduces the first flag of the
        // next call.
        StringBuilderUtils.appendTwoBooleans(", canStart=", ", canStop=", builder, this.waitingForApproval, this.canStart);
        StringBuilderUtils.appendTwoBooleans(", canContinue=", ", canAnswerQuestion=", builder, this.canStop, this.canContinue);
        StringBuilderUtils.appendTwoBooleans(", stopInFlight=", ", loadErrorMessage=", builder, this.canAnswerQuestion, this.stopInFlight);
        return BooleanLabelAppender.finishValueAndBoolean(this.loadErrorMessage, ", archived=", ")", builder, this.archived);
    }
}
