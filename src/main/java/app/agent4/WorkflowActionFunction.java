/*
 * Bundles many small actions behind one ValueSupplier: the integer kind fixed at construction
 * selects which branch b() runs. The receiver's type depends on that kind: AgentWorkspaceViewModel
 * for 0–4, ModelSelector for 5–6, a View for 7, MemoryStore for 8–13, AttemptReporter for 14–15,
 * workflow2.WorkflowViewModel for 16–19, and ChatPresenter for 20 and every other value. State
 * changes read a ChatStateHolder, build a copy and retry until swap accepts it. Actions needing
 * background work update state first, then launch a coroutine on the view model's scope.
 */
package app.agent4;

import agent.AgentModelBinding;
import agent.AgentModelChoice;
import agent.ProtocolMode;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import app.background.BackgroundTask;
import app.callbacks.ValueSupplier;
import app.chat3.ChatPresenter;
import app.agent2.ResumableTask;
import app.memory.MemoryManagementState;
import app.memory.MemoryStore;
import app.startup.StartupProbeCoroutine;
import app.sync.ChatStateHolder;
import app.ui.compose.CoroutineLauncher;
import app.video2.AttemptReporter;
import capture.ContentCaptureSessionHolder;
import com.ralbetro.mca.GatewayLambda;
import java.time.LocalTime;
import java.util.List;
import results.ResultUtils;
import runtime.FunctionReferenceBase;
import runtime.Intrinsics;
import nd.m_2;
import kotlin.Unit;
import storage.AppStorage;
import text.IntegerParser;
import strings.StringUtils;
import workflow2.WorkflowRunState;

/**
 * A function-reference object: receiver is the object each action runs on, and b() is the single
 * entry point.
 */
public final class WorkflowActionFunction extends FunctionReferenceBase implements ValueSupplier {
    /**
     * Branch selector read by b(); it is final and set by both constructors.
     */
    public final int getHeight;

    /**
     * General constructor: forwards the reference metadata to the base class unchanged and keeps
     * kind separately for dispatch.
     */
    public WorkflowActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.getHeight = kind;
    }

    /**
     * Builds a zero-argument reference on a workspace view model and names it by kind; for
     * example, kind 2 gives the name retryWorkflowSchedule and the signature
     * retryWorkflowSchedule()V. The mapping matches branches 0–4 of b().
     */
    public WorkflowActionFunction(AgentWorkspaceViewModel agentWorkspaceViewModel, int kind) {
        super(0, agentWorkspaceViewModel, AgentWorkspaceViewModel.class, setMaxSize(kind), setMaxSize(kind) + "()V", 0, 0);
        this.getHeight = kind;
    }

    /**
     * Maps 1 to closeWorkflowSchedule, 2 to retryWorkflowSchedule, 3 to submitWorkflowSchedule and
     * 4 to deleteWorkflowSchedule. Any other value, 0 included, falls through every test to
     * createWorkflowTask.
     */
    private static String setMaxSize(int kind) {
        return kind != 1 ? kind != 2 ? kind != 3 ? kind != 4 ? "createWorkflowTask" : "deleteWorkflowSchedule" : "submitWorkflowSchedule" : "retryWorkflowSchedule" : "closeWorkflowSchedule";
    }

    /**
     * Runs the action chosen by getHeight and returns its result. The receiver is cast per branch,
     * so a kind paired with the wrong receiver type fails with ClassCastException.
     */
    @Override
    public final Object b() {
        int kind = this.getHeight;
        Object obj = null;
        switch (kind) {
            // Create a task from the launch screen. This does nothing unless a recipe is selected
            // and a preview exists that allows creation, while neither a preview load nor another
            // action is in progress.
            case 0: {
                WorkflowViewModel workflowViewModel = ((AgentWorkspaceViewModel) this.receiver).workflowLaunchViewModel;
                ChatStateHolder chatStateHolder = (ChatStateHolder) workflowViewModel.state;
                // The guards below use this one snapshot. The swap loops further down re-read the
                // holder, so each write builds on whatever value is current at that moment.
                AgentWorkflowLaunchUiState agentWorkflowLaunchUiState = (AgentWorkflowLaunchUiState) chatStateHolder.getValue();
                String recipeId = agentWorkflowLaunchUiState.selectedRecipeId;
                if (recipeId == null) {
                    return Unit.INSTANCE;
                }
                AgentWorkflowLaunchPreviewUi agentWorkflowLaunchPreviewUi = agentWorkflowLaunchUiState.preview;
                if (agentWorkflowLaunchPreviewUi == null || !agentWorkflowLaunchPreviewUi.canCreate || agentWorkflowLaunchUiState.loadingPreview || agentWorkflowLaunchUiState.busy) {
                    return Unit.INSTANCE;
                }
                // The view model's provider is itself a WorkflowActionFunction. Calling it yields
                // the model binding to run with, and null is treated as no usable model.
                AgentModelBinding agentModelBinding = (AgentModelBinding) ((WorkflowActionFunction) workflowViewModel.provider).b();
                Object value;
                // Without a model, version is bumped and an error with code
                // WORKFLOW_MODEL_UNAVAILABLE is written, with a message asking the user to choose
                // a model first. Nothing is launched.
                if (agentModelBinding == null) {
                    workflowViewModel.version++;
                    do {
                        value = chatStateHolder.getValue();
                    } while (!chatStateHolder.swap(value, AgentWorkflowLaunchUiState.copy((AgentWorkflowLaunchUiState) value, null, null, null, false, false, new AgentWorkflowErrorUi("WORKFLOW_MODEL_UNAVAILABLE", "没有可用模型；请先在首页选择模型。"), null, null, 197)));
                } else {
                    // With a model, the state is swapped first and the task launched after.
                    // BackgroundTask receives the snapshot the guards checked, not the swapped
                    // copy.
                    do {
                        value = chatStateHolder.getValue();
                    } while (!chatStateHolder.swap(value, AgentWorkflowLaunchUiState.copy((AgentWorkflowLaunchUiState) value, null, null, null, false, true, null, null, null, 143)));
                    CoroutineLauncher.launch((AppStorage) workflowViewModel.scope, null, null, new BackgroundTask(workflowViewModel, recipeId, agentWorkflowLaunchUiState, agentModelBinding, null, 10), 3);
                }
                return Unit.INSTANCE;
            }
            // Close: delegates entirely to resetState on the schedule view model.
            case 1:
                ((AgentWorkspaceViewModel) this.receiver).workflowScheduleViewModel.resetState();
                return Unit.INSTANCE;
            // Retry loading the schedule, but only when the view model is not busy, not already
            // loading, and has a recipe set.
            case 2: {
                WorkflowViewModel workflowViewModel2 = ((AgentWorkspaceViewModel) this.receiver).workflowScheduleViewModel;
                ChatStateHolder chatStateHolder2 = (ChatStateHolder) workflowViewModel2.state;
                AgentWorkflowScheduleUiState agentWorkflowScheduleUiState = (AgentWorkflowScheduleUiState) chatStateHolder2.getValue();
                if (!agentWorkflowScheduleUiState.busy && !agentWorkflowScheduleUiState.loading && agentWorkflowScheduleUiState.recipeId != null) {
                    Object value;
                    do {
                        value = chatStateHolder2.getValue();
                    } while (!chatStateHolder2.swap(value, AgentWorkflowScheduleUiState.copy((AgentWorkflowScheduleUiState) value, true, false, null, null, null, null, 375)));
                    // version is raised before launch and the new value is handed to
                    // StartupProbeCoroutine, so the launched work carries the version current when
                    // it started. For example, version 4 becomes 5 and the probe gets 5.
                    long requestVersion = workflowViewModel2.version + 1;
                    workflowViewModel2.version = requestVersion;
                    CoroutineLauncher.launch((AppStorage) workflowViewModel2.scope, null, null, new StartupProbeCoroutine(workflowViewModel2, requestVersion, null, 5), 3);
                }
                return Unit.INSTANCE;
            }
            // Submit the schedule draft. It is validated on the calling thread; an error is
            // written into the draft and the action stops, otherwise the state is updated and
            // GatewayLambda is launched to save it. This requires a recipe and a draft, with
            // neither busy nor loading set.
            case 3: {
                WorkflowViewModel workflowViewModel3 = ((AgentWorkspaceViewModel) this.receiver).workflowScheduleViewModel;
                ChatStateHolder chatStateHolder3 = (ChatStateHolder) workflowViewModel3.state;
                AgentWorkflowScheduleUiState agentWorkflowScheduleUiState2 = (AgentWorkflowScheduleUiState) chatStateHolder3.getValue();
                String recipeId = agentWorkflowScheduleUiState2.recipeId;
                if (recipeId != null) {
                    AgentWorkflowScheduleDraftUi agentWorkflowScheduleDraftUi = agentWorkflowScheduleUiState2.draft;
                    if (agentWorkflowScheduleDraftUi != null && !agentWorkflowScheduleUiState2.busy && !agentWorkflowScheduleUiState2.loading) {
                        ScheduleKind scheduleKind = agentWorkflowScheduleDraftUi.kind;
                        String error;
                        // A blank time zone is reported before the schedule kind is looked at.
                        if (StringUtils.isBlank(agentWorkflowScheduleDraftUi.zoneId)) {
                            error = "缺少时区，无法保存定时计划。";
                        } else {
                            // Ordinal 0 is validated as a repeat interval in minutes, and ordinals
                            // 1 and 2 as a clock time. Any other ordinal throws.
                            int ordinal = scheduleKind.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1 && ordinal != 2) {
                                    throw new androidx.media3.exoplayer.q0(false);
                                }
                                String timeText = agentWorkflowScheduleDraftUi.timeText;
                                Intrinsics.checkParameter("text", timeText);
                                LocalTime localTime;
                                parse: {
                                    Object parsed;
                                    try {
                                        // Expects H:mm or HH:mm
                                        List parts = StringUtils.split(StringUtils.trim(timeText).toString(), new char[]{':'}, 0, 6);
                                        // Anything other than two pieces around ':' is rejected as
                                        // not a time.
                                        if (parts.size() != 2) {
                                            localTime = null;
                                            break parse;
                                        }
                                        int length = ((String) parts.get(0)).length();
                                        // The hour piece must be one or two characters and the
                                        // minute piece exactly two. "9:05" and "09:05" pass, while
                                        // "9:5" and "123:00" do not.
                                        if (1 > length || length >= 3 || ((String) parts.get(1)).length() != 2) {
                                            localTime = null;
                                            break parse;
                                        }
                                        // Text that passes the length test can still be invalid:
                                        // "24:00" and "9:61" make LocalTime.of throw, and "ab:cd"
                                        // makes parseInt throw. The catch wraps the throwable with
                                        // ResultUtils.failure instead of letting it escape.
                                        parsed = LocalTime.of(Integer.parseInt((String) parts.get(0)), Integer.parseInt((String) parts.get(1)));
                                    } catch (Throwable throwable) {
                                        parsed = ResultUtils.failure(throwable);
                                    }
                                    localTime = (LocalTime) (parsed instanceof m_2 ? null : parsed);
                                }
                                // A null localTime means a shape check above rejected the text or
                                // parsing failed; both end in the time-format error.
                                if (localTime == null) {
                                    error = "时间需为 24 小时制 HH:mm。";
                                } else if (scheduleKind == ScheduleKind.WEEKLY && agentWorkflowScheduleDraftUi.weekdays.isEmpty()) {
                                    // Reached only for a weekly schedule with no weekdays chosen;
                                    // the other clock-time kind never checks weekdays.
                                    error = "请至少选择一天。";
                                } else {
                                    error = null;
                                }
                            } else {
                                // The trimmed text must parse to an Integer; a null from
                                // toIntOrNull means it did not.
                                Integer minutes = IntegerParser.toIntOrNull(StringUtils.trim(agentWorkflowScheduleDraftUi.everyMinutesText).toString());
                                if (minutes == null) {
                                    error = "间隔必须是整数分钟。";
                                } else {
                                    // The allowed range is 15 to 10080 inclusive: 14 and 10081 are
                                    // rejected, while 15 and 10080 pass.
                                    error = (15 > minutes.intValue() || minutes.intValue() >= 10081) ? "间隔需在 15–10080 分钟之间。" : null;
                                }
                            }
                        }
                        Object value;
                        // On error, the state is swapped to a copy whose draft carries the
                        // message, and no coroutine is launched.
                        if (error != null) {
                            do {
                                value = chatStateHolder3.getValue();
                            } while (!chatStateHolder3.swap(value, AgentWorkflowScheduleUiState.copy((AgentWorkflowScheduleUiState) value, false, false, null, AgentWorkflowScheduleDraftUi.copy$default(agentWorkflowScheduleDraftUi, null, null, null, null, false, error, 63), null, null, 447)));
                        } else {
                            // For a valid draft, the state is swapped first, then GatewayLambda
                            // saves recipeId with the draft snapshot validated above.
                            do {
                                value = chatStateHolder3.getValue();
                            } while (!chatStateHolder3.swap(value, AgentWorkflowScheduleUiState.copy((AgentWorkflowScheduleUiState) value, false, true, null, null, null, null, 111)));
                            CoroutineLauncher.launch((AppStorage) workflowViewModel3.scope, null, null, new GatewayLambda(workflowViewModel3, recipeId, agentWorkflowScheduleDraftUi, null, 27), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Delete the schedule. This runs only when a recipe is set, a schedule exists, and the
            // view model is neither busy nor loading. The state is swapped, then ResumableTask
            // runs as a launched block.
            case 4: {
                WorkflowViewModel workflowViewModel4 = ((AgentWorkspaceViewModel) this.receiver).workflowScheduleViewModel;
                ChatStateHolder chatStateHolder4 = (ChatStateHolder) workflowViewModel4.state;
                AgentWorkflowScheduleUiState agentWorkflowScheduleUiState3 = (AgentWorkflowScheduleUiState) chatStateHolder4.getValue();
                String recipeId = agentWorkflowScheduleUiState3.recipeId;
                if (recipeId != null && !agentWorkflowScheduleUiState3.busy && !agentWorkflowScheduleUiState3.loading && agentWorkflowScheduleUiState3.schedule != null) {
                    Object value;
                    do {
                        value = chatStateHolder4.getValue();
                    } while (!chatStateHolder4.swap(value, AgentWorkflowScheduleUiState.copy((AgentWorkflowScheduleUiState) value, false, true, null, null, null, null, 111)));
                    CoroutineLauncher.launch((AppStorage) workflowViewModel4.scope, null, null, new ResumableTask(workflowViewModel4, recipeId, null, 4).asBlock(), 3);
                }
                return Unit.INSTANCE;
            }
            // Re-selects whatever model the store currently reports, pushing it through select.
            case 5: {
                ModelSelector modelSelector = (ModelSelector) this.receiver;
                modelSelector.select(modelSelector.store.current());
                return Unit.INSTANCE;
            }
            // Builds a model binding for the selected model id by looking it up among the feed's
            // choices. It returns null when no choice matches or the choice's protocol mode is
            // NONE. Otherwise the binding copies provider, model, runtime, asset fingerprint,
            // protocol mode and display name from the choice.
            case 6: {
                ModelSelector modelSelector = (ModelSelector) this.receiver;
                List list = ((AgentModelFeed) modelSelector.answerState.getValue()).choices;
                AgentModelChoice agentModelChoice = ResultUtils.findModelChoice((String) modelSelector.selectedModel.state.getValue(), list);
                if (agentModelChoice != null) {
                    ProtocolMode protocolMode = agentModelChoice.protocolMode;
                    if (protocolMode != ProtocolMode.NONE) {
                        obj = new AgentModelBinding(agentModelChoice.providerId, agentModelChoice.modelId, agentModelChoice.runtime, agentModelChoice.assetFingerprint, protocolMode, agentModelChoice.displayName);
                    }
                }
                return obj;
            }
            // Content capture for a View. On API level R and later, a helper is first called on
            // the view. On Q and later, a non-null session for the view is wrapped together with
            // it in a ContentCaptureSessionHolder. Below Q, or without a session, the result is
            // null.
            case 7: {
                View view = (View) this.receiver;
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= Build.VERSION_CODES.R) {
                    androidx.core.content.a_2.h(view);
                }
                if (sdkInt >= Build.VERSION_CODES.Q) {
                    ContentCaptureSession contentCaptureSession = androidx.core.app.m_2.a(view);
                    if (contentCaptureSession != null) {
                        obj = new ContentCaptureSessionHolder(contentCaptureSession, view);
                    }
                }
                return obj;
            }
            // Cases 8 through 13 each swap MemoryManagementState for a copy of itself and differ
            // only in the final integer passed to copy. Each loops until swap accepts the copy
            // built from the value just read.
            case 8: {
                ChatStateHolder chatStateHolder6 = gh.c1_2.of(((MemoryStore) this.receiver).state);
                Object value;
                do {
                    value = chatStateHolder6.getValue();
                } while (!chatStateHolder6.swap(value, MemoryManagementState.copy((MemoryManagementState) value, false, null, null, null, null, false, false, false, null, 0, false, null, null, false, false, null, null, null, null, null, false, null, null, null, 16515071)));
                return Unit.INSTANCE;
            }
            case 9: {
                ChatStateHolder chatStateHolder7 = gh.c1_2.of(((MemoryStore) this.receiver).state);
                Object value;
                do {
                    value = chatStateHolder7.getValue();
                } while (!chatStateHolder7.swap(value, MemoryManagementState.copy((MemoryManagementState) value, false, null, null, null, null, false, false, false, null, 0, false, null, null, false, false, null, null, null, null, null, false, null, null, null, 14680063)));
                return Unit.INSTANCE;
            }
            case 10: {
                ChatStateHolder chatStateHolder8 = gh.c1_2.of(((MemoryStore) this.receiver).state);
                Object value;
                do {
                    value = chatStateHolder8.getValue();
                } while (!chatStateHolder8.swap(value, MemoryManagementState.copy((MemoryManagementState) value, false, null, null, null, null, false, false, false, null, 0, false, null, null, false, false, null, null, null, null, null, false, null, null, null, 16777207)));
                return Unit.INSTANCE;
            }
            case 11: {
                ChatStateHolder chatStateHolder9 = gh.c1_2.of(((MemoryStore) this.receiver).state);
                Object value;
                do {
                    value = chatStateHolder9.getValue();
                } while (!chatStateHolder9.swap(value, MemoryManagementState.copy((MemoryManagementState) value, false, null, null, null, null, false, false, false, null, 0, false, null, null, false, false, null, null, null, null, null, false, null, null, null, 16775167)));
                return Unit.INSTANCE;
            }
            case 12: {
                ChatStateHolder chatStateHolder10 = gh.c1_2.of(((MemoryStore) this.receiver).state);
                Object value;
                do {
                    value = chatStateHolder10.getValue();
                } while (!chatStateHolder10.swap(value, MemoryManagementState.copy((MemoryManagementState) value, false, null, null, null, null, false, false, false, null, 0, false, null, null, false, false, null, null, null, null, null, false, null, null, null, 16711679)));
                return Unit.INSTANCE;
            }
            case 13: {
                ChatStateHolder chatStateHolder11 = gh.c1_2.of(((MemoryStore) this.receiver).state);
                Object value;
                do {
                    value = chatStateHolder11.getValue();
                } while (!chatStateHolder11.swap(value, MemoryManagementState.copy((MemoryManagementState) value, false, null, null, null, null, false, false, false, null, 0, false, null, null, false, false, null, null, null, null, null, false, null, null, null, 12582911)));
                return Unit.INSTANCE;
            }
            case 14:
                // Cases 14 and 15 both answer whether the reporter's attempt was asked to stop.
                return ((AttemptReporter) this.receiver).cancelRequested();
            case 15:
                return ((AttemptReporter) this.receiver).cancelRequested();
            // Cases 16 through 19 follow the same read-copy-swap pattern on the WorkflowRunState
            // of a workflow2.WorkflowViewModel, again differing only in the final integer passed
            // to copy.
            case 16: {
                ChatStateHolder chatStateHolder12 = gh.c1_2.of(((workflow2.WorkflowViewModel) this.receiver).state);
                Object value;
                do {
                    value = chatStateHolder12.getValue();
                } while (!chatStateHolder12.swap(value, WorkflowRunState.copy((WorkflowRunState) value, false, null, null, null, false, null, null, false, null, null, null, null, 4087)));
                return Unit.INSTANCE;
            }
            case 17: {
                ChatStateHolder chatStateHolder13 = gh.c1_2.of(((workflow2.WorkflowViewModel) this.receiver).state);
                Object value;
                do {
                    value = chatStateHolder13.getValue();
                } while (!chatStateHolder13.swap(value, WorkflowRunState.copy((WorkflowRunState) value, false, null, null, null, false, null, null, false, null, null, null, null, 4031)));
                return Unit.INSTANCE;
            }
            case 18: {
                ChatStateHolder chatStateHolder14 = gh.c1_2.of(((workflow2.WorkflowViewModel) this.receiver).state);
                Object value;
                do {
                    value = chatStateHolder14.getValue();
                } while (!chatStateHolder14.swap(value, WorkflowRunState.copy((WorkflowRunState) value, false, null, null, null, false, null, null, false, null, null, null, null, 3583)));
                return Unit.INSTANCE;
            }
            case 19: {
                ChatStateHolder chatStateHolder15 = gh.c1_2.of(((workflow2.WorkflowViewModel) this.receiver).state);
                Object value;
                do {
                    value = chatStateHolder15.getValue();
                } while (!chatStateHolder15.swap(value, WorkflowRunState.copy((WorkflowRunState) value, false, null, null, null, false, null, null, false, null, null, null, null, 3071)));
                return Unit.INSTANCE;
            }
            // Cases 20 onward forward to one callback in the presenter's capabilities, ignore its
            // return value and answer Unit.
            case 20:
                ((ChatPresenter) this.receiver).capabilities.extra.callback.b();
                return Unit.INSTANCE;
            // Slots in primary and secondary are cast to ValueSupplier before b() is called on
            // them.
            case 21:
                ((ValueSupplier) ((ChatPresenter) this.receiver).capabilities.primary.first).b();
                return Unit.INSTANCE;
            case 22:
                ((ValueSupplier) ((ChatPresenter) this.receiver).capabilities.primary.second).b();
                return Unit.INSTANCE;
            case 23:
                ((ValueSupplier) ((ChatPresenter) this.receiver).capabilities.primary.third).b();
                return Unit.INSTANCE;
            case 24:
                ((ValueSupplier) ((ChatPresenter) this.receiver).capabilities.primary.fourth).b();
                return Unit.INSTANCE;
            case 25:
                ((ValueSupplier) ((ChatPresenter) this.receiver).capabilities.secondary.alpha).b();
                return Unit.INSTANCE;
            case 26:
                ((ValueSupplier) ((ChatPresenter) this.receiver).capabilities.secondary.beta).b();
                return Unit.INSTANCE;
            case 27:
                ((ValueSupplier) ((ChatPresenter) this.receiver).capabilities.secondary.gamma).b();
                return Unit.INSTANCE;
            case 28:
                ((ValueSupplier) ((ChatPresenter) this.receiver).capabilities.secondary.delta).b();
                return Unit.INSTANCE;
            // Every kind not listed, including negative values and values above 28, lands here and
            // calls tertiary.extra.
            default:
                ((ChatPresenter) this.receiver).capabilities.tertiary.extra.b();
                return Unit.INSTANCE;
        }
    }
}
