/*
 * Gathers the agent workspace's UI callbacks into one immutable value that screens receive in
 * place of dozens of separate handlers. The constructor stores its 64 arguments as given, then
 * fills the remaining fields from them. Those fields are plain aliases that point at the same
 * handler objects, two approval wrappers built here, and adapters from de.Adapt for screens that
 * take ValueSupplier or UnaryFunction. equals, hashCode and toString work over the 64 constructor
 * arguments alone, so two instances built from the same handlers are equal even though each holds
 * its own wrappers and adapters.
 */
package app.agent4;

import de.a_2;
import de.k_2;
import de.n_2;
import ee.l_2;
import text.StringBuilderUtils;
import util.HashUtils;

/**
 * Every field is public and final and is set only in the constructor, so an instance never changes
 * once built. Swapping a handler means building a new instance, and that instance compares unequal
 * to the old one unless l_2.e treats the two handlers as equal.
 */
public final class AgentWorkspaceActions implements agent.WorkspaceActions {
    /**
     * The a_2 fields are called with no argument, as the invoke() override in onApprove and onDeny
     * shows. The k_2 fields take one argument, as onApprovalDecision.invoke(decision) shows. The
     * type picked for a new handler therefore fixes which call shape its screens must use.
     */
    public final a_2 onBack;
    public final a_2 onBackToHome;
    public final k_2 onOpenTask;
    public final k_2 onDraftChange;
    public final a_2 onCreateTask;
    public final a_2 onStartTask;
    public final a_2 onStop;
    public final a_2 onContinue;
    public final k_2 onDetailGoalChange;
    public final k_2 onQuestionAnswerChange;
    public final a_2 onAnswerQuestion;
    /**
     * Whatever this handler returns for ALLOW_ONCE or DENY is passed back unchanged by onApprove
     * and onDeny, so changing its result changes what the approval bar's buttons return too.
     */
    public final k_2 onApprovalDecision;
    /** The approval bar's two buttons (SessionStatus kind 15): onApprovalDecision with ALLOW_ONCE / DENY (agent.ApprovalDecision). */
    public final a_2 onApprove, onDeny;
    public final a_2 onOpenApproval;
    public final a_2 onDismissApproval;
    public final a_2 onOpenModelPicker;
    public final a_2 onDismissModelPicker;
    public final k_2 onSelectModel;
    public final k_2 onNetworkEnabledChange;
    public final a_2 onOpenChatToLoad;
    public final k_2 onLoadLocalModel;
    public final k_2 onToggleTimelineRow;
    public final a_2 onLoadMoreTasks;
    public final a_2 onToggleIncludeArchived;
    public final k_2 onOpenArtifact;
    public final a_2 onDismissArtifact;
    public final a_2 onDismissNotice;
    public final a_2 onRetryTasks;
    public final a_2 onRetryDetail;
    public final k_2 onHomeScrollAnchor;
    public final k_2 onDetailScrollAnchor;
    public final k_2 onExportTaskPackage;
    public final k_2 onExportTaskPackageToDownloads;
    /**
     * The constructor also stores this very object in onExport, so the drawer's package entry and
     * any direct caller of onImportTaskPackage run the same handler.
     */
    public final a_2 onImportTaskPackage;
    /** onImportTaskPackage under the name the workspace drawer's package entry reads (app.agent.ui2.DrawerEntryAction kind 2: the only package action that takes no task). */
    public final a_2 onExport;
    /**
     * The request handlers for task delete, skill uninstall and MCP remove take an argument, but
     * their confirm and cancel handlers take none. This class keeps no state besides the handlers,
     * so what a request picked must be held outside it until the confirmation comes.
     */
    public final k_2 onRequestDeleteTask;
    public final a_2 onConfirmDeleteTask;
    public final a_2 onCancelDeleteTask;
    public final a_2 onDismissPackageStatus;
    public final a_2 onOpenSkills;
    public final a_2 onCloseSkills;
    public final a_2 onRefreshSkills;
    public final a_2 onImportSkillZip;
    public final a_2 onImportSkillTree;
    /**
     * onSetSkillEnabled, onSetMcpEnabled and onSetMcpAgentNetworkAllowed are the only n_2 fields.
     * hashCode calls hashCode() on each of them directly, so none of the three may be null.
     */
    public final n_2 onSetSkillEnabled;
    public final k_2 onRequestSkillUninstall;
    public final a_2 onConfirmSkillUninstall;
    public final a_2 onCancelSkillUninstall;
    public final a_2 onDismissSkillStatus;
    public final a_2 onOpenMcp;
    public final a_2 onCloseMcp;
    public final a_2 onRefreshMcp;
    public final a_2 onOpenMcpAddDialog;
    /**
     * Each MCP add-dialog field change arrives as one argument, while onSubmitMcpAdd takes none.
     * The values typed so far must therefore be kept by whatever lies behind these handlers until
     * submit.
     */
    public final k_2 onMcpAddTokenChange;
    public final k_2 onMcpAddNameChange;
    public final k_2 onMcpAddEndpointChange;
    public final k_2 onMcpAddAllowLocalChange;
    public final a_2 onSubmitMcpAdd;
    public final a_2 onDismissMcpAddDialog;
    public final n_2 onSetMcpEnabled;
    public final n_2 onSetMcpAgentNetworkAllowed;
    public final k_2 onRequestMcpRemove;
    public final a_2 onConfirmMcpRemove;
    public final a_2 onCancelMcpRemove;
    public final a_2 onDismissMcpStatus;
    /**
     * The single AgentSettingsActions argument fills settings, settingsActions and workflowActions
     * with the same reference. Only settings takes part in equals, hashCode and toString, and
     * hashCode calls settings.hashCode() directly, so the argument must not be null.
     */
    public final AgentSettingsActions settings;
    /** The same callbacks under the names AgentHomeComponents reads them by. */
    public final AgentSettingsActions settingsActions;
    /** settings under the name eb.LambdaDispatcher reads (the memory / workflow panels' actions). */
    public final AgentSettingsActions workflowActions;
    /**
     * onConfirmDelete to onCancelUninstall hold the task-delete and skill-uninstall confirm and
     * cancel handlers themselves under shorter names. The MCP remove dialog has no alias of this
     * kind.
     */
    public final a_2 onConfirmDelete;
    public final a_2 onCancelDelete;
    public final a_2 onConfirmUninstall;
    public final a_2 onCancelUninstall;
    public final a_2 backToWorkspace, loadModel, onCloseArtifact, packageStatusAction; // AgentHomeComponents': onBackToHome, onOpenChatToLoad, onDismissArtifact, onDismissPackageStatus
    /**
     * Unlike the a_2 aliases beside it, this field holds what de.Adapt.valueSupplier returns for
     * onDismissNotice, which has a different type from the handler itself.
     */
    public final app.callbacks.ValueSupplier dismissNotice; // onDismissNotice, as its banners take it
    public final app.callbacks.ValueSupplier onMcpTopBarAction, onAddMcpServer; // McpScreenContent's: refresh (its 刷新 button), open the add dialog
    /** com.ralbetro.mca.WorkLoadQuery's names: onDismiss = onCreateTask (kind 21, the agent composer's send button), onSkillItemClick = onRequestSkillUninstall (kind 26, a skill row's uninstall button), onTaskSelected = onExportTaskPackage (kind 29, the task detail's export button). */
    public final app.callbacks.ValueSupplier onDismiss;
    /**
     * Both come from de.Adapt.unary over one-argument k_2 handlers, onRequestSkillUninstall and
     * onExportTaskPackage, giving the UnaryFunction type that screen takes.
     */
    public final app.callbacks.UnaryFunction onSkillItemClick, onTaskSelected;
    /**
     * Arguments are stored as given, with no null checks. The parameters follow field order. Many
     * neighbouring parameters share a type, so swapping two of them still compiles. Check positions
     * when adding or moving a handler.
     */
    public AgentWorkspaceActions(a_2 onBack, a_2 onBackToHome,
                                 k_2 onOpenTask, k_2 onDraftChange,
                                 a_2 onCreateTask, a_2 onStartTask,
                                 a_2 onStop, a_2 onContinue,
                                 k_2 onDetailGoalChange,
                                 k_2 onQuestionAnswerChange,
                                 a_2 onAnswerQuestion,
                                 k_2 onApprovalDecision, a_2 onOpenApproval,
                                 a_2 onDismissApproval,
                                 a_2 onOpenModelPicker, a_2 onDismissModelPicker,
                                 k_2 onSelectModel,
                                 k_2 onNetworkEnabledChange,
                                 a_2 onOpenChatToLoad, k_2 onLoadLocalModel,
                                 k_2 onToggleTimelineRow, a_2 onLoadMoreTasks,
                                 a_2 onToggleIncludeArchived,
                                 k_2 onOpenArtifact,
                                 a_2 onDismissArtifact,
                                 a_2 onDismissNotice,
                                 a_2 onRetryTasks, a_2 onRetryDetail,
                                 k_2 onHomeScrollAnchor,
                                 k_2 onDetailScrollAnchor,
                                 k_2 onExportTaskPackage,
                                 k_2 onExportTaskPackageToDownloads,
                                 a_2 onImportTaskPackage,
                                 k_2 onRequestDeleteTask,
                                 a_2 onConfirmDeleteTask,
                                 a_2 onCancelDeleteTask,
                                 a_2 onDismissPackageStatus,
                                 a_2 onOpenSkills,
                                 a_2 onCloseSkills,
                                 a_2 onRefreshSkills,
                                 a_2 onImportSkillZip,
                                 a_2 onImportSkillTree,
                                 n_2 onSetSkillEnabled,
                                 k_2 onRequestSkillUninstall,
                                 a_2 onConfirmSkillUninstall,
                                 a_2 onCancelSkillUninstall,
                                 a_2 onDismissSkillStatus,
                                 a_2 onOpenMcp,
                                 a_2 onCloseMcp,
                                 a_2 onRefreshMcp,
                                 a_2 onOpenMcpAddDialog,
                                 k_2 onMcpAddTokenChange,
                                 k_2 onMcpAddNameChange,
                                 k_2 onMcpAddEndpointChange,
                                 k_2 onMcpAddAllowLocalChange,
                                 a_2 onSubmitMcpAdd,
                                 a_2 onDismissMcpAddDialog,
                                 n_2 onSetMcpEnabled,
                                 n_2 onSetMcpAgentNetworkAllowed,
                                 k_2 onRequestMcpRemove,
                                 a_2 onConfirmMcpRemove,
                                 a_2 onCancelMcpRemove,
                                 a_2 onDismissMcpStatus,
                                 AgentSettingsActions settings) {
        // The derived fields further down read only constructor parameters and never this-fields.
        // Their position among these assignments therefore does not change what they hold.
        this.onBack = onBack;
        this.onBackToHome = onBackToHome;
        this.onOpenTask = onOpenTask;
        this.onDraftChange = onDraftChange;
        this.onCreateTask = onCreateTask;
        this.onStartTask = onStartTask;
        this.onStop = onStop;
        this.onContinue = onContinue;
        this.onDetailGoalChange = onDetailGoalChange;
        this.onQuestionAnswerChange = onQuestionAnswerChange;
        this.onAnswerQuestion = onAnswerQuestion;
        this.onApprovalDecision = onApprovalDecision;
        // The anonymous class captures the onApprovalDecision parameter, the same object as the
        // field, and returns whatever that handler returns. Each construction makes a fresh
        // wrapper, and equals and hashCode leave onApprove and onDeny out. Comparing them would
        // make two instances built from identical handlers unequal.
        this.onApprove = new a_2() { @Override public Object invoke() { return onApprovalDecision.invoke(agent.ApprovalDecision.ALLOW_ONCE); } };
        this.onDeny = new a_2() { @Override public Object invoke() { return onApprovalDecision.invoke(agent.ApprovalDecision.DENY); } };
        this.onOpenApproval = onOpenApproval;
        this.onDismissApproval = onDismissApproval;
        this.onOpenModelPicker = onOpenModelPicker;
        this.onDismissModelPicker = onDismissModelPicker;
        this.onSelectModel = onSelectModel;
        this.onNetworkEnabledChange = onNetworkEnabledChange;
        this.onOpenChatToLoad = onOpenChatToLoad;
        this.onLoadLocalModel = onLoadLocalModel;
        this.onToggleTimelineRow = onToggleTimelineRow;
        this.onLoadMoreTasks = onLoadMoreTasks;
        this.onToggleIncludeArchived = onToggleIncludeArchived;
        this.onOpenArtifact = onOpenArtifact;
        this.onDismissArtifact = onDismissArtifact;
        this.onDismissNotice = onDismissNotice;
        this.onRetryTasks = onRetryTasks;
        this.onRetryDetail = onRetryDetail;
        this.onHomeScrollAnchor = onHomeScrollAnchor;
        this.onDetailScrollAnchor = onDetailScrollAnchor;
        this.onExportTaskPackage = onExportTaskPackage;
        this.onExportTaskPackageToDownloads = onExportTaskPackageToDownloads;
        this.onImportTaskPackage = onImportTaskPackage;
        // onExport is the very object passed as onImportTaskPackage, not a wrapper, so comparing
        // onImportTaskPackage already covers it.
        this.onExport = onImportTaskPackage;
        this.onRequestDeleteTask = onRequestDeleteTask;
        this.onConfirmDeleteTask = onConfirmDeleteTask;
        this.onCancelDeleteTask = onCancelDeleteTask;
        this.onDismissPackageStatus = onDismissPackageStatus;
        this.onOpenSkills = onOpenSkills;
        this.onCloseSkills = onCloseSkills;
        this.onRefreshSkills = onRefreshSkills;
        this.onImportSkillZip = onImportSkillZip;
        this.onImportSkillTree = onImportSkillTree;
        this.onSetSkillEnabled = onSetSkillEnabled;
        this.onRequestSkillUninstall = onRequestSkillUninstall;
        this.onConfirmSkillUninstall = onConfirmSkillUninstall;
        this.onCancelSkillUninstall = onCancelSkillUninstall;
        this.onDismissSkillStatus = onDismissSkillStatus;
        this.onOpenMcp = onOpenMcp;
        this.onCloseMcp = onCloseMcp;
        this.onRefreshMcp = onRefreshMcp;
        this.onOpenMcpAddDialog = onOpenMcpAddDialog;
        this.onMcpAddTokenChange = onMcpAddTokenChange;
        this.onMcpAddNameChange = onMcpAddNameChange;
        this.onMcpAddEndpointChange = onMcpAddEndpointChange;
        this.onMcpAddAllowLocalChange = onMcpAddAllowLocalChange;
        this.onSubmitMcpAdd = onSubmitMcpAdd;
        this.onDismissMcpAddDialog = onDismissMcpAddDialog;
        this.onSetMcpEnabled = onSetMcpEnabled;
        this.onSetMcpAgentNetworkAllowed = onSetMcpAgentNetworkAllowed;
        this.onRequestMcpRemove = onRequestMcpRemove;
        this.onConfirmMcpRemove = onConfirmMcpRemove;
        this.onCancelMcpRemove = onCancelMcpRemove;
        this.onDismissMcpStatus = onDismissMcpStatus;
        this.settings = settings;
        this.settingsActions = settings;
        this.workflowActions = settings;
        this.onConfirmDelete = onConfirmDeleteTask;
        this.onCancelDelete = onCancelDeleteTask;
        // Its cancel counterpart, onCancelUninstall, is assigned after the adapters below. Java
        // requires each final field to be assigned exactly once on every path, so a field left out
        // of this block fails to compile.
        this.onConfirmUninstall = onConfirmSkillUninstall;
        // Adapts onRefreshMcp to the ValueSupplier type McpScreenContent takes. Like every adapter
        // field, it is left out of equals, hashCode and toString, which compare only the handlers
        // it was made from.
        this.onMcpTopBarAction = de.Adapt.valueSupplier(onRefreshMcp);
        // These three and packageStatusAction hold the handler objects themselves. dismissNotice,
        // on the next line, holds an adapted value instead.
        this.backToWorkspace = onBackToHome; this.loadModel = onOpenChatToLoad; this.onCloseArtifact = onDismissArtifact;
        this.packageStatusAction = onDismissPackageStatus; this.dismissNotice = de.Adapt.valueSupplier(onDismissNotice);
        this.onAddMcpServer = de.Adapt.valueSupplier(onOpenMcpAddDialog);
        this.onCancelUninstall = onCancelSkillUninstall;
        // Invoking onDismiss runs onCreateTask. The name follows WorkLoadQuery's parameter, so a
        // dismiss traced in that screen leads to task creation.
        this.onDismiss = de.Adapt.valueSupplier(onCreateTask);
        // de.Adapt.unary gives the UnaryFunction type; onTaskSelected on the next line is built
        // the same way from onExportTaskPackage.
        this.onSkillItemClick = de.Adapt.unary(onRequestSkillUninstall);
        this.onTaskSelected = de.Adapt.unary(onExportTaskPackage);
    }

    /**
     * Returns true at once for the same reference and false for anything that is not an
     * AgentWorkspaceActions. Because the class is final, that instanceof test gives the same
     * answer in both directions. It then compares the 64 constructor-supplied fields with l_2.e in
     * declaration order and returns false at the first mismatch. Aliases, wrappers and adapters
     * are skipped because each is one of those objects or is built from them. A new constructor
     * argument must be added here, in hashCode and in toString.
     */
    @Override public final boolean equals(Object o) { if (this == o) { return true; } if (!(o instanceof AgentWorkspaceActions)) { return false; } AgentWorkspaceActions other = (AgentWorkspaceActions) o; if (!l_2.e(this.onBack, other.onBack)) { return false; } if (!l_2.e(this.onBackToHome, other.onBackToHome)) { return false; } if (!l_2.e(this.onOpenTask, other.onOpenTask)) { return false; } if (!l_2.e(this.onDraftChange, other.onDraftChange)) { return false; } if (!l_2.e(this.onCreateTask, other.onCreateTask)) { return false; } if (!l_2.e(this.onStartTask, other.onStartTask)) { return false; } if (!l_2.e(this.onStop, other.onStop)) { return false; } if (!l_2.e(this.onContinue, other.onContinue)) { return false; } if (!l_2.e(this.onDetailGoalChange, other.onDetailGoalChange)) { return false; } if (!l_2.e(this.onQuestionAnswerChange, other.onQuestionAnswerChange)) { return false; } if (!l_2.e(this.onAnswerQuestion, other.onAnswerQuestion)) { return false; } if (!l_2.e(this.onApprovalDecision, other.onApprovalDecision)) { return false; } if (!l_2.e(this.onOpenApproval, other.onOpenApproval)) { return false; } if (!l_2.e(this.onDismissApproval, other.onDismissApproval)) { return false; } if (!l_2.e(this.onOpenModelPicker, other.onOpenModelPicker)) { return false; } if (!l_2.e(this.onDismissModelPicker, other.onDismissModelPicker)) { return false; } if (!l_2.e(this.onSelectModel, other.onSelectModel)) { return false; } if (!l_2.e(this.onNetworkEnabledChange, other.onNetworkEnabledChange)) { return false; } if (!l_2.e(this.onOpenChatToLoad, other.onOpenChatToLoad)) { return false; } if (!l_2.e(this.onLoadLocalModel, other.onLoadLocalModel)) { return false; } if (!l_2.e(this.onToggleTimelineRow, other.onToggleTimelineRow)) { return false; } if (!l_2.e(this.onLoadMoreTasks, other.onLoadMoreTasks)) { return false; } if (!l_2.e(this.onToggleIncludeArchived, other.onToggleIncludeArchived)) { return false; } if (!l_2.e(this.onOpenArtifact, other.onOpenArtifact)) { return false; } if (!l_2.e(this.onDismissArtifact, other.onDismissArtifact)) { return false; } if (!l_2.e(this.onDismissNotice, other.onDismissNotice)) { return false; } if (!l_2.e(this.onRetryTasks, other.onRetryTasks)) { return false; } if (!l_2.e(this.onRetryDetail, other.onRetryDetail)) { return false; } if (!l_2.e(this.onHomeScrollAnchor, other.onHomeScrollAnchor)) { return false; } if (!l_2.e(this.onDetailScrollAnchor, other.onDetailScrollAnchor)) { return false; } if (!l_2.e(this.onExportTaskPackage, other.onExportTaskPackage)) { return false; } if (!l_2.e(this.onExportTaskPackageToDownloads, other.onExportTaskPackageToDownloads)) { return false; } if (!l_2.e(this.onImportTaskPackage, other.onImportTaskPackage)) { return false; } if (!l_2.e(this.onRequestDeleteTask, other.onRequestDeleteTask)) { return false; } if (!l_2.e(this.onConfirmDeleteTask, other.onConfirmDeleteTask)) { return false; } if (!l_2.e(this.onCancelDeleteTask, other.onCancelDeleteTask)) { return false; } if (!l_2.e(this.onDismissPackageStatus, other.onDismissPackageStatus)) { return false; } if (!l_2.e(this.onOpenSkills, other.onOpenSkills)) { return false; } if (!l_2.e(this.onCloseSkills, other.onCloseSkills)) { return false; } if (!l_2.e(this.onRefreshSkills, other.onRefreshSkills)) { return false; } if (!l_2.e(this.onImportSkillZip, other.onImportSkillZip)) { return false; } if (!l_2.e(this.onImportSkillTree, other.onImportSkillTree)) { return false; } if (!l_2.e(this.onSetSkillEnabled, other.onSetSkillEnabled)) { return false; } if (!l_2.e(this.onRequestSkillUninstall, other.onRequestSkillUninstall)) { return false; } if (!l_2.e(this.onConfirmSkillUninstall, other.onConfirmSkillUninstall)) { return false; } if (!l_2.e(this.onCancelSkillUninstall, other.onCancelSkillUninstall)) { return false; } if (!l_2.e(this.onDismissSkillStatus, other.onDismissSkillStatus)) { return false; } if (!l_2.e(this.onOpenMcp, other.onOpenMcp)) { return false; } if (!l_2.e(this.onCloseMcp, other.onCloseMcp)) { return false; } if (!l_2.e(this.onRefreshMcp, other.onRefreshMcp)) { return false; } if (!l_2.e(this.onOpenMcpAddDialog, other.onOpenMcpAddDialog)) { return false; } if (!l_2.e(this.onMcpAddTokenChange, other.onMcpAddTokenChange)) { return false; } if (!l_2.e(this.onMcpAddNameChange, other.onMcpAddNameChange)) { return false; } if (!l_2.e(this.onMcpAddEndpointChange, other.onMcpAddEndpointChange)) { return false; } if (!l_2.e(this.onMcpAddAllowLocalChange, other.onMcpAddAllowLocalChange)) { return false; } if (!l_2.e(this.onSubmitMcpAdd, other.onSubmitMcpAdd)) { return false; } if (!l_2.e(this.onDismissMcpAddDialog, other.onDismissMcpAddDialog)) { return false; } if (!l_2.e(this.onSetMcpEnabled, other.onSetMcpEnabled)) { return false; } if (!l_2.e(this.onSetMcpAgentNetworkAllowed, other.onSetMcpAgentNetworkAllowed)) { return false; } if (!l_2.e(this.onRequestMcpRemove, other.onRequestMcpRemove)) { return false; } if (!l_2.e(this.onConfirmMcpRemove, other.onConfirmMcpRemove)) { return false; } if (!l_2.e(this.onCancelMcpRemove, other.onCancelMcpRemove)) { return false; } if (!l_2.e(this.onDismissMcpStatus, other.onDismissMcpStatus)) { return false; } if (!l_2.e(this.settings, other.settings)) { return false; } return true; }

    // Field-by-field hash with multiplier 31, in declaration order.
    @Override public final int hashCode() {
        // Covers the same 64 fields that equals compares, so equal instances get equal hashes. The
        // first step multiplies onBack's own hash by 31 before HashUtils.combine mixes in
        // onBackToHome, so onBack must not be null.
        int hash = HashUtils.combine(this.onBack.hashCode() * 31, 31, this.onBackToHome);
        hash = HashUtils.combineValue(this.onOpenTask, hash, 31);
        hash = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combineValue(this.onDraftChange, hash, 31), 31, this.onCreateTask), 31, this.onStartTask), 31, this.onStop), 31, this.onContinue);
        hash = HashUtils.combineValue(this.onDetailGoalChange, hash, 31);
        hash = HashUtils.combine(HashUtils.combineValue(this.onQuestionAnswerChange, hash, 31), 31, this.onAnswerQuestion);
        hash = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combineValue(this.onApprovalDecision, hash, 31), 31, this.onOpenApproval), 31, this.onDismissApproval), 31, this.onOpenModelPicker), 31, this.onDismissModelPicker);
        hash = HashUtils.combineValue(this.onSelectModel, hash, 31);
        hash = HashUtils.combine(HashUtils.combineValue(this.onNetworkEnabledChange, hash, 31), 31, this.onOpenChatToLoad);
        hash = HashUtils.combineValue(this.onLoadLocalModel, hash, 31);
        hash = HashUtils.combine(HashUtils.combine(HashUtils.combineValue(this.onToggleTimelineRow, hash, 31), 31, this.onLoadMoreTasks), 31, this.onToggleIncludeArchived);
        hash = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combineValue(this.onOpenArtifact, hash, 31), 31, this.onDismissArtifact), 31, this.onDismissNotice), 31, this.onRetryTasks), 31, this.onRetryDetail);
        hash = HashUtils.combineValue(this.onHomeScrollAnchor, hash, 31);
        hash = HashUtils.combineValue(this.onDetailScrollAnchor, hash, 31);
        hash = HashUtils.combineValue(this.onExportTaskPackage, hash, 31);
        hash = HashUtils.combine(HashUtils.combineValue(this.onExportTaskPackageToDownloads, hash, 31), 31, this.onImportTaskPackage);
        hash = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combineValue(this.onRequestDeleteTask, hash, 31), 31, this.onConfirmDeleteTask),
                31, this.onCancelDeleteTask), 31, this.onDismissPackageStatus), 31, this.onOpenSkills), 31, this.onCloseSkills), 31, this.onRefreshSkills), 31, this.onImportSkillZip), 31, this.onImportSkillTree);
        // This step is written inline: with a running hash of 2 and an onSetSkillEnabled hash of
        // 5, it gives (5 + 2) * 31 = 217. A null onSetSkillEnabled makes hashCode throw
        // NullPointerException. The int arithmetic wraps on overflow, as Java defines.
        hash = (this.onSetSkillEnabled.hashCode() + hash) * 31;
        hash = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combineValue(this.onRequestSkillUninstall, hash, 31), 31, this.onConfirmSkillUninstall), 31, this.onCancelSkillUninstall), 31,
                this.onDismissSkillStatus), 31, this.onOpenMcp), 31, this.onCloseMcp), 31, this.onRefreshMcp), 31, this.onOpenMcpAddDialog);
        hash = HashUtils.combineValue(this.onMcpAddTokenChange, hash, 31);
        hash = HashUtils.combineValue(this.onMcpAddNameChange, hash, 31);
        hash = HashUtils.combineValue(this.onMcpAddEndpointChange, hash, 31);
        hash = HashUtils.combine(HashUtils.combine(HashUtils.combineValue(this.onMcpAddAllowLocalChange, hash, 31), 31, this.onSubmitMcpAdd), 31, this.onDismissMcpAddDialog);
        // The same inline step as for onSetSkillEnabled, done for onSetMcpEnabled and then for
        // onSetMcpAgentNetworkAllowed. Each adds the field's hash to the running value before
        // multiplying by 31.
        hash = (this.onSetMcpEnabled.hashCode() + hash) * 31;
        hash = (this.onSetMcpAgentNetworkAllowed.hashCode() + hash) * 31;
        hash = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combineValue(this.onRequestMcpRemove, hash, 31), 31, this.onConfirmMcpRemove), 31, this.onCancelMcpRemove), 31, this.onDismissMcpStatus);
        // The settings hash is added last with no multiplication after it: with a running hash of
        // 100 and a settings hash of 7, the result is 107. Reordering these steps changes the
        // numbers but keeps equal instances hashing equal.
        return this.settings.hashCode() + hash;
    }

    /**
     * Prints "AgentWorkspaceActions(" and then each of the 64 constructor fields as name=value in
     * declaration order, ending with settings and ")". Aliases, wrappers and adapters are not
     * printed. In each StringBuilderUtils.appendPair call, the last label is the one the next
     * appended value fills. Renaming or moving a field means finding its label wherever it sits,
     * which may be inside an appendPair call.
     */
    @Override public final String toString() { StringBuilder sb = new StringBuilder("AgentWorkspaceActions(onBack="); sb.append(this.onBack); sb.append(", onBackToHome="); sb.append(this.onBackToHome); sb.append(", onOpenTask="); sb.append(this.onOpenTask); sb.append(", onDraftChange="); sb.append(this.onDraftChange); sb.append(", onCreateTask="); StringBuilderUtils.appendPair(sb, this.onCreateTask, ", onStartTask=", this.onStartTask, ", onStop="); StringBuilderUtils.appendPair(sb, this.onStop, ", onContinue=", this.onContinue, ", onDetailGoalChange="); sb.append(this.onDetailGoalChange); sb.append(", onQuestionAnswerChange="); sb.append(this.onQuestionAnswerChange); sb.append(", onAnswerQuestion="); sb.append(this.onAnswerQuestion); sb.append(", onApprovalDecision="); sb.append(this.onApprovalDecision); sb.append(", onOpenApproval="); StringBuilderUtils.appendPair(sb, this.onOpenApproval, ", onDismissApproval=", this.onDismissApproval, ", onOpenModelPicker="); StringBuilderUtils.appendPair(sb, this.onOpenModelPicker, ", onDismissModelPicker=", this.onDismissModelPicker, ", onSelectModel="); sb.append(this.onSelectModel); sb.append(", onNetworkEnabledChange="); sb.append(this.onNetworkEnabledChange); sb.append(", onOpenChatToLoad="); sb.append(this.onOpenChatToLoad); sb.append(", onLoadLocalModel="); sb.append(this.onLoadLocalModel); sb.append(", onToggleTimelineRow="); sb.append(this.onToggleTimelineRow); sb.append(", onLoadMoreTasks="); sb.append(this.onLoadMoreTasks); sb.append(", onToggleIncludeArchived="); sb.append(this.onToggleIncludeArchived); sb.append(", onOpenArtifact="); sb.append(this.onOpenArtifact); sb.append(", onDismissArtifact="); StringBuilderUtils.appendPair(sb, this.onDismissArtifact, ", onDismissNotice=", this.onDismissNotice, ", onRetryTasks="); StringBuilderUtils.appendPair(sb, this.onRetryTasks, ", onRetryDetail=", this.onRetryDetail, ", onHomeScrollAnchor="); sb.append(this.onHomeScrollAnchor); sb.append(", onDetailScrollAnchor="); sb.append(this.onDetailScrollAnchor); sb.append(", onExportTaskPackage="); sb.append(this.onExportTaskPackage); sb.append(", onExportTaskPackageToDownloads="); sb.append(this.onExportTaskPackageToDownloads); sb.append(", onImportTaskPackage="); sb.append(this.onImportTaskPackage); sb.append(", onRequestDeleteTask="); sb.append(this.onRequestDeleteTask); sb.append(", onConfirmDeleteTask="); StringBuilderUtils.appendPair(sb, this.onConfirmDeleteTask, ", onCancelDeleteTask=", this.onCancelDeleteTask, ", onDismissPackageStatus="); StringBuilderUtils.appendPair(sb, this.onDismissPackageStatus, ", onOpenSkills=", this.onOpenSkills, ", onCloseSkills="); StringBuilderUtils.appendPair(sb, this.onCloseSkills, ", onRefreshSkills=", this.onRefreshSkills, ", onImportSkillZip="); StringBuilderUtils.appendPair(sb, this.onImportSkillZip, ", onImportSkillTree=", this.onImportSkillTree, ", onSetSkillEnabled="); sb.append(this.onSetSkillEnabled); sb.append(", onRequestSkillUninstall="); sb.append(this.onRequestSkillUninstall); sb.append(", onConfirmSkillUninstall="); StringBuilderUtils.appendPair(sb, this.onConfirmSkillUninstall, ", onCancelSkillUninstall=", this.onCancelSkillUninstall, ", onDismissSkillStatus="); StringBuilderUtils.appendPair(sb, this.onDismissSkillStatus, ", onOpenMcp=", this.onOpenMcp, ", onCloseMcp="); StringBuilderUtils.appendPair(sb, this.onCloseMcp, ", onRefreshMcp=", this.onRefreshMcp, ", onOpenMcpAddDialog="); sb.append(this.onOpenMcpAddDialog); sb.append(", onMcpAddTokenChange="); sb.append(this.onMcpAddTokenChange); sb.append(", onMcpAddNameChange="); sb.append(this.onMcpAddNameChange); sb.append(", onMcpAddEndpointChange="); sb.append(this.onMcpAddEndpointChange); sb.append(", onMcpAddAllowLocalChange="); sb.append(this.onMcpAddAllowLocalChange); sb.append(", onSubmitMcpAdd="); sb.append(this.onSubmitMcpAdd); sb.append(", onDismissMcpAddDialog="); sb.append(this.onDismissMcpAddDialog); sb.append(", onSetMcpEnabled="); sb.append(this.onSetMcpEnabled); sb.append(", onSetMcpAgentNetworkAllowed="); sb.append(this.onSetMcpAgentNetworkAllowed); sb.append(", onRequestMcpRemove="); sb.append(this.onRequestMcpRemove); sb.append(", onConfirmMcpRemove="); StringBuilderUtils.appendPair(sb, this.onConfirmMcpRemove, ", onCancelMcpRemove=", this.onCancelMcpRemove, ", onDismissMcpStatus="); sb.append(this.onDismissMcpStatus); sb.append(", settings="); sb.append(this.settings); sb.append(")"); return sb.toString(); }
}
