/*
 * Snapshot with final fields of a workflow run screen: loading flags, the definitions and history
 * lists with their errors, the selected definition id, run progress, the last receipt, an action
 * error, a notice and a refresh label. Changes are made by building a new instance through copy,
 * whose bit mask chooses which fields come from the old state. Equality, hashing and the text form
 * all cover the same twelve fields in declaration order, so two states with equal fields compare
 * equal and hash alike.
 */
package workflow2;

import hashing.HashUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import labels.BooleanLabelAppender;

import lang.Checks;

import app.runtime3.StringFormatter;

public final class WorkflowRunState {
    public final boolean loadingDefinitions;
    /**
     * Scanned from the start by selectedDefinition, so the first entry with a matching id wins.
     */
    public final List definitions;
    /**
     * May be null; it is matched against each definition's definitionId and need not name any
     * listed definition.
     */
    public final String selectedDefinitionId;
    public final WorkflowRunErrorUi definitionsError;
    public final boolean loadingHistory;
    public final List history;
    public final WorkflowRunErrorUi historyError;
    public final boolean running;
    public final WorkflowRunReceiptUi receipt;
    public final WorkflowRunErrorUi actionError;
    public final String notice;
    public final String lastRefreshLabel;

    /**
     * Only definitions and history are checked for null; every other reference field may be null,
     * and each such null contributes 0 to hashCode.
     */
    public WorkflowRunState(boolean loadingDefinitions, List definitions, String selectedDefinitionId, WorkflowRunErrorUi definitionsError, boolean loadingHistory, List history, WorkflowRunErrorUi historyError, boolean running, WorkflowRunReceiptUi receipt, WorkflowRunErrorUi actionError, String notice, String lastRefreshLabel) {
        Checks.checkNotNullParameter("definitions", definitions);
        Checks.checkNotNullParameter("history", history);
        this.loadingDefinitions = loadingDefinitions;
        this.definitions = definitions;
        this.selectedDefinitionId = selectedDefinitionId;
        this.definitionsError = definitionsError;
        this.loadingHistory = loadingHistory;
        this.history = history;
        this.historyError = historyError;
        this.running = running;
        this.receipt = receipt;
        this.actionError = actionError;
        this.notice = notice;
        this.lastRefreshLabel = lastRefreshLabel;
    }

    /**
     * Returns a copy of {@code state}; each bit of {@code mask} keeps the matching field of {@code state}.
     */
    public static WorkflowRunState copy(WorkflowRunState state, boolean loadingDefinitions, ArrayList definitions, String selectedDefinitionId, WorkflowRunErrorUi definitionsError, boolean loadingHistory, ArrayList history, WorkflowRunErrorUi historyError, boolean running, WorkflowRunReceiptUi receipt, WorkflowRunErrorUi actionError, String notice, String lastRefreshLabel, int mask) {
        // Bits run from 1 for loadingDefinitions up to 2048 for lastRefreshLabel, one per field in
        // declaration order; for example, mask 34 (2 + 32) keeps the old definitions and history
        // and takes every other field from the arguments.
        boolean newLoadingDefinitions = (mask & 1) != 0 ? state.loadingDefinitions : loadingDefinitions;
        List newDefinitions = (mask & 2) != 0 ? state.definitions : definitions;
        String newSelectedDefinitionId = (mask & 4) != 0 ? state.selectedDefinitionId : selectedDefinitionId;
        WorkflowRunErrorUi newDefinitionsError = (mask & 8) != 0 ? state.definitionsError : definitionsError;
        boolean newLoadingHistory = (mask & 16) != 0 ? state.loadingHistory : loadingHistory;
        List newHistory = (mask & 32) != 0 ? state.history : history;
        WorkflowRunErrorUi newHistoryError = (mask & 64) != 0 ? state.historyError : historyError;
        boolean newRunning = (mask & 128) != 0 ? state.running : running;
        WorkflowRunReceiptUi newReceipt = (mask & 256) != 0 ? state.receipt : receipt;
        WorkflowRunErrorUi newActionError = (mask & 512) != 0 ? state.actionError : actionError;
        String newNotice = (mask & 1024) != 0 ? state.notice : notice;
        String newLastRefreshLabel = (mask & 2048) != 0 ? state.lastRefreshLabel : lastRefreshLabel;
        // The checks run after selection, so a null definitions or history argument is accepted
        // when its bit keeps the old list.
        Checks.checkNotNullParameter("definitions", newDefinitions);
        Checks.checkNotNullParameter("history", newHistory);
        return new WorkflowRunState(newLoadingDefinitions, newDefinitions, newSelectedDefinitionId, newDefinitionsError, newLoadingHistory, newHistory, newHistoryError, newRunning, newReceipt, newActionError, newNotice, newLastRefreshLabel);
    }

    /**
     * Returns the first definition whose definitionId equals selectedDefinitionId, or null when
     * the list is empty or none matches; each element is cast, so the list must hold only
     * WorkflowRunDefinitionUi values.
     */
    public final WorkflowRunDefinitionUi selectedDefinition() {
        Object definition;
        Iterator it = this.definitions.iterator();
        while (true) {
            if (!it.hasNext()) {
                definition = null;
                break;
            }
            definition = it.next();
            if (Checks.areEqual(((WorkflowRunDefinitionUi) definition).definitionId, this.selectedDefinitionId)) {
                break;
            }
        }
        return (WorkflowRunDefinitionUi) definition;
    }

    /**
     * Compares the twelve fields in declaration order and stops at the first difference; the
     * lists, errors, receipt and strings are compared with Checks.areEqual rather than by
     * reference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkflowRunState)) {
            return false;
        }
        WorkflowRunState workflowRunState = (WorkflowRunState) other;
        if (this.loadingDefinitions != workflowRunState.loadingDefinitions) {
            return false;
        }
        if (!Checks.areEqual(this.definitions, workflowRunState.definitions)) {
            return false;
        }
        if (!Checks.areEqual(this.selectedDefinitionId, workflowRunState.selectedDefinitionId)) {
            return false;
        }
        if (!Checks.areEqual(this.definitionsError, workflowRunState.definitionsError)) {
            return false;
        }
        if (this.loadingHistory != workflowRunState.loadingHistory) {
            return false;
        }
        if (!Checks.areEqual(this.history, workflowRunState.history)) {
            return false;
        }
        if (!Checks.areEqual(this.historyError, workflowRunState.historyError)) {
            return false;
        }
        if (this.running != workflowRunState.running) {
            return false;
        }
        if (!Checks.areEqual(this.receipt, workflowRunState.receipt)) {
            return false;
        }
        if (!Checks.areEqual(this.actionError, workflowRunState.actionError)) {
            return false;
        }
        if (!Checks.areEqual(this.notice, workflowRunState.notice)) {
            return false;
        }
        if (!Checks.areEqual(this.lastRefreshLabel, workflowRunState.lastRefreshLabel)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, with a factor of 31 between fields and a null
     * field counting as 0, so equal states give equal hashes.
     */
    @Override
    public final int hashCode() {
        int definitionsHash = BooleanLabelAppender.combine(Boolean.hashCode(this.loadingDefinitions) * 31, 31, this.definitions);
        String selectedDefinitionId = this.selectedDefinitionId;
        // For example, a null selectedDefinitionId adds 0 to the running total before the next
        // multiplication by 31.
        int selectedHash = (definitionsHash + (selectedDefinitionId == null ? 0 : selectedDefinitionId.hashCode())) * 31;
        WorkflowRunErrorUi definitionsError = this.definitionsError;
        int historyHash = BooleanLabelAppender.combine(HashUtils.combine((selectedHash + (definitionsError == null ? 0 : definitionsError.hashCode())) * 31, 31, this.loadingHistory), 31, this.history);
        WorkflowRunErrorUi historyError = this.historyError;
        int runningHash = HashUtils.combine((historyHash + (historyError == null ? 0 : historyError.hashCode())) * 31, 31, this.running);
        WorkflowRunReceiptUi receipt = this.receipt;
        int receiptHash = (runningHash + (receipt == null ? 0 : receipt.hashCode())) * 31;
        WorkflowRunErrorUi actionError = this.actionError;
        int actionErrorHash = (receiptHash + (actionError == null ? 0 : actionError.hashCode())) * 31;
        String notice = this.notice;
        int noticeHash = (actionErrorHash + (notice == null ? 0 : notice.hashCode())) * 31;
        String lastRefreshLabel = this.lastRefreshLabel;
        // The last field is added without a final multiplication.
        return noticeHash + (lastRefreshLabel != null ? lastRefreshLabel.hashCode() : 0);
    }

    /**
     * Renders every field as name=value in declaration order; the notice, the lastRefreshLabel
     * piece and the closing parenthesis are appended by StringFormatter.build.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkflowRunState(loadingDefinitions=");
        sb.append(this.loadingDefinitions);
        sb.append(", definitions=");
        sb.append(this.definitions);
        sb.append(", selectedDefinitionId=");
        sb.append(this.selectedDefinitionId);
        sb.append(", definitionsError=");
        sb.append(this.definitionsError);
        sb.append(", loadingHistory=");
        sb.append(this.loadingHistory);
        sb.append(", history=");
        sb.append(this.history);
        sb.append(", historyError=");
        sb.append(this.historyError);
        sb.append(", running=");
        sb.append(this.running);
        sb.append(", receipt=");
        sb.append(this.receipt);
        sb.append(", actionError=");
        sb.append(this.actionError);
        sb.append(", notice=");
        return StringFormatter.build(sb, this.notice, ", lastRefreshLabel=", this.lastRefreshLabel, ")");
    }
}
