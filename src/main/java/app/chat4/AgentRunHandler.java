/*
 * Handles two kinds of input for an agent startup object, chosen by the class id given at
 * construction. Id 0 takes an agent run update and, under the run coordinator's lock, reconciles
 * its lease, pending token and state. Any other id takes an Intent and turns a well-formed
 * stop-run action into a stop job for the currently bound run. Both branches hand follow-up work
 * to a suspend job launched on a startup scope and return Unit. In the update branch, the
 * callbacks collected under the lock are examined only after the lock is released.
 */
package app.chat4;

import ah.Charsets;
import ah.StringUtils;
import agent.AgentRetryability;
import agent.AgentRun;
import agent.AgentRunState;
import agent.AgentValidation;
import agent.ErrorCategory;
import android.content.Intent;
import android.util.Log;
import app.callbacks.UnaryFunction;
import app.recovery2.ActionRejectReason;
import app.recovery2.DecodedAction;
import app.recovery2.LeaseUnavailable;
import app.recovery2.RejectedAction;
import app.recovery2.RetainedRun;
import app.recovery2.RunBinding;
import app.recovery2.RunCoordinator;
import app.recovery2.RunToken;
import app.recovery2.StopOutcome;
import app.task.CollectionUtils;
import app.ui.compose.CoroutineLauncher;
import ee.Intrinsics;
import nd.LazyHolder;
import kotlin.Unit;
import workflow4.SuspendJob;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class AgentRunHandler implements UnaryFunction {
    /**
     * Selects the branch in invoke: 0 for run updates, and any other value for intents.
     */
    public final int $classId;
    public final AgentStartup this$0;

    public AgentRunHandler(AgentStartup agentStartup, int classId) {
        this.$classId = classId;
        this.this$0 = agentStartup;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$classId) {
            case 0: {
                AgentStartup agentStartup = this.this$0;
                AgentRun agentRun = (AgentRun) obj;
                Intrinsics.requireParameter("run", agentRun);
                RunCoordinator runCoordinator = (RunCoordinator) ((LazyHolder) agentStartup.runCoordinator).getValue();
                AgentRunState state = agentRun.state;
                Intrinsics.requireParameter("state", state);
                // Built from the run's id and epoch. It is compared with the coordinator's pending
                // token, and it becomes the new pending token while the run is active.
                RunToken token = new RunToken(agentRun.runId, agentRun.epoch);
                Iterable events;
                // pendingRun, lease, state and activeRun are read and written only inside this
                // lock here. releaseRun and acquireRun are handed invocations so that whatever
                // they add is inspected after the lock is left.
                synchronized (runCoordinator.lock) {
                    RunToken runToken = runCoordinator.pendingRun;
                    ArrayList invocations = new ArrayList();
                    boolean tokensMatch = Intrinsics.areEqual(runToken, token);
                    // While a lease is held, an update for the pending token keeps it only in
                    // states whose ordinal is 1, 5 or 6. Any other state of that run, or an update
                    // for a different token, releases the lease first.
                    if (runCoordinator.lease != null) {
                        if (tokensMatch) {
                            int ordinal = state.ordinal();
                            if (ordinal != 1 && ordinal != 5 && ordinal != 6) {
                                runCoordinator.releaseRun(invocations);
                            }
                        } else {
                            runCoordinator.releaseRun(invocations);
                        }
                    }
                    // An inactive run clears pendingRun, so the next update is compared against
                    // null, never matches, and releases any lease still held.
                    runCoordinator.pendingRun = state.isActive() ? token : null;
                    runCoordinator.state = state;
                    // lease is read again here, after any release above, so a RUNNING update can
                    // acquire a fresh lease in the same pass.
                    if (runCoordinator.lease == null && state == AgentRunState.RUNNING) {
                        runCoordinator.acquireRun(token, invocations);
                    } else if (runCoordinator.lease != null && (state == AgentRunState.PAUSING || state == AgentRunState.STOPPING)) {
                        RunToken retainToken = runCoordinator.activeRun;
                        invocations.add(new RetainedRun(retainToken != null ? retainToken : token));
                    }
                    events = CollectionUtils.toList(invocations);
                }
                List<LeaseUnavailable> unavailable = new ArrayList<>();
                for (Object callback : events) {
                    if (callback instanceof LeaseUnavailable) {
                        unavailable.add((LeaseUnavailable) callback);
                    }
                }
                // However many lease-unavailable callbacks were collected, at most one SuspendJob
                // with code 6 is launched for this run.
                LeaseUnavailable first = (LeaseUnavailable) CollectionUtils.firstOrNull(unavailable);
                if (first != null) {
                    CoroutineLauncher.launch(agentStartup.getScope(), null, null, new SuspendJob(agentStartup, agentRun, null, 6), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                AgentStartup agentStartup = this.this$0;
                Intent intent = (Intent) obj;
                Intrinsics.requireParameter("intent", intent);
                RunBinding runBinding = (RunBinding) ((LazyHolder) agentStartup.runBinding).getValue();
                Object action;
                // Any action other than the stop-run action is rejected as malformed without
                // reading its extras.
                if (!Intrinsics.areEqual(intent.getAction(), "com.ralbetro.mca.agent.action.STOP_RUN")) {
                    ActionRejectReason reason = ActionRejectReason.MALFORMED_ACTION;
                    action = new RejectedAction();
                } else {
                    String runId = intent.getStringExtra("com.ralbetro.mca.agent.extra.RUN_ID");
                    // A missing epoch extra becomes null. The -1 default applies only when the
                    // extra exists but holds no long, and the positive check below then rejects
                    // it.
                    Long epoch = intent.hasExtra("com.ralbetro.mca.agent.extra.RUN_EPOCH")
                            ? Long.valueOf(intent.getLongExtra("com.ralbetro.mca.agent.extra.RUN_EPOCH", -1L))
                            : null;
                    // A stop decodes only with a non-blank run id that passes isValidRunId and an
                    // epoch of at least 1. For example, epoch 0 or a blank id yields a
                    // RejectedAction.
                    if (runId != null && !StringUtils.isBlank(runId) && AgentValidation.isValidRunId(runId) && epoch != null && epoch > 0L) {
                        action = new DecodedAction(new RunToken(runId, epoch));
                    } else {
                        ActionRejectReason reason = ActionRejectReason.MALFORMED_ACTION;
                        action = new RejectedAction();
                    }
                }
                if (action instanceof RejectedAction) {
                    // Malformed stop request: nothing to do.
                } else if (!(action instanceof DecodedAction)) {
                    throw new androidx.media3.exoplayer.q0(false);
                } else {
                    RunToken runToken = ((DecodedAction) action).action;
                    String runId = runToken.runId;
                    RunToken activeToken = (RunToken) runBinding.source.current();
                    // Both run id and epoch must match the bound token. With r1 at epoch 4 bound,
                    // a stop for r1 at epoch 3 is ignored, as is any stop when nothing is bound.
                    if (activeToken == null || !Intrinsics.areEqual(activeToken.runId, runId) || activeToken.epoch != runToken.epoch) {
                        // The request does not target the current run: ignored.
                    } else {
                        try {
                            // The stop job runs on the bound handle's startup object, which need
                            // not be the one this handler was built with.
                            AgentStartup target = runBinding.handle.agentStartup;
                            CoroutineLauncher.launch(target.getScope(), null, null, new SuspendJob(target, runToken, null, 5), 3);
                            StopOutcome outcome = StopOutcome.ACCEPTED;
                        } catch (Throwable throwable) {
                            ErrorCategory category = ErrorCategory.MODEL;
                            AgentRetryability never = AgentRetryability.NEVER;
                            String msg = "agent_stop_callback_failed:" + throwable.getClass().getSimpleName();
                            Intrinsics.requireParameter("correlationId", runId);
                            AgentValidation.requireNotBlank("INTERNAL_UNEXPECTED", "error code");
                            // Requires an upper-case letter followed by 1 to 63 upper-case
                            // letters, digits or underscores, so the code has 2 to 64 characters
                            // in all.
                            Pattern pattern = Pattern.compile("^[A-Z][A-Z0-9_]{1,63}$");
                            Intrinsics.requireValue("compile(...)", pattern);
                            if (!pattern.matcher("INTERNAL_UNEXPECTED").matches()) {
                                throw new IllegalArgumentException("error code must be UPPER_SNAKE_CASE");
                            }
                            AgentValidation.requireNotBlank("Agent 停止操作未能交给任务负责人，任务状态未改变。", "safeMessage");
                            AgentValidation.requireNotBlank(runId, "correlationId");
                            // The limit counts UTF-8 bytes, not characters, so each non-ASCII
                            // character uses more than one byte of the 2048.
                            byte[] bytes = "Agent 停止操作未能交给任务负责人，任务状态未改变。".getBytes(Charsets.UTF_8);
                            Intrinsics.requireValue("getBytes(...)", bytes);
                            if (bytes.length > 2048) {
                                throw new IllegalArgumentException("safeMessage exceeds 2 KiB");
                            }
                            // Logs the throwable's simple class name with the run id as
                            // correlation id, together with the stack trace.
                            Log.e("AgentRunHandler", msg + " correlationId=" + runId, throwable);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
