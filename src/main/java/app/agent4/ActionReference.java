/*
 * Turns a no-argument callback into one UI action, chosen by the int kind, against an
 * AgentMcpPanelController, AgentWorkspaceViewModel or AgentWorkspaceViewModel2 receiver. Each
 * constructor gives the superclass the receiver class and a method name and JVM signature looked
 * up from the kind. invoke() switches on kind and casts the inherited s_3 to that branch's
 * receiver type. Most branches first check a guard flag (busy, loading, commandInFlight or a
 * pending draft) in a state holder. They then rewrite that state with a compare-and-set retry
 * loop, launch a job on the holder's primary storage scope, or both, and always return
 * Unit.INSTANCE.
 */
package app.agent4;

import agent.AgentRun;
import agent.AgentRunState;
import agent.AgentSnapshot;
import agent.AgentTask;
import app.agent.admin.AgentRuntimeHolder;
import app.callbacks.ValueSupplier;
import app.continuations.ContinueTaskJob;
import app.jobs.RunCommandJob;
import app.agent2.ResumableTask;
import app.storage.AppStorage;
import app.sync.ChatStateHolder;
import app.toolpackages.ToolPackagesController;
import app.ui.compose.CoroutineLauncher;
import app.util.StringUtils;
import ee.j_2;
import kotlin.Unit;

public final class ActionReference extends j_2 implements ValueSupplier {
	/**
	 * Selects both the name given to the superclass and the branch invoke() runs, so a kind must
	 * be given to the constructor whose receiver type its invoke() branch casts to.
	 */
	public final int kind;

	/**
	 * Computes the name array twice, once for the name and once for the signature; both calls
	 * return the same pair for a given kind.
	 */
	public ActionReference(AgentWorkspaceViewModel p0, int i) {
		super(0, p0, AgentWorkspaceViewModel.class, viewModelMethod(i)[0], viewModelMethod(i)[1], 0, 0);
		this.kind = i;
	}

	public ActionReference(AgentWorkspaceViewModel2 p0, int i) {
		super(0, p0, AgentWorkspaceViewModel2.class, viewModel2Method(i)[0], viewModel2Method(i)[1], 0, 0);
		this.kind = i;
	}

	public ActionReference(AgentMcpPanelController p0, int i) {
		super(0, p0, AgentMcpPanelController.class, panelMethod(i)[0], panelMethod(i)[1], 0, 0);
		this.kind = i;
	}

	// Maps the reference kind to the referenced method's name and JVM signature.
	private static String[] panelMethod(int i) {
		// Kinds 1 and 3 to 7 get their own names; any other kind, such as 0, fails every test and
		// maps to refresh, which is the action invoke() runs for kind 0.
		return i != 1
				? i != 3
						? i != 4
								? i != 5
										? i != 6
												? i != 7
														? new String[] { "refresh", "refresh()V" }
														: new String[] { "dismissStatus", "dismissStatus()V" }
												: new String[] { "cancelRemove", "cancelRemove()V" }
										: new String[] { "confirmRemove", "confirmRemove()V" }
								: new String[] { "dismissAddDialog", "dismissAddDialog()V" }
						: new String[] { "submitAdd", "submitAdd()V" }
				: new String[] { "openAddDialog", "openAddDialog()V" };
	}

	/**
	 * Kind 8 maps to stopTask and 18 to continueTask; every other kind, including the 2 that
	 * invoke() treats as starting a run, maps to startTask.
	 */
	private static String[] viewModel2Method(int i) {
		if (i != 8) {
			if (i != 18) {
				return new String[] { "startTask", "startTask()V" };
			}
			return new String[] { "continueTask", "continueTask()V" };
		}
		return new String[] { "stopTask", "stopTask()V" };
	}

	/**
	 * Kind 9, like any unlisted value, takes the default openToolPackages name; kind 29 is named
	 * dismissWorkflowStatus here and handled by the default branch of invoke().
	 */
	private static String[] viewModelMethod(int i) {
		switch (i) {
			case 10:
				return new String[] { "closeToolPackages", "closeToolPackages()V" };
			case 11:
				return new String[] { "refreshToolPackages", "refreshToolPackages()V" };
			case 12:
				return new String[] { "previewToolPackage", "previewToolPackage()V" };
			case 13:
				return new String[] { "importToolPackage", "importToolPackage()V" };
			case 14:
				return new String[] { "dismissToolPackageStatus", "dismissToolPackageStatus()V" };
			case 15:
				return new String[] { "installExecutableToolPackage", "installExecutableToolPackage()V" };
			case 16:
				return new String[] { "confirmExecutableToolPackageAction",
						"confirmExecutableToolPackageAction()V" };
			case 17:
				return new String[] { "cancelExecutableToolPackageAction", "cancelExecutableToolPackageAction()V" };
			case 19:
				return new String[] { "openMemory", "openMemory()V" };
			case 20:
				return new String[] { "closeMemory", "closeMemory()V" };
			case 21:
				return new String[] { "refreshMemory", "refreshMemory()V" };
			case 22:
				return new String[] { "dismissMemoryStatus", "dismissMemoryStatus()V" };
			case 23:
				return new String[] { "openWorkflows", "openWorkflows()V" };
			case 24:
				return new String[] { "closeWorkflows", "closeWorkflows()V" };
			case 25:
				return new String[] { "refreshWorkflows", "refreshWorkflows()V" };
			case 26:
				return new String[] { "openWorkflowCreate", "openWorkflowCreate()V" };
			case 27:
				return new String[] { "submitWorkflowCreate", "submitWorkflowCreate()V" };
			case 28:
				return new String[] { "dismissWorkflowCreate", "dismissWorkflowCreate()V" };
			case 29:
				return new String[] { "dismissWorkflowStatus", "dismissWorkflowStatus()V" };
			default:
				return new String[] { "openToolPackages", "openToolPackages()V" };
		}
	}

	@Override
	public final Object invoke() {
		AgentWorkspaceViewModel agentWorkspaceViewModel;
		AgentWorkspaceViewModel2 agentWorkspaceViewModel2;
		ChatStateHolder chatStateHolder;
		Object update;
		AgentToolPackagesUiState toolPackagesUiState;
		AgentMemoryUiState memoryUiState;
		AgentWorkflowsUiState workflowsUiState;
		AgentWorkflowLaunchUiState workflowLaunchUiState;
		switch (this.kind) {
			case 0: {
				// Reloads the MCP panel in a background job only while no operation is marked
				// busy, so repeated taps during a load start no second job.
				AgentRuntimeHolder runtime = ((AgentMcpPanelController) this.s_3).presenter;
				if (((AgentMcpUiState) ((ChatStateHolder) runtime.tertiary).getValue()).busy == null) {
					CoroutineLauncher.launch((AppStorage) runtime.primary, null, null,
							new McpPanelJob(runtime, null, 1), 3);
				}
				return Unit.INSTANCE;
			}
			case 1:
				chatStateHolder = (ChatStateHolder) ((AgentMcpPanelController) this.s_3).presenter.tertiary;
				if (((AgentMcpUiState) chatStateHolder.getValue()).busy == null) {
					// Retry loop: reads the current state, builds a copy with a fresh empty add
					// draft, and swaps it in only if the holder still holds what was read; a
					// concurrent writer forces another pass instead of being overwritten.
					do {
						update = chatStateHolder.getValue();
					} while (!chatStateHolder.compareAndSet(update,
							AgentMcpUiState.copy((AgentMcpUiState) update, false, false, null, null,
									null, null, new AgentMcpAddDraftUi("", "", "", false, null), null, 15)));
				}
				return Unit.INSTANCE;
			case 2:
				agentWorkspaceViewModel2 = (AgentWorkspaceViewModel2) this.s_3;
				if (((AgentWorkspaceEphemeralState) agentWorkspaceViewModel2.uiState.getValue()).commandInFlight == null) {
					AgentTask agentTask = (AgentTask) agentWorkspaceViewModel2.selectedTaskState.getValue();
					if (agentTask != null) {
						agentWorkspaceViewModel2.openDocument(StartRun.START_RUN,
								new RunCommandJob(agentWorkspaceViewModel2, agentTask, null, 28));
					}
				}
				return Unit.INSTANCE;
			case 3: {
				AgentRuntimeHolder runtime = ((AgentMcpPanelController) this.s_3).presenter;
				chatStateHolder = (ChatStateHolder) runtime.tertiary;
				// Submitting needs an open add draft as well as an idle panel; without a draft the
				// job would have nothing to add.
				if (((AgentMcpUiState) chatStateHolder.getValue()).busy == null
						&& ((AgentMcpUiState) chatStateHolder.getValue()).addDraft != null) {
					CoroutineLauncher.launch((AppStorage) runtime.primary, null, null,
							new McpPanelJob(runtime, null, 2), 3);
				}
				return Unit.INSTANCE;
			}
			case 4:
				chatStateHolder = (ChatStateHolder) ((AgentMcpPanelController) this.s_3).presenter.tertiary;
				// Closes the add dialog by writing a copy whose draft argument is null, and only
				// while not busy, so a running add keeps its dialog.
				if (((AgentMcpUiState) chatStateHolder.getValue()).busy == null) {
					do {
						update = chatStateHolder.getValue();
					} while (!chatStateHolder.compareAndSet(update, AgentMcpUiState.copy(
							(AgentMcpUiState) update, false, false, null, null, null, null, null, null, 191)));
				}
				return Unit.INSTANCE;
			case 5: {
				AgentRuntimeHolder runtime = ((AgentMcpPanelController) this.s_3).presenter;
				chatStateHolder = (ChatStateHolder) runtime.tertiary;
				// The pending removal is read before the state is rewritten, so the launched task
				// still receives it after the confirmation has been cleared from the UI state.
				AgentMcpRemoveConfirmationUi pendingRemoval = ((AgentMcpUiState) chatStateHolder.getValue()).removeConfirmation;
				if (pendingRemoval != null && ((AgentMcpUiState) chatStateHolder.getValue()).busy == null) {
					do {
						update = chatStateHolder.getValue();
					} while (!chatStateHolder.compareAndSet(update, AgentMcpUiState.copy(
							(AgentMcpUiState) update, false, false, null, null, null, null, null, null, 127)));
					CoroutineLauncher.launch((AppStorage) runtime.primary, null, null,
							new ResumableTask(runtime, pendingRemoval, null, 1).asBlock(), 3);
				}
				return Unit.INSTANCE;
			}
			case 6:
				chatStateHolder = (ChatStateHolder) ((AgentMcpPanelController) this.s_3).presenter.tertiary;
				// Unlike dismissing the dialog or the status, cancelling a removal has no busy
				// guard and always rewrites the state.
				do {
					update = chatStateHolder.getValue();
				} while (!chatStateHolder.compareAndSet(update, AgentMcpUiState.copy(
						(AgentMcpUiState) update, false, false, null, null, null, null, null, null, 127)));
				return Unit.INSTANCE;
			case 7:
				chatStateHolder = (ChatStateHolder) ((AgentMcpPanelController) this.s_3).presenter.tertiary;
				if (((AgentMcpUiState) chatStateHolder.getValue()).busy == null) {
					do {
						update = chatStateHolder.getValue();
					} while (!chatStateHolder.compareAndSet(update, AgentMcpUiState.copy(
							(AgentMcpUiState) update, false, false, null, null, null, null, null, null, 207)));
				}
				return Unit.INSTANCE;
			case 8:
				agentWorkspaceViewModel2 = (AgentWorkspaceViewModel2) this.s_3;
				// Stopping a run is refused while another command is in flight, and it also needs
				// a loaded snapshot; any other noticeState value is treated as absent.
				if (((AgentWorkspaceEphemeralState) agentWorkspaceViewModel2.uiState.getValue()).commandInFlight == null) {
					Object value = agentWorkspaceViewModel2.noticeState.getValue();
					LoadedSnapshot loadedSnapshot = value instanceof LoadedSnapshot ? (LoadedSnapshot) value : null;
					if (loadedSnapshot != null) {
						AgentSnapshot agentSnapshot = loadedSnapshot.snapshot;
						if (agentSnapshot != null) {
							AgentRun agentRun = agentSnapshot.run;
							// A run already in STOPPING is skipped, so a second tap does not send
							// another cancel for the same run.
							if (agentRun.state.isActive() && agentRun.state != AgentRunState.STOPPING) {
								agentWorkspaceViewModel2.openDocument(StartRun.CANCEL_RUN,
										new RunCommandJob(agentWorkspaceViewModel2, agentRun, null, 29));
							}
						}
					}
				}
				return Unit.INSTANCE;
			case 9:
				agentWorkspaceViewModel = (AgentWorkspaceViewModel) this.s_3;
				// Records the tool packages panel as open under a saved-state key, then asks the
				// tool packages controller to refresh.
				agentWorkspaceViewModel.savedStateHandle.set("agent.workspace.toolPackagesOpen", Boolean.TRUE);
				agentWorkspaceViewModel.toolPackagesViewModel.refresh();
				return Unit.INSTANCE;
			case 10:
				((AgentWorkspaceViewModel) this.s_3).closeToolPackages();
				return Unit.INSTANCE;
			case 11: {
				ToolPackagesController toolPackages = ((AgentWorkspaceViewModel) this.s_3).toolPackagesViewModel;
				chatStateHolder = (ChatStateHolder) toolPackages.cache;
				AppStorage scope = (AppStorage) toolPackages.primary;
				// Refresh is skipped while loading or busy; the state is marked first, then the
				// package list job (2) launches and the executable job (3) launches only if the
				// executable section is not already busy.
				if (!((AgentToolPackagesUiState) chatStateHolder.getValue()).loading
						&& !((AgentToolPackagesUiState) chatStateHolder.getValue()).busy) {
					do {
						update = chatStateHolder.getValue();
					} while (!chatStateHolder.compareAndSet(update, AgentToolPackagesUiState.copy(
							(AgentToolPackagesUiState) update, false, true, false, null, null, null, null, null, 157)));
					CoroutineLauncher.launch(scope, null, null, new ToolPackageJob(toolPackages, null, 2), 3);
					// This reads the holder again after the swap, so it sees the state just
					// written together with any change another writer made since.
					if (!((AgentToolPackagesUiState) chatStateHolder.getValue()).executable.isBusy()) {
						CoroutineLauncher.launch(scope, null, null, new ToolPackageJob(toolPackages, null, 3), 3);
					}
				}
				return Unit.INSTANCE;
			}
			case 12: {
				ToolPackagesController toolPackages = ((AgentWorkspaceViewModel) this.s_3).toolPackagesViewModel;
				// Preview is passed to the controller's ActionRunner as callback variant 1 and is
				// ignored while the package state is busy.
				if (!((AgentToolPackagesUiState) ((ChatStateHolder) toolPackages.cache).getValue()).busy) {
					((ActionRunner) toolPackages.tertiary).run(new ToolPackageCallback(toolPackages, 1));
				}
				return Unit.INSTANCE;
			}
			case 13:
				chatStateHolder = (ChatStateHolder) ((AgentWorkspaceViewModel) this.s_3).toolPackagesViewModel.cache;
				// Writes a fixed status message into the state; it touches only the stored state
				// and runs no job.
				do {
					update = chatStateHolder.getValue();
				} while (!chatStateHolder.compareAndSet(update, AgentToolPackagesUiState.copy(
						(AgentToolPackagesUiState) update, false, false, false, null, null, null,
						"\u53ea\u8bfb\u9884\u89c8\u4e0d\u4f1a\u52a0\u5165\u8fd0\u884c\u76ee\u5f55\uff1b\u53ef\u6267\u884c\u5305\u9700\u9010\u5305\u542f\u7528",
						null, 159)));
				return Unit.INSTANCE;
			case 14:
				ToolPackagesController toolPackagesController = ((AgentWorkspaceViewModel) this.s_3).toolPackagesViewModel;
				// Clears the package status by copying both the outer state and its nested
				// executable state in one swap, so the two never go out of step.
				do {
					update = ((ChatStateHolder) toolPackagesController.cache).getValue();
					toolPackagesUiState = (AgentToolPackagesUiState) update;
				} while (!((ChatStateHolder) toolPackagesController.cache).compareAndSet(update,
						AgentToolPackagesUiState.copy(toolPackagesUiState, false, false, false, null, null, null,
								null, AgentExecutablePackagesUiState.copy$default(toolPackagesUiState.executable, false,
										null, null, null, null, 159)
										, 31)));
				return Unit.INSTANCE;
			case 15: {
				ToolPackagesController toolPackages = ((AgentWorkspaceViewModel) this.s_3).toolPackagesViewModel;
				AgentExecutablePackagesUiState executable = ((AgentToolPackagesUiState) ((ChatStateHolder) toolPackages.cache)
						.getValue()).executable;
				// Installing needs the executable section to be available and idle; the runner
				// then gets callback variant 0.
				if (executable.available && !executable.isBusy()) {
					((ActionRunner) toolPackages.tertiary).run(new ToolPackageCallback(toolPackages, 0));
				}
				return Unit.INSTANCE;
			}
			case 16:
				ToolPackagesController toolPackagesController2 = ((AgentWorkspaceViewModel) this.s_3).toolPackagesViewModel;
				ChatStateHolder chatStateHolder2 = (ChatStateHolder) toolPackagesController2.cache;
				// The confirmation is captured before the swap clears it, so its packageId and
				// action can still be applied afterwards; with no confirmation nothing changes.
				AgentToolPackageConfirmation toolPackageConfirmation = ((AgentToolPackagesUiState) chatStateHolder2
						.getValue()).executable.confirmation;
				if (toolPackageConfirmation != null) {
					do {
						update = chatStateHolder2.getValue();
						toolPackagesUiState = (AgentToolPackagesUiState) update;
					} while (!chatStateHolder2.compareAndSet(update, AgentToolPackagesUiState
							.copy(toolPackagesUiState, false, false, false, null, null, null, null,
									AgentExecutablePackagesUiState.copy$default(toolPackagesUiState.executable, false,
											null, null, null, null, 127)
											, 127)));
					toolPackagesController2.applyTitleState(toolPackageConfirmation.packageId,
							toolPackageConfirmation.action);
				}
				return Unit.INSTANCE;
			case 17:
				ToolPackagesController toolPackagesController3 = ((AgentWorkspaceViewModel) this.s_3).toolPackagesViewModel;
				// Builds the same cleared copy as the confirm branch but applies nothing, so
				// cancelling only dismisses the prompt.
				do {
					update = ((ChatStateHolder) toolPackagesController3.cache).getValue();
					toolPackagesUiState = (AgentToolPackagesUiState) update;
				} while (!((ChatStateHolder) toolPackagesController3.cache).compareAndSet(update,
						AgentToolPackagesUiState.copy(toolPackagesUiState, false, false, false, null, null, null,
								null, AgentExecutablePackagesUiState.copy$default(toolPackagesUiState.executable, false,
										null, null, null, null, 127)
										, 127)));
				return Unit.INSTANCE;
			case 18:
				agentWorkspaceViewModel2 = (AgentWorkspaceViewModel2) this.s_3;
				if (((AgentWorkspaceEphemeralState) agentWorkspaceViewModel2.uiState.getValue()).commandInFlight == null) {
					Object value3 = agentWorkspaceViewModel2.noticeState.getValue();
					LoadedSnapshot loadedSnapshot2 = value3 instanceof LoadedSnapshot ? (LoadedSnapshot) value3 : null;
					if (loadedSnapshot2 != null) {
						AgentSnapshot agentSnapshot2 = loadedSnapshot2.snapshot;
						if (agentSnapshot2 != null) {
							AgentTask selectedTask = (AgentTask) agentWorkspaceViewModel2.selectedTaskState.getValue();
							// Falls back to the snapshot's task when no task is selected in the
							// list.
							if (selectedTask == null) {
								selectedTask = agentSnapshot2.task;
							}
							String obj = StringUtils.trim((String) agentWorkspaceViewModel2.detailGoalDraft.text.getValue())
									.toString();
							// Sends the draft goal only when it is non-empty after trimming and
							// differs from the task's goal; for example "  fix bug " against the
							// goal "fix bug" trims to an equal string, so null is sent and the
							// goal is kept.
							if (!(obj.length() > 0 && !obj.equals(selectedTask.goal))) {
								obj = null;
							}
							agentWorkspaceViewModel2.openDocument(StartRun.CONTINUE_TASK,
									new ContinueTaskJob(agentWorkspaceViewModel2, selectedTask, obj, null, 14));
						}
					}
				}
				return Unit.INSTANCE;
			case 19:
				agentWorkspaceViewModel = (AgentWorkspaceViewModel) this.s_3;
				// Marks memory as open in saved state before loading, as the tool packages and
				// workflows branches do.
				agentWorkspaceViewModel.savedStateHandle.set("agent.workspace.memoryOpen", Boolean.TRUE);
				agentWorkspaceViewModel.memoryViewModel.load();
				return Unit.INSTANCE;
			case 20:
				((AgentWorkspaceViewModel) this.s_3).closeMemory();
				return Unit.INSTANCE;
			case 21:
				AgentRuntimeHolder agentRuntimeHolder4 = ((AgentWorkspaceViewModel) this.s_3).memoryViewModel;
				chatStateHolder = (ChatStateHolder) agentRuntimeHolder4.tertiary;
				// A reload is ignored while already loading; the loading state is written before
				// the SyncTask launches, so a second tap in between sees it and stops.
				if (!((AgentMemoryUiState) chatStateHolder.getValue()).loading) {
					do {
						update = chatStateHolder.getValue();
					} while (!chatStateHolder.compareAndSet(update,
							AgentMemoryUiState.copy((AgentMemoryUiState) update, false, true, null, null, null,
									null, 13)));
					CoroutineLauncher.launch((AppStorage) agentRuntimeHolder4.primary, null, null,
							new SyncTask(agentRuntimeHolder4, null, 1), 3);
				}
				return Unit.INSTANCE;
			case 22:
				AgentRuntimeHolder agentRuntimeHolder5 = ((AgentWorkspaceViewModel) this.s_3).memoryViewModel;
				// No guard, so the memory status can be dismissed at any time, even while loading.
				do {
					chatStateHolder = (ChatStateHolder) agentRuntimeHolder5.tertiary;
					memoryUiState = (AgentMemoryUiState) chatStateHolder.getValue();
				} while (!chatStateHolder.compareAndSet(memoryUiState, AgentMemoryUiState
						.copy(memoryUiState, false, false, null, null, null, null, 15)));
				return Unit.INSTANCE;
			case 23:
				agentWorkspaceViewModel = (AgentWorkspaceViewModel) this.s_3;
				agentWorkspaceViewModel.savedStateHandle.set("agent.workspace.workflowsOpen", Boolean.TRUE);
				agentWorkspaceViewModel.workflows.load();
				return Unit.INSTANCE;
			case 24:
				((AgentWorkspaceViewModel) this.s_3).closeWorkflows();
				return Unit.INSTANCE;
			case 25:
				agentWorkspaceViewModel = (AgentWorkspaceViewModel) this.s_3;
				AgentRuntimeHolder agentRuntimeHolder6 = agentWorkspaceViewModel.workflows;
				// Refresh has two independent parts: the workflow list reloads when it is not
				// busy, and the launch view refreshes its schedule only for a selected recipe that
				// is neither busy nor loading a preview.
				if (((AgentWorkflowsUiState) ((ChatStateHolder) agentRuntimeHolder6.tertiary).getValue()).busy == null) {
					CoroutineLauncher.launch((AppStorage) agentRuntimeHolder6.primary, null, null,
							new WorkflowLoadTask(agentRuntimeHolder6, null, 1), 3);
				}
				WorkflowViewModel workflowViewModel = agentWorkspaceViewModel.workflowLaunchViewModel;
				ChatStateHolder chatStateHolder5 = (ChatStateHolder) workflowViewModel.state;
				workflowLaunchUiState = (AgentWorkflowLaunchUiState) chatStateHolder5.getValue();
				if (workflowLaunchUiState.selectedRecipeId != null && !workflowLaunchUiState.busy
						&& !workflowLaunchUiState.loadingPreview) {
					do {
						update = chatStateHolder5.getValue();
					} while (!chatStateHolder5.compareAndSet(update, AgentWorkflowLaunchUiState.copy(
							(AgentWorkflowLaunchUiState) update, null, null, null, true, false, null, null, null, 247)));
					// Called after the swap, so the schedule refresh starts from the state the
					// swap just wrote.
					workflowViewModel.refreshSchedule();
				}
				return Unit.INSTANCE;
			case 26:
				chatStateHolder = (ChatStateHolder) ((AgentWorkspaceViewModel) this.s_3).workflows.tertiary;
				// Creation opens only when idle and when no draft exists, so an unsaved draft is
				// never replaced by a blank one.
				if (((AgentWorkflowsUiState) chatStateHolder.getValue()).busy == null
						&& ((AgentWorkflowsUiState) chatStateHolder.getValue()).createDraft == null) {
					do {
						update = chatStateHolder.getValue();
					} while (!chatStateHolder.compareAndSet(update, AgentWorkflowsUiState.copy(
							(AgentWorkflowsUiState) update, false, false, null, null, null, null,
							new AgentWorkflowDraftUi("", "", null), 15)));
				}
				return Unit.INSTANCE;
			case 27:
				final AgentRuntimeHolder agentRuntimeHolder8 = ((AgentWorkspaceViewModel) this.s_3).workflows;
				final AgentWorkflowDraftUi agentWorkflowDraftUi = ((AgentWorkflowsUiState) ((ChatStateHolder) agentRuntimeHolder8.tertiary)
						.getValue()).createDraft;
				// The draft is read once and handed to the launched task, so later edits to the UI
				// state do not change what gets submitted.
				if (agentWorkflowDraftUi != null && ((AgentWorkflowsUiState) ((ChatStateHolder) agentRuntimeHolder8.tertiary)
						.getValue()).busy == null) {
					CoroutineLauncher.launch((AppStorage) agentRuntimeHolder8.primary, null, null,
							new ResumableTask(agentRuntimeHolder8, agentWorkflowDraftUi, null, 3).asBlock(), 3);
				}
				return Unit.INSTANCE;
			case 28:
				ChatStateHolder chatStateHolder6 = (ChatStateHolder) ((AgentWorkspaceViewModel) this.s_3).workflows.tertiary;
				// Dismissing the create dialog is refused while busy, which keeps the draft in
				// place during a submit.
				if (((AgentWorkflowsUiState) chatStateHolder6.getValue()).busy == null) {
					do {
						workflowsUiState = (AgentWorkflowsUiState) chatStateHolder6.getValue();
					} while (!chatStateHolder6.compareAndSet(workflowsUiState,
							AgentWorkflowsUiState.copy(workflowsUiState, false, false, null, null, null, null, null, 63)));
				}
				return Unit.INSTANCE;
			default:
				agentWorkspaceViewModel = (AgentWorkspaceViewModel) this.s_3;
				ChatStateHolder chatStateHolder7 = (ChatStateHolder) agentWorkspaceViewModel.workflows.tertiary;
				// Handles kind 29 and any other unlisted kind: clears the workflow list status and
				// the launch status separately, each only when its own state is not busy.
				if (((AgentWorkflowsUiState) chatStateHolder7.getValue()).busy == null) {
					do {
						workflowsUiState = (AgentWorkflowsUiState) chatStateHolder7.getValue();
					} while (!chatStateHolder7.compareAndSet(workflowsUiState, AgentWorkflowsUiState
							.copy(workflowsUiState, false, false, null, null, null, null, null, 79)));
				}
				ChatStateHolder chatStateHolder8 = (ChatStateHolder) agentWorkspaceViewModel.workflowLaunchViewModel.state;
				if (!((AgentWorkflowLaunchUiState) chatStateHolder8.getValue()).busy) {
					do {
						workflowLaunchUiState = (AgentWorkflowLaunchUiState) chatStateHolder8.getValue();
					} while (!chatStateHolder8.compareAndSet(workflowLaunchUiState, AgentWorkflowLaunchUiState
							.copy(workflowLaunchUiState, null, null, null, false, false, null, null, null, 159)));
				}
				return Unit.INSTANCE;
		}
	}
}
