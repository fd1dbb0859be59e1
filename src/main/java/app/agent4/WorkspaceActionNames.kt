/*
 * The AgentWorkspaceActions / AgentWorkspaceUiState members app.ui.ContentLambda2 (kinds 10-20) reads under
 * its own names, each handing on to the existing handler that does that job (worked out from the Java
 * callers that build those kinds: com.ralbetro.mca.LambdaDispatcher, eb.LambdaDispatcher and
 * AgentHomeComponents.detailStatusItems / WorkspaceBanners):
 *   onRetry                 -> onLoadMoreTasks (kind 10 is the drawer's "drawer.more" entry, shown while not
 *                              every session is listed)
 *   status.isBusy           -> home.loadingMore (AgentScreens enables its "加载更多" button on !loadingMore)
 *   workflowActions         -> settings (the memory / workflow panels' actions; now a Java field of
 *                              AgentWorkspaceActions, which eb.LambdaDispatcher reads too)
 *   onDismissMemoryError    -> settings.onDismissMemoryStatus (kind 12: "memory.error")
 *   onDismissWorkflowError  -> settings.onDismissWorkflowStatus (kind 19: "workflows.error")
 *   onDismissModelError     -> onDismissSkillStatus (kind 14: "skills.error", an AgentSkillAdminError)
 *   onApprovalAction        -> onApprovalDecision
 *   onDismissWorkspaceError -> onDismissNotice ("the notice and the error banner both dismiss through
 *                              actions.dismissNotice", AgentHomeComponents.WorkspaceBanners)
 *   onPackageAction         -> onDismissPackageStatus (WorkspaceBanners hands the package status action to
 *                              AgentScreens.packageProgress as its dismiss)
 */
package app.agent4

import app.callbacks.ValueSupplier

internal val AgentWorkspaceActions.onRetry: de.a_2<*> get() = onLoadMoreTasks

internal val AgentWorkspaceUiState.status: AgentHomeUiState get() = home

internal val AgentHomeUiState.isBusy: Boolean get() = loadingMore

internal val AgentSettingsActions.onDismissMemoryError: ValueSupplier<*> get() = onDismissMemoryStatus

internal val AgentSettingsActions.onDismissWorkflowError: ValueSupplier<*> get() = onDismissWorkflowStatus

internal val AgentWorkspaceActions.onDismissModelError: de.a_2<*> get() = onDismissSkillStatus

internal val AgentWorkspaceActions.onApprovalAction: de.k_2<*, *> get() = onApprovalDecision

internal val AgentWorkspaceActions.onDismissWorkspaceError: de.a_2<*> get() = onDismissNotice

internal val AgentWorkspaceActions.onPackageAction: de.a_2<*> get() = onDismissPackageStatus
