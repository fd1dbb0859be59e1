/*
 * Packs many small, unrelated actions into one ValueSupplier: the kind fixed at construction
 * selects a branch of get, which casts receiver and argument to the types that branch needs and
 * runs it. Branches cover WorkManager cancellation and rescheduling, network and constraint
 * listener teardown, model unloading, a Compose slot-table search, a local API call and many UI
 * callbacks. An instance made with the two-argument constructor carries a private sentinel as
 * argument, and get checks for it before it looks at kind. Any Throwable a branch raises, checked
 * or not, leaves get as the same object.
 */
package com.ralbetro.mca;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import androidx.compose.runtime.MutableState;
import androidx.work.impl.WorkDatabase;
import controllers.ConstraintTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import app.agent4.AgentMcpUiItem;
import app.agent4.AgentMemorySpaceUiItem;
import app.agent4.AgentModelPickerUiState;
import app.agent4.AgentSkillUiItem;
import app.agent4.AgentTaskDetailUiState;
import app.agent4.AgentWorkspaceActions;
import app.agent4.AgentWorkspaceUiState;
import app.task.CollectionUtils;
import kotlin.collections.EmptyList;
import constraints.NetworkConstraints;
import constraints.SharedNetworkCallback;
import controllers.ConstraintController;
import controllers.ConstraintListener;
import core.Result;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import entities.TaskRecord;
import contextmenu.ContextMenuItem;
import contextmenu.ContextMenuSession;
import app.feedback.ui.HapticFeedbackHelper;
import focus.FocusHandle;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import geometry.OffsetMath;
import activitycompose.BackHandlerCallback;
import handlers.CallbackHolder;
import internal.Intrinsics;
import ee.ObjectRef;
import jobs.Jobs;
import layout.Coordinates;
import localapi.LocalApiError;
import app.localapi.LocalApiIdempotencyContext;
import localapi.LocalApiResponse;
import app.localapi.ConfigProvider;
import app.localapi.TuningJobCreateRequest;
import app.memory.MemoryManagementActions;
import app.memory.MemorySpaceRowUi;
import paths.SlotPaths;
import app.agent.ui2.ChatMode;
import repositories.TaskRepository;
import results.Results;
import androidx.room.RoomDatabase;
import runnables.TaskRunnable;
import app.video2.RunAttempt;
import screens.ScreenState;
import selection.SelectionLayout;
import app.skill.SkillZipEntry;
import skills.SkillZipRecord;
import slots.SlotGroups;
import slots.SlotReader;
import slots.SlotTable;
import tooling.CompositionInspector;
import tooling.InspectionResult;
import tooling.SlotLocation;
import unit.PackedOffset;
import work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.impl.Schedulers;
import workimpl.WorkManagerImpl;
import app.work.dao.WorkSpecQuery;

public final class WorkLoadQuery implements ValueSupplier {

    /**
     * Values 0 to 28 each have their own case; any other value runs the default task-selection
     * branch.
     */
    public final int kind;

    /**
     * Cast per kind to the object acted on; in the two-argument form it holds the callback.
     */
    public final Object receiver;

    /**
     * Second object for the branch, or the RUNS_CALLBACK sentinel, which get compares by identity.
     */
    public final Object argument;

    /** Marks the two-argument form: TuningPanel's buttons (kinds 5 to 11) each run the panel's callback. */
    private static final Object RUNS_CALLBACK = new Object();

    /**
     * kind is stored, but get returns before reading it, so any value gives the same behaviour.
     */
    public WorkLoadQuery(int kind, ValueSupplier callback) {
        this(kind, callback, RUNS_CALLBACK);
    }

    /**
     * Nothing is checked or cast here; a receiver or argument of the wrong type only fails as a
     * ClassCastException when get runs that kind.
     */
    public WorkLoadQuery(int i, Object obj, Object obj2) {

        this.kind = i;

        this.receiver = obj;

        this.argument = obj2;

    }

    /**
     * Returns Unit except for kinds 7 (a Boolean), 9 (a PackedOffset), 14 (the query's result), 16
     * (an InspectionResult), 17 (a LocalApiResponse) and 19 (a SkillZipRecord).
     */
    @Override

    public final Object get() {

        try {
            // The two-argument form's click runs the callback it holds, whatever its kind.
            if (this.argument == RUNS_CALLBACK) {
                ((ValueSupplier) this.receiver).invoke();
                return Unit.INSTANCE;
            }

            switch (this.kind) {

                case 0: {
                    CoroutineContext context = (CoroutineContext) this.receiver;
                    androidx.work.ListenableWorker worker = (ManagedModelImportWorker) this.argument;
                    // The context check runs before the worker's stop reason is read.
                    Jobs.ensureActive(context);
                    // -256 means the worker has not been asked to stop
                    if (worker.getStopReason() != -256) {
                        // Throwing CancellationException rather than another type lets coroutine
                        // code treat a stopped import as cancellation, not failure; the message is
                        // a fixed string.
                        throw new CancellationException("\u6a21\u578b\u5bfc\u5165\u5df2\u6682\u505c");
                    }
                    return Unit.INSTANCE;
                }

                case 1: {
                    QwenImage21WorkerService service = (QwenImage21WorkerService) this.receiver;
                    ActiveOperation operation = (ActiveOperation) this.argument;
                    try {
                        // Unloads in a fixed order: releaseNative, then clearLoaded, then the
                        // state set to UNLOADED, then completion reported with a result built from
                        // the request id.
                        QwenImageRuntime.releaseNative(service);
                        QwenImageRuntime.clearLoaded(service);
                        service.setState$app_release("UNLOADED");
                        OperationEvents.complete(service, operation, OperationEvents.resultBase(service, operation.requestId));
                    } catch (Throwable error) {
                        try {
                            OperationEvents.fail(service, operation, error);
                        } catch (Throwable failure) {
                            // If reporting the failure itself throws, finish still runs once
                            // before that second error propagates.
                            OperationEvents.finish(service, operation);
                            throw failure;
                        }
                    }
                    // Reached after success or after a reported failure, so the operation is
                    // finished exactly once whichever path ran.
                    OperationEvents.finish(service, operation);
                    return Unit.INSTANCE;
                }

                case 2: {
                    ((UnaryFunction) this.receiver).apply((ModelVersion) this.argument);
                    return Unit.INSTANCE;
                }

                case 3:
                    ((BackHandlerCallback) this.receiver).handler = (ValueSupplier) this.argument;
                    return Unit.INSTANCE;

                case 4:
                    ((CallbackHolder) this.receiver).callback = (BinaryFunction) this.argument;
                    return Unit.INSTANCE;

                case 5: {
                    BranchLambda listener = (BranchLambda) this.receiver;
                    ConnectivityManager manager = (ConnectivityManager) this.argument;
                    // The whole removal runs under SharedNetworkCallback.lock, so removal and the
                    // emptiness test form one step relative to other code holding the same lock.
                    synchronized (SharedNetworkCallback.lock) {
                        Map requests = SharedNetworkCallback.requests;
                        requests.remove(listener);
                        // The shared callback is unregistered whenever the map is empty after
                        // removal, and lastState and registered are cleared so the next
                        // registration starts with no cached state.
                        if (requests.isEmpty()) {
                            Logger.get().debug(NetworkConstraints.TAG, "NetworkRequestConstraintController unregister shared callback");
                            manager.unregisterNetworkCallback(SharedNetworkCallback.callback);
                            SharedNetworkCallback.lastState = null;
                            SharedNetworkCallback.registered = false;
                        }
                    }
                    return Unit.INSTANCE;
                }

                case 6: {
                    ConstraintController controller = (ConstraintController) this.receiver;
                    ConstraintListener listener = (ConstraintListener) this.argument;
                    ConstraintTracker tracker = controller.tracker;
                    synchronized (tracker.lock) {
                        // stopTracking runs only when this call actually removed the listener and
                        // left the collection empty, so removing the same listener twice does not
                        // stop tracking twice.
                        if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                            tracker.stopTracking();
                        }
                    }
                    return Unit.INSTANCE;
                }

                case 7: {
                    TaskRepository repository = (TaskRepository) this.receiver;
                    String id = (String) this.argument;
                    TaskRecord record = repository.dao.findById(id);
                    // Answers whether the task is marked CANCEL_REQUESTED; a missing record passes
                    // null to areEqual, and any other status compares unequal. The boolean is
                    // boxed as the supplier's result.
                    return Intrinsics.areEqual(record != null ? record.status : null, "CANCEL_REQUESTED");
                }

                case 8:
                    ((ObjectRef) this.receiver).element = ((ValueSupplier) this.argument).get();
                    return Unit.INSTANCE;

                case 9: {
                    // Coordinates are fetched from the supplier at call time, not when the
                    // instance was built, then mapped through positionOf, rounded to a long and
                    // wrapped.
                    long offset = OffsetMath.round(((SelectionLayout) this.receiver).positionOf((Coordinates) ((ValueSupplier) this.argument).get()));
                    return new PackedOffset(offset);
                }

                case 10: {
                    // LambdaDispatcher's text context menu builds it as (item, session): the item's onClick runs with the session.
                    ContextMenuItem item = (ContextMenuItem) this.receiver;
                    ContextMenuSession session = (ContextMenuSession) this.argument;
                    ((kotlin.jvm.functions.Function1) item.onClick).invoke(session);
                    return Unit.INSTANCE;
                }

                case 11: {
                    Context context = (Context) this.receiver;
                    TextClassification classification = (TextClassification) this.argument;
                    String text = classification.getText();
                    // The request code is the text's hashCode, or 0 when there is no text; text
                    // "ab" gives 97 × 31 + 98 = 3105. Classifications whose text and intent match
                    // share one PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras with
                    // the latest ones.
                    PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                            classification.getIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    // From API 34 the send carries an options bundle, and a CanceledException is
                    // logged and dropped; below that, send() can throw CanceledException, which
                    // leaves get unchanged through sneakyThrow.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        try {
                            activity.send(androidx.media3.exoplayer.e0_2.h(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException error) {
                            Log.e("TextClassification",
                                    "error sending pendingIntent: " + activity + " error: " + error);
                        }
                    } else {
                        activity.send();
                    }
                    return Unit.INSTANCE;
                }

                case 12: {
                    WorkManagerImpl workManager = (WorkManagerImpl) this.receiver;
                    UUID id = (UUID) this.argument;
                    RoomDatabase database = workManager.workDatabase;
                    Intrinsics.h("getWorkDatabase(...)", database);
                    androidx.media3.common.audio.j_2 cancelTask = new androidx.media3.common.audio.j_2(18, workManager, id);
                    // The cancel task runs inside one database transaction, and
                    // Schedulers.schedule runs only after it returns, so scheduling sees the
                    // committed state.
                    database.runInTransaction(new TaskRunnable(cancelTask, 26));
                    Schedulers.schedule(workManager.configuration, workManager.workDatabase, workManager.schedulers);
                    return Unit.INSTANCE;
                }

                case 13: {
                    // Unlike kind 12, the receiver here is the work name and the argument is the
                    // manager; swapping them fails the casts.
                    String name = (String) this.receiver;
                    WorkManagerImpl workManager = (WorkManagerImpl) this.argument;
                    Intrinsics.i("name", name);
                    WorkDatabase database = workManager.workDatabase;
                    Intrinsics.h("getWorkDatabase(...)", database);
                    androidx.media3.exoplayer.y0_2 cancelTask = new androidx.media3.exoplayer.y0_2(database, name, workManager, 8);
                    database.runInTransaction(new TaskRunnable(cancelTask, 26));
                    Schedulers.schedule(workManager.configuration, database, workManager.schedulers);
                    return Unit.INSTANCE;
                }

                case 14:
                    // Returns the query's own result computed against the given database.
                    return ((WorkSpecQuery) this.receiver).apply((WorkDatabase) this.argument);

                case 15: {
                    ScreenState state = (ScreenState) this.receiver;
                    ((MutableState) this.argument).setValue(state);
                    return Unit.INSTANCE;
                }

                case 16: {
                    CompositionInspector inspector = (CompositionInspector) this.receiver;
                    Object target = this.argument;
                    androidx.compose.runtime.l0_2 composition = inspector.composition;
                    SlotTable table = composition.c;
                    SlotReader reader = table.openReader();
                    SlotLocation location = null;
                    try {
                        search:
                        for (int group = 0; group < table.groupsSize; group++) {
                            if (reader.hasGroupData(group)) {
                                Object data = reader.groupData(group);
                                if (data == target || (data instanceof androidx.compose.runtime.c2_2
                                        ? ((androidx.compose.runtime.c2_2) data).a() : null) == target) {
                                    // A null slot index marks a match on the group's data rather
                                    // than on one of its slots.
                                    location = new SlotLocation(group, null);
                                    break search;
                                }
                            }
                            // the slots of a group run up to the anchor of the next group
                            int[] groups = reader.groups;
                            int start = SlotGroups.dataAnchor(group, groups);
                            int next = group + 1;
                            // Each group takes five ints in groups, the fifth being its data
                            // anchor, and the last group runs to slotsSize. If group 2 starts at
                            // 10 and groups[3 * 5 + 4] is 14, group 2 has slots 0 to 3.
                            int count = (next < reader.groupsSize ? groups[next * 5 + 4] : reader.slotsSize) - start;
                            for (int index = 0; index < count; index++) {
                                Object slot = reader.slot(group, index);
                                if (slot == target || (slot instanceof androidx.compose.runtime.c2_2
                                        ? ((androidx.compose.runtime.c2_2) slot).a() : null) == target) {
                                    location = new SlotLocation(group, index);
                                    break search;
                                }
                            }
                        }
                    } finally {
                        // The reader is closed even when reading a slot throws.
                        reader.close();
                    }
                    List list;
                    if (location != null) {
                        int group = location.group;
                        Integer slot = location.slot;
                        // The search reader is already closed, so building the path opens a second
                        // reader over the same table and closes it in turn.
                        SlotReader pathReader = table.openReader();
                        ArrayList path;
                        try {
                            path = SlotPaths.buildPath(pathReader, group, slot);
                        } finally {
                            pathReader.close();
                        }
                        list = CollectionUtils.plus(path, composition.K());
                    } else {
                        // No match yields an empty path, but the InspectionResult is still built
                        // with composition.C.
                        list = EmptyList.INSTANCE;
                    }
                    return new InspectionResult(list, composition.C);
                }

                case 17: {
                    TuningJobCreateRequest request = (TuningJobCreateRequest) this.receiver;
                    LocalApiIdempotencyContext context = (LocalApiIdempotencyContext) this.argument;
                    ConfigProvider runtime = ConfigProvider.INSTANCE;
                    workflow.McpRunCoordinator controlPlane = ConfigProvider.controlPlane;
                    LocalApiResponse response;
                    // Without an attached control plane the answer is a 503 with code
                    // control_plane_unavailable, and nothing is invoked.
                    if (controlPlane == null) {
                        response = new LocalApiError(503, "control_plane_unavailable",
                                "The app runtime control plane is not attached.", null, 24);
                    } else {
                        Object outcome;
                        // Every Throwable from the handler, including a failed cast of its result,
                        // is captured as a failure value instead of escaping.
                        try {
                            outcome = (LocalApiResponse) ((LocalApiHandler) controlPlane.getGrantIdsByRun())
                                    .invoke(context, new androidx.compose.runtime.g0_2(controlPlane, request, context, 4));
                        } catch (Throwable error) {
                            outcome = Results.createFailure(error);
                        }
                        // A captured failure becomes a 503 control_plane_failed whose text omits
                        // the original error, while a successful response passes through
                        // unchanged. Either way this branch returns a response and does not throw
                        // for handler errors.
                        response = (LocalApiResponse) (Result.exceptionOrNull(outcome) != null
                                ? new LocalApiError(503, "control_plane_failed",
                                "The app runtime control plane could not complete the request.", null, 24) : outcome);
                    }
                    return response;
                }

                case 18: {
                    MemoryManagementActions actions = (MemoryManagementActions) this.receiver;
                    MemorySpaceRowUi row = (MemorySpaceRowUi) this.argument;
                    // Only the row's spaceId reaches the selection callback.
                    actions.onSelectSpace.apply(row.spaceId);
                    return Unit.INSTANCE;
                }

                case 19: {
                    ZipPackageReader reader = (ZipPackageReader) this.receiver;
                    // The entry is the stream's java.util.zip.ZipEntry (size, crc, name; app.skill.SkillZipEntry has none of them).
                    java.util.zip.ZipEntry entry = (java.util.zip.ZipEntry) this.argument;
                    // Java evaluates arguments left to right, so readEntry runs before size and
                    // CRC are read; ZipEntry reports -1 for either while it is unknown, and that
                    // -1 is stored as is.
                    return new SkillZipRecord(reader.readEntry(entry), entry.getSize(), entry.getCrc(), entry.getName());
                }

                case 20: {
                    McaServiceHub hub = (McaServiceHub) this.receiver;
                    Intrinsics.i("attempt", ((RunAttempt) this.argument).attemptId);
                    // The video worker's reporter hub (kind 22, VideoWorkerStub) holds the client's worker callback as primary.
                    ImageWorkerCallback status = (ImageWorkerCallback) hub.primary;
                    try {
                        // Reports zero progress with status NONE and false; the failure value
                        // built in the catch is discarded.
                        status.onJobProgress(0L, 0L, "NONE", false);
                    } catch (Throwable error) {
                        Results.createFailure(error);
                    }
                    return Unit.INSTANCE;
                }

                case 21: {
                    HapticFeedbackHelper helper = (HapticFeedbackHelper) this.receiver;
                    AgentWorkspaceActions actions = (AgentWorkspaceActions) this.argument;
                    // Haptic feedback fires before the dismiss callback.
                    helper.perform();
                    actions.onDismiss.get();
                    return Unit.INSTANCE;
                }

                case 22: {
                    AgentWorkspaceActions actions = (AgentWorkspaceActions) this.receiver;
                    // The picker's open flag is the workspace state's (AgentModelPickerUiState has none).
                    AgentWorkspaceUiState state = (AgentWorkspaceUiState) this.argument;
                    // Toggles the picker: a closed picker is opened and an open one is dismissed.
                    if (!state.modelPickerOpen) {
                        actions.onOpenModelPicker.invoke();
                    } else {
                        actions.onDismissModelPicker.invoke();
                    }
                    return Unit.INSTANCE;
                }

                case 23: {
                    FocusHandle handle = (FocusHandle) this.receiver;
                    ((MutableState) this.argument).setValue(Boolean.FALSE);
                    FocusHandle.release(handle);
                    return Unit.INSTANCE;
                }

                case 24: {
                    AgentWorkspaceActions actions = (AgentWorkspaceActions) this.receiver;
                    AgentMcpUiItem item = (AgentMcpUiItem) this.argument;
                    // Passes only the item's serverId to onRequestMcpRemove.
                    actions.onRequestMcpRemove.invoke(item.serverId);
                    return Unit.INSTANCE;
                }

                case 25: {
                    AgentWorkspaceActions actions = (AgentWorkspaceActions) this.receiver;
                    AgentMemorySpaceUiItem item = (AgentMemorySpaceUiItem) this.argument;
                    actions.settings.onSelectMemorySpace.apply(item.spaceId);
                    return Unit.INSTANCE;
                }

                case 26: {
                    AgentWorkspaceActions actions = (AgentWorkspaceActions) this.receiver;
                    AgentSkillUiItem item = (AgentSkillUiItem) this.argument;
                    actions.onSkillItemClick.apply(item.id);
                    return Unit.INSTANCE;
                }

                case 27: {
                    ((UnaryFunction) this.receiver).apply((ChatMode) this.argument);
                    return Unit.INSTANCE;
                }

                case 28: {
                    Context context = (Context) this.receiver;
                    String answer = (String) this.argument;
                    try {
                        // Builds a plain-text SEND intent and shows a chooser with a fixed title.
                        // Any exception while starting it is caught and dropped, so the share
                        // fails silently and Unit is returned.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", answer);
                        context.startActivity(Intent.createChooser(intent, "\u5206\u4eab\u56de\u7b54"));
                    } catch (Throwable error) {
                        Results.createFailure(error);
                    }
                    return Unit.INSTANCE;
                }

                default: {
                    // Every kind outside 0 to 28 lands here and selects the task by its id.
                    AgentWorkspaceActions actions = (AgentWorkspaceActions) this.receiver;
                    AgentTaskDetailUiState state = (AgentTaskDetailUiState) this.argument;
                    actions.onTaskSelected.apply(state.taskId);
                    return Unit.INSTANCE;
                }

            }

        } catch (Throwable thrown) {
            // sneakyThrow rethrows the caught object itself; the throw keyword only satisfies
            // Java's flow analysis, since the call never returns.
            throw sneakyThrow(thrown);
        }

    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime and never fails. With T inferred as RuntimeException
        // at the call site, Java requires no throws clause, so checked exceptions pass through
        // unwrapped.
        throw (T) thrown;
    }

}
