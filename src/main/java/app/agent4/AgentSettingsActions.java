/*
 * Bundles every callback the agent settings panels need (tool packages, memory, and workflows with
 * their create form and schedule editor) into one immutable object. The constructor takes 39
 * callbacks, hands each to l_2.i with its name, and stores them. Fourteen more fields are assigned
 * from the same parameters, so screens that read different names get the very same reference.
 * equals, hashCode and toString use only the 39 primary fields. That is enough because each alias
 * is always the same object as its source. The class never runs a callback itself.
 */
package app.agent4;

import ee.l_2;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;

/**
 * Holds only final references and no logic. Changing what a screen does means building a new
 * instance with different callbacks, because no field can be replaced after construction.
 */
public final class AgentSettingsActions {
    /**
     * Also stored as onPrimary. Equality and hashing look only at this name, so the two can never
     * disagree.
     */
    public final ValueSupplier onOpenToolPackages;
    /**
     * The three settings openers under the names the workspace drawer's entries read them by (app.agent.ui2.DrawerEntryAction
     * kinds 1 / 0 / 5), in their declaration order: onPrimary the tool packages, onSecondary memory, onTertiary the
     * workflows (READING: the drawer's other entries open skills and MCP; these are the remaining panels).
     */
    public final ValueSupplier onPrimary, onSecondary, onTertiary;
    /**
     * onCloseToolPackages through onInstallExecutableToolPackage are no-argument suppliers, each
     * stored under one name only. An edit to any of them touches only this field, its constructor
     * parameter and the three object methods.
     */
    public final ValueSupplier onCloseToolPackages;
    public final ValueSupplier onRefreshToolPackages;
    public final ValueSupplier onPreviewToolPackages;
    public final ValueSupplier onImportToolPackages;
    public final ValueSupplier onDismissToolPackageStatus;
    public final ValueSupplier onInstallExecutableToolPackage;
    /**
     * The one two-argument callback in the tool package group. It is shared with
     * handlePackageActionRequested, so both names always reach the same function.
     */
    public final BinaryFunction onExecutableToolPackageAction;
    /** The same callback under the name the package rows read it by (AgentHomeComponents). */
    public final BinaryFunction handlePackageActionRequested;
    /**
     * The confirm step has a single name, while its cancel partner below is also published as
     * overviewContent.
     */
    public final ValueSupplier onConfirmExecutableToolPackageAction;
    /**
     * Shares its reference with overviewContent. Wrapping or swapping one of them means assigning
     * both from the new value in the constructor.
     */
    public final ValueSupplier onCancelExecutableToolPackageAction;
    /** onCancelExecutableToolPackageAction, as the confirmation dialog's dismiss request (AgentHomeComponents.RenderScreen). */
    public final ValueSupplier overviewContent;
    /**
     * Also stored as onSecondary, the second of the three drawer openers.
     */
    public final ValueSupplier onOpenMemory;
    public final ValueSupplier onCloseMemory;
    public final ValueSupplier onOpenMemoryManagement;
    public final ValueSupplier onRefreshMemory;
    /**
     * The only one-argument callback in the memory group. It receives whatever value the caller
     * supplies, since nothing in this class builds or checks that value.
     */
    public final UnaryFunction onSelectMemorySpace;
    public final ValueSupplier onDismissMemoryStatus;
    /**
     * Also stored as onTertiary. Together with onPrimary and onSecondary, this completes the three
     * opener aliases.
     */
    public final ValueSupplier onOpenWorkflows;
    /**
     * Also published as onOpenRun, so the run view opened from either name is the same callback.
     */
    public final ValueSupplier onOpenWorkflowRun;
    public final ValueSupplier onCloseWorkflows;
    public final ValueSupplier onRefreshWorkflows;
    /**
     * Also published as onCreateWorkflow.
     */
    public final ValueSupplier onOpenWorkflowCreate;
    /** Opening the creation form and the run view under the names the workflow list reads them by (WorkflowItemContent). */
    public final ValueSupplier onCreateWorkflow;
    public final ValueSupplier onOpenRun;
    /**
     * Also published as onDraftChange, the first callback of the create dialog.
     */
    public final UnaryFunction onWorkflowNameChange;
    /**
     * Also published as onDraftOptionChange. The dialog's second edit field therefore writes
     * through the goal callback, not the name callback.
     */
    public final UnaryFunction onWorkflowGoalChange;
    /**
     * Also published as onConfirmDraft.
     */
    public final ValueSupplier onSubmitWorkflowCreate;
    /**
     * Also published as onDismissDraft. With the three fields above, this gives the four draft
     * aliases assigned together in one constructor line.
     */
    public final ValueSupplier onDismissWorkflowCreate;
    /** The workflow create dialog's callbacks as AgentHomeComponents hands them to renderWorkflowDialog: name, goal, submit, dismiss. */
    public final UnaryFunction onDraftChange, onDraftOptionChange; public final ValueSupplier onConfirmDraft, onDismissDraft;
    public final ValueSupplier onDismissWorkflowStatus;
    /**
     * Selecting a workflow has a single name and a single argument.
     */
    public final UnaryFunction onSelectWorkflow;
    /**
     * Two-argument callback that is also stored as onLoadMoreTasks. Both names therefore receive
     * the same pair of values, whichever one the screen calls.
     */
    public final BinaryFunction onWorkflowInputChange;
    /** onWorkflowInputChange (input id, value) under the name eb.LambdaDispatcher's launch-input field calls. */
    public final BinaryFunction onLoadMoreTasks;
    /**
     * Single-name supplier with no alias.
     */
    public final ValueSupplier onWorkflowCreateTask;
    /**
     * The only opener in the workflow group that takes two arguments, so a screen must pass both
     * values when it opens the schedule editor.
     */
    public final BinaryFunction onOpenWorkflowSchedule;
    public final ValueSupplier onCloseWorkflowSchedule;
    public final ValueSupplier onRetryWorkflowSchedule;
    /**
     * The schedule editor's field edits are one-argument callbacks. Of them, only the minutes and
     * time edits also have aliases.
     */
    public final UnaryFunction onWorkflowScheduleKindChange;
    /**
     * Also stored as onMinutesChange.
     */
    public final UnaryFunction onWorkflowScheduleMinutesChange;
    /**
     * Also stored as onTimeChange.
     */
    public final UnaryFunction onWorkflowScheduleTimeChange;
    /** The schedule editor's time and minutes edits under the names the editor reads them by (AgentHomeComponents). */
    public final UnaryFunction onTimeChange;
    /**
     * Assigned from the minutes parameter in the constructor, and therefore always the same
     * reference as onWorkflowScheduleMinutesChange.
     */
    public final UnaryFunction onMinutesChange;
    /**
     * The weekday toggle and the enabled switch each have a single name.
     */
    public final UnaryFunction onWorkflowScheduleWeekdayToggle;
    public final UnaryFunction onWorkflowScheduleEnabledChange;
    /**
     * Submitting and deleting the schedule are plain suppliers with no alias.
     */
    public final ValueSupplier onSubmitWorkflowSchedule;
    public final ValueSupplier onDeleteWorkflowSchedule;

    /**
     * Takes only the 39 primary callbacks, never the alias names. Many adjacent parameters share a
     * type, so passing two of them in the wrong order still compiles and wires the wrong action
     * without any error.
     */
    public AgentSettingsActions(
        ValueSupplier onOpenToolPackages,
        ValueSupplier onCloseToolPackages,
        ValueSupplier onRefreshToolPackages,
        ValueSupplier onPreviewToolPackages,
        ValueSupplier onImportToolPackages,
        ValueSupplier onDismissToolPackageStatus,
        ValueSupplier onInstallExecutableToolPackage,
        BinaryFunction onExecutableToolPackageAction,
        ValueSupplier onConfirmExecutableToolPackageAction,
        ValueSupplier onCancelExecutableToolPackageAction,
        ValueSupplier onOpenMemory,
        ValueSupplier onCloseMemory,
        ValueSupplier onOpenMemoryManagement,
        ValueSupplier onRefreshMemory,
        UnaryFunction onSelectMemorySpace,
        ValueSupplier onDismissMemoryStatus,
        ValueSupplier onOpenWorkflows,
        ValueSupplier onOpenWorkflowRun,
        ValueSupplier onCloseWorkflows,
        ValueSupplier onRefreshWorkflows,
        ValueSupplier onOpenWorkflowCreate,
        UnaryFunction onWorkflowNameChange,
        UnaryFunction onWorkflowGoalChange,
        ValueSupplier onSubmitWorkflowCreate,
        ValueSupplier onDismissWorkflowCreate,
        ValueSupplier onDismissWorkflowStatus,
        UnaryFunction onSelectWorkflow,
        BinaryFunction onWorkflowInputChange,
        ValueSupplier onWorkflowCreateTask,
        BinaryFunction onOpenWorkflowSchedule,
        ValueSupplier onCloseWorkflowSchedule,
        ValueSupplier onRetryWorkflowSchedule,
        UnaryFunction onWorkflowScheduleKindChange,
        UnaryFunction onWorkflowScheduleMinutesChange,
        UnaryFunction onWorkflowScheduleTimeChange,
        UnaryFunction onWorkflowScheduleWeekdayToggle,
        UnaryFunction onWorkflowScheduleEnabledChange,
        ValueSupplier onSubmitWorkflowSchedule,
        ValueSupplier onDeleteWorkflowSchedule
    ) {
        // Each callback goes to l_2.i together with a literal naming it. If a parameter is
        // renamed, its literal has to be kept in step by hand.
        l_2.i("onOpenToolPackages", onOpenToolPackages);
        l_2.i("onCloseToolPackages", onCloseToolPackages);
        l_2.i("onRefreshToolPackages", onRefreshToolPackages);
        l_2.i("onPreviewToolPackages", onPreviewToolPackages);
        l_2.i("onImportToolPackages", onImportToolPackages);
        l_2.i("onDismissToolPackageStatus", onDismissToolPackageStatus);
        l_2.i("onInstallExecutableToolPackage", onInstallExecutableToolPackage);
        l_2.i("onExecutableToolPackageAction", onExecutableToolPackageAction);
        l_2.i("onConfirmExecutableToolPackageAction", onConfirmExecutableToolPackageAction);
        l_2.i("onCancelExecutableToolPackageAction", onCancelExecutableToolPackageAction);
        l_2.i("onOpenMemory", onOpenMemory);
        l_2.i("onCloseMemory", onCloseMemory);
        l_2.i("onOpenMemoryManagement", onOpenMemoryManagement);
        l_2.i("onRefreshMemory", onRefreshMemory);
        l_2.i("onSelectMemorySpace", onSelectMemorySpace);
        l_2.i("onDismissMemoryStatus", onDismissMemoryStatus);
        l_2.i("onOpenWorkflows", onOpenWorkflows);
        l_2.i("onOpenWorkflowRun", onOpenWorkflowRun);
        l_2.i("onCloseWorkflows", onCloseWorkflows);
        l_2.i("onRefreshWorkflows", onRefreshWorkflows);
        l_2.i("onOpenWorkflowCreate", onOpenWorkflowCreate);
        l_2.i("onWorkflowNameChange", onWorkflowNameChange);
        l_2.i("onWorkflowGoalChange", onWorkflowGoalChange);
        l_2.i("onSubmitWorkflowCreate", onSubmitWorkflowCreate);
        l_2.i("onDismissWorkflowCreate", onDismissWorkflowCreate);
        l_2.i("onDismissWorkflowStatus", onDismissWorkflowStatus);
        l_2.i("onSelectWorkflow", onSelectWorkflow);
        l_2.i("onWorkflowInputChange", onWorkflowInputChange);
        l_2.i("onWorkflowCreateTask", onWorkflowCreateTask);
        l_2.i("onOpenWorkflowSchedule", onOpenWorkflowSchedule);
        l_2.i("onCloseWorkflowSchedule", onCloseWorkflowSchedule);
        l_2.i("onRetryWorkflowSchedule", onRetryWorkflowSchedule);
        l_2.i("onWorkflowScheduleKindChange", onWorkflowScheduleKindChange);
        l_2.i("onWorkflowScheduleMinutesChange", onWorkflowScheduleMinutesChange);
        l_2.i("onWorkflowScheduleTimeChange", onWorkflowScheduleTimeChange);
        l_2.i("onWorkflowScheduleWeekdayToggle", onWorkflowScheduleWeekdayToggle);
        l_2.i("onWorkflowScheduleEnabledChange", onWorkflowScheduleEnabledChange);
        l_2.i("onSubmitWorkflowSchedule", onSubmitWorkflowSchedule);
        l_2.i("onDeleteWorkflowSchedule", onDeleteWorkflowSchedule);
        // The primary fields are assigned one by one from their parameters, and the aliases are
        // assigned from the same parameters, never from other fields.
        this.onOpenToolPackages = onOpenToolPackages;
        // The three drawer openers, taken in order from the tool package, memory and workflow
        // openers.
        this.onPrimary = onOpenToolPackages;
        this.onSecondary = onOpenMemory;
        this.onTertiary = onOpenWorkflows;
        this.onCloseToolPackages = onCloseToolPackages;
        this.onRefreshToolPackages = onRefreshToolPackages;
        this.onPreviewToolPackages = onPreviewToolPackages;
        this.onImportToolPackages = onImportToolPackages;
        this.onDismissToolPackageStatus = onDismissToolPackageStatus;
        this.onInstallExecutableToolPackage = onInstallExecutableToolPackage;
        this.onExecutableToolPackageAction = onExecutableToolPackageAction;
        // Copies the action callback a second time, so that a screen reading package rows finds it
        // under its own name.
        this.handlePackageActionRequested = onExecutableToolPackageAction;
        this.onConfirmExecutableToolPackageAction = onConfirmExecutableToolPackageAction;
        this.onCancelExecutableToolPackageAction = onCancelExecutableToolPackageAction;
        // The cancel callback, stored again for the confirmation dialog's dismiss.
        this.overviewContent = onCancelExecutableToolPackageAction;
        this.onOpenMemory = onOpenMemory;
        this.onCloseMemory = onCloseMemory;
        this.onOpenMemoryManagement = onOpenMemoryManagement;
        this.onRefreshMemory = onRefreshMemory;
        this.onSelectMemorySpace = onSelectMemorySpace;
        this.onDismissMemoryStatus = onDismissMemoryStatus;
        this.onOpenWorkflows = onOpenWorkflows;
        this.onOpenWorkflowRun = onOpenWorkflowRun;
        this.onCloseWorkflows = onCloseWorkflows;
        this.onRefreshWorkflows = onRefreshWorkflows;
        this.onOpenWorkflowCreate = onOpenWorkflowCreate;
        // Both workflow list names point at the create and run openers already stored above.
        this.onCreateWorkflow = onOpenWorkflowCreate;
        this.onOpenRun = onOpenWorkflowRun;
        this.onWorkflowNameChange = onWorkflowNameChange;
        this.onWorkflowGoalChange = onWorkflowGoalChange;
        this.onSubmitWorkflowCreate = onSubmitWorkflowCreate;
        this.onDismissWorkflowCreate = onDismissWorkflowCreate;
        // The four create-dialog aliases, in the same order as the name, goal, submit and dismiss
        // parameters.
        this.onDraftChange = onWorkflowNameChange; this.onDraftOptionChange = onWorkflowGoalChange; this.onConfirmDraft = onSubmitWorkflowCreate; this.onDismissDraft = onDismissWorkflowCreate;
        this.onDismissWorkflowStatus = onDismissWorkflowStatus;
        this.onSelectWorkflow = onSelectWorkflow;
        this.onWorkflowInputChange = onWorkflowInputChange;
        // The input-change callback, assigned under its second name.
        this.onLoadMoreTasks = onWorkflowInputChange;
        this.onWorkflowCreateTask = onWorkflowCreateTask;
        this.onOpenWorkflowSchedule = onOpenWorkflowSchedule;
        this.onCloseWorkflowSchedule = onCloseWorkflowSchedule;
        this.onRetryWorkflowSchedule = onRetryWorkflowSchedule;
        this.onWorkflowScheduleKindChange = onWorkflowScheduleKindChange;
        this.onWorkflowScheduleMinutesChange = onWorkflowScheduleMinutesChange;
        this.onWorkflowScheduleTimeChange = onWorkflowScheduleTimeChange;
        // The time alias is set before the minutes alias, but since both are final copies of
        // parameters, the order has no effect.
        this.onTimeChange = onWorkflowScheduleTimeChange;
        this.onMinutesChange = onWorkflowScheduleMinutesChange;
        this.onWorkflowScheduleWeekdayToggle = onWorkflowScheduleWeekdayToggle;
        this.onWorkflowScheduleEnabledChange = onWorkflowScheduleEnabledChange;
        this.onSubmitWorkflowSchedule = onSubmitWorkflowSchedule;
        this.onDeleteWorkflowSchedule = onDeleteWorkflowSchedule;
    }

    /**
     * Compares the 39 primary callbacks in declaration order and stops at the first mismatch. The
     * aliases are skipped because they cannot differ when their sources match. The outcome depends
     * on how each callback type defines equality through l_2.e; instances built from the same
     * callback objects are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentSettingsActions)) {
            return false;
        }
        AgentSettingsActions o = (AgentSettingsActions) other;
        // Each field's check follows the same pattern: the first field that differs returns false.
        if (!l_2.e(onOpenToolPackages, o.onOpenToolPackages)) {
            return false;
        }
        if (!l_2.e(onCloseToolPackages, o.onCloseToolPackages)) {
            return false;
        }
        if (!l_2.e(onRefreshToolPackages, o.onRefreshToolPackages)) {
            return false;
        }
        if (!l_2.e(onPreviewToolPackages, o.onPreviewToolPackages)) {
            return false;
        }
        if (!l_2.e(onImportToolPackages, o.onImportToolPackages)) {
            return false;
        }
        if (!l_2.e(onDismissToolPackageStatus, o.onDismissToolPackageStatus)) {
            return false;
        }
        if (!l_2.e(onInstallExecutableToolPackage, o.onInstallExecutableToolPackage)) {
            return false;
        }
        if (!l_2.e(onExecutableToolPackageAction, o.onExecutableToolPackageAction)) {
            return false;
        }
        if (!l_2.e(onConfirmExecutableToolPackageAction, o.onConfirmExecutableToolPackageAction)) {
            return false;
        }
        if (!l_2.e(onCancelExecutableToolPackageAction, o.onCancelExecutableToolPackageAction)) {
            return false;
        }
        if (!l_2.e(onOpenMemory, o.onOpenMemory)) {
            return false;
        }
        if (!l_2.e(onCloseMemory, o.onCloseMemory)) {
            return false;
        }
        if (!l_2.e(onOpenMemoryManagement, o.onOpenMemoryManagement)) {
            return false;
        }
        if (!l_2.e(onRefreshMemory, o.onRefreshMemory)) {
            return false;
        }
        if (!l_2.e(onSelectMemorySpace, o.onSelectMemorySpace)) {
            return false;
        }
        if (!l_2.e(onDismissMemoryStatus, o.onDismissMemoryStatus)) {
            return false;
        }
        if (!l_2.e(onOpenWorkflows, o.onOpenWorkflows)) {
            return false;
        }
        if (!l_2.e(onOpenWorkflowRun, o.onOpenWorkflowRun)) {
            return false;
        }
        if (!l_2.e(onCloseWorkflows, o.onCloseWorkflows)) {
            return false;
        }
        if (!l_2.e(onRefreshWorkflows, o.onRefreshWorkflows)) {
            return false;
        }
        if (!l_2.e(onOpenWorkflowCreate, o.onOpenWorkflowCreate)) {
            return false;
        }
        if (!l_2.e(onWorkflowNameChange, o.onWorkflowNameChange)) {
            return false;
        }
        if (!l_2.e(onWorkflowGoalChange, o.onWorkflowGoalChange)) {
            return false;
        }
        if (!l_2.e(onSubmitWorkflowCreate, o.onSubmitWorkflowCreate)) {
            return false;
        }
        if (!l_2.e(onDismissWorkflowCreate, o.onDismissWorkflowCreate)) {
            return false;
        }
        if (!l_2.e(onDismissWorkflowStatus, o.onDismissWorkflowStatus)) {
            return false;
        }
        if (!l_2.e(onSelectWorkflow, o.onSelectWorkflow)) {
            return false;
        }
        if (!l_2.e(onWorkflowInputChange, o.onWorkflowInputChange)) {
            return false;
        }
        if (!l_2.e(onWorkflowCreateTask, o.onWorkflowCreateTask)) {
            return false;
        }
        if (!l_2.e(onOpenWorkflowSchedule, o.onOpenWorkflowSchedule)) {
            return false;
        }
        if (!l_2.e(onCloseWorkflowSchedule, o.onCloseWorkflowSchedule)) {
            return false;
        }
        if (!l_2.e(onRetryWorkflowSchedule, o.onRetryWorkflowSchedule)) {
            return false;
        }
        if (!l_2.e(onWorkflowScheduleKindChange, o.onWorkflowScheduleKindChange)) {
            return false;
        }
        if (!l_2.e(onWorkflowScheduleMinutesChange, o.onWorkflowScheduleMinutesChange)) {
            return false;
        }
        if (!l_2.e(onWorkflowScheduleTimeChange, o.onWorkflowScheduleTimeChange)) {
            return false;
        }
        if (!l_2.e(onWorkflowScheduleWeekdayToggle, o.onWorkflowScheduleWeekdayToggle)) {
            return false;
        }
        if (!l_2.e(onWorkflowScheduleEnabledChange, o.onWorkflowScheduleEnabledChange)) {
            return false;
        }
        if (!l_2.e(onSubmitWorkflowSchedule, o.onSubmitWorkflowSchedule)) {
            return false;
        }
        if (!l_2.e(onDeleteWorkflowSchedule, o.onDeleteWorkflowSchedule)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the 39 primary fields into one int by the usual 31-multiplier scheme. With only two
     * fields hashing to 1 and 2, the result would be 31 * 1 + 2 = 33. Across 39 fields the int
     * silently wraps on overflow. Every field's hashCode is called directly, with no null guard.
     */
    @Override
    public int hashCode() {
        // The fold starts from the first field's hash rather than from a fixed seed.
        int result = onOpenToolPackages.hashCode();
        result = 31 * result + onCloseToolPackages.hashCode();
        result = 31 * result + onRefreshToolPackages.hashCode();
        result = 31 * result + onPreviewToolPackages.hashCode();
        result = 31 * result + onImportToolPackages.hashCode();
        result = 31 * result + onDismissToolPackageStatus.hashCode();
        result = 31 * result + onInstallExecutableToolPackage.hashCode();
        result = 31 * result + onExecutableToolPackageAction.hashCode();
        result = 31 * result + onConfirmExecutableToolPackageAction.hashCode();
        result = 31 * result + onCancelExecutableToolPackageAction.hashCode();
        result = 31 * result + onOpenMemory.hashCode();
        result = 31 * result + onCloseMemory.hashCode();
        result = 31 * result + onOpenMemoryManagement.hashCode();
        result = 31 * result + onRefreshMemory.hashCode();
        result = 31 * result + onSelectMemorySpace.hashCode();
        result = 31 * result + onDismissMemoryStatus.hashCode();
        result = 31 * result + onOpenWorkflows.hashCode();
        result = 31 * result + onOpenWorkflowRun.hashCode();
        result = 31 * result + onCloseWorkflows.hashCode();
        result = 31 * result + onRefreshWorkflows.hashCode();
        result = 31 * result + onOpenWorkflowCreate.hashCode();
        result = 31 * result + onWorkflowNameChange.hashCode();
        result = 31 * result + onWorkflowGoalChange.hashCode();
        result = 31 * result + onSubmitWorkflowCreate.hashCode();
        result = 31 * result + onDismissWorkflowCreate.hashCode();
        result = 31 * result + onDismissWorkflowStatus.hashCode();
        result = 31 * result + onSelectWorkflow.hashCode();
        result = 31 * result + onWorkflowInputChange.hashCode();
        result = 31 * result + onWorkflowCreateTask.hashCode();
        result = 31 * result + onOpenWorkflowSchedule.hashCode();
        result = 31 * result + onCloseWorkflowSchedule.hashCode();
        result = 31 * result + onRetryWorkflowSchedule.hashCode();
        result = 31 * result + onWorkflowScheduleKindChange.hashCode();
        result = 31 * result + onWorkflowScheduleMinutesChange.hashCode();
        result = 31 * result + onWorkflowScheduleTimeChange.hashCode();
        result = 31 * result + onWorkflowScheduleWeekdayToggle.hashCode();
        result = 31 * result + onWorkflowScheduleEnabledChange.hashCode();
        result = 31 * result + onSubmitWorkflowSchedule.hashCode();
        result = 31 * result + onDeleteWorkflowSchedule.hashCode();
        return result;
    }

    /**
     * Lists only the 39 primary fields. The aliases are left out because they repeat values that
     * are already printed.
     */
    @Override
    public String toString() {
        return "AgentSettingsActions(onOpenToolPackages=" + onOpenToolPackages + ", onCloseToolPackages=" + onCloseToolPackages + ", onRefreshToolPackages=" + onRefreshToolPackages + ", onPreviewToolPackages=" + onPreviewToolPackages + ", onImportToolPackages=" + onImportToolPackages + ", onDismissToolPackageStatus=" + onDismissToolPackageStatus + ", onInstallExecutableToolPackage=" + onInstallExecutableToolPackage + ", onExecutableToolPackageAction=" + onExecutableToolPackageAction + ", onConfirmExecutableToolPackageAction=" + onConfirmExecutableToolPackageAction + ", onCancelExecutableToolPackageAction=" + onCancelExecutableToolPackageAction + ", onOpenMemory=" + onOpenMemory + ", onCloseMemory=" + onCloseMemory + ", onOpenMemoryManagement=" + onOpenMemoryManagement + ", onRefreshMemory=" + onRefreshMemory + ", onSelectMemorySpace=" + onSelectMemorySpace + ", onDismissMemoryStatus=" + onDismissMemoryStatus + ", onOpenWorkflows=" + onOpenWorkflows + ", onOpenWorkflowRun=" + onOpenWorkflowRun + ", onCloseWorkflows=" + onCloseWorkflows + ", onRefreshWorkflows=" + onRefreshWorkflows + ", onOpenWorkflowCreate=" + onOpenWorkflowCreate + ", onWorkflowNameChange=" + onWorkflowNameChange + ", onWorkflowGoalChange=" + onWorkflowGoalChange + ", onSubmitWorkflowCreate=" + onSubmitWorkflowCreate + ", onDismissWorkflowCreate=" + onDismissWorkflowCreate + ", onDismissWorkflowStatus=" + onDismissWorkflowStatus + ", onSelectWorkflow=" + onSelectWorkflow + ", onWorkflowInputChange=" + onWorkflowInputChange + ", onWorkflowCreateTask=" + onWorkflowCreateTask + ", onOpenWorkflowSchedule=" + onOpenWorkflowSchedule + ", onCloseWorkflowSchedule=" + onCloseWorkflowSchedule + ", onRetryWorkflowSchedule=" + onRetryWorkflowSchedule + ", onWorkflowScheduleKindChange=" + onWorkflowScheduleKindChange + ", onWorkflowScheduleMinutesChange=" + onWorkflowScheduleMinutesChange + ", onWorkflowScheduleTimeChange=" + onWorkflowScheduleTimeChange + ", onWorkflowScheduleWeekdayToggle=" + onWorkflowScheduleWeekdayToggle + ", onWorkflowScheduleEnabledChange=" + onWorkflowScheduleEnabledChange + ", onSubmitWorkflowSchedule=" + onSubmitWorkflowSchedule + ", onDeleteWorkflowSchedule=" + onDeleteWorkflowSchedule + ")";
    }
}
