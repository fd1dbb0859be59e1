/*
 * Backs the workflow run port and the event streamer over a WorkflowStore. Each port method hands
 * a task object to CoroutineLauncher.withContext on the blocking IO dispatcher. The static helpers
 * build a new local-only recipe with the default checks, build a rejected run receipt, and map
 * stored recipe records and run history entries to the list-item and run types. Ids come from
 * idSupplier, times from timeSource and update labels from mapper, all fixed in the constructor.
 */
package app.importer;

import agent.AgentModelBinding;
import agent.NetworkPolicy;
import app.agent4.AgentWorkflowRecipeItem;
import app.agent4.LoadContinuation;
import app.agent4.RunContinuationState;
import app.agent4.RunEventStreamer;
import app.agent4.WorkflowIdLambda;
import app.agent4.WorkflowLaunchContinuation;
import app.agent4.WorkflowRunPort;
import app.bridge2.BackgroundTaskLambda;
import app.bridge2.ExecuteLambda;
import app.bridge2.ProviderThunk;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.chat4.ServiceFactory;
import app.localapi.Utils;
import app.recovery2.PayloadHolder;
import app.task.EmptyItems;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.IoDispatcher;
import app.ui.compose.IoDispatchers;
import coroutines.ContinuationHandle;
import coroutinesupport.ContinuationFrame;
import format.HashUtils;
import runtime.NullChecks;
import scheduling.BlockingIoScheduler;
import scheduling.SharedScheduler;
import strings.Prefixes;
import text.IntegerParser;
import text.StringUtils;
import workflow2.ReceiptStatus;
import workflow2.RunStatus;
import workflow2.RunTrigger;
import workflow2.WorkflowRunReceipt;
import workflow4.AgentWorkflowRecipe;
import workflow4.ApprovalPolicy;
import workflow4.ModelPolicy;
import workflow4.ReadOnlyTools;
import workflow4.RunConfig;
import workflow4.StepCheck;
import workflow4.WorkflowConfig;
import workflow4.WorkflowRecipeRecord;
import workflow4.WorkflowRunHistoryEntry;
import workflow4.WorkflowStep;
import workflow4.WorkflowStore;

import java.util.List;
import java.util.Map;

public final class WorkflowRegistry implements WorkflowRunPort, RunEventStreamer {
    /** Compose's stability marker for this class, read by PageContentComposable (as ToolPackageManager.$stable). */
    public static final int $stable = 0;

    /**
     * Shared by every recipe createWorkflow builds, with one step per check in this order: goal,
     * tools, network, approval, model.
     */
    public static final List defaultChecks;
    /**
     * Every port method below runs its work on this dispatcher.
     */
    public final IoDispatcher dispatcher;
    /**
     * Turns a record's updatedAtMillis into the label that toSummary shows.
     */
    public final UnaryFunction mapper;
    public final org.mozilla.gecko.process.r_2 processRunner;
    /** The recipe launcher (PayloadHolder.launchWorkflow over the store, the task service and an id source); startStream hands it the launch (SuspendTaskRunner kind 2). */
    public final PayloadHolder logger;
    public final ServiceFactory policy;
    public final WorkflowConfig config;
    public final WorkflowStore store;
    /**
     * Supplies run ids and the part after "wf-" in new recipe ids; createRecipe casts its value to
     * String.
     */
    public final ValueSupplier idSupplier;
    /**
     * The clock read by createRecipe; its value must be a Number.
     */
    public final ValueSupplier timeSource;
    static {
        defaultChecks = SharedHelpers.listOfElements(new WorkflowStep[]{
                new WorkflowStep("goal", StepCheck.GOAL_BOUNDED, "任务目标检查", null),
        new WorkflowStep("tools", StepCheck.TOOLS_READ_ONLY, "只读工具检查", null),
        new WorkflowStep("network", StepCheck.NETWORK_LOCAL_ONLY, "本地模式检查", null),
        new WorkflowStep("approval", StepCheck.APPROVAL_STANDARD, "单次审批检查", null),
        new WorkflowStep("model", StepCheck.MODEL_BOUND, "模型检查", null)});
    }

    /**
     * Only the store, launcher, runner, config and policy come from the caller. The dispatcher,
     * clock, id source and label mapper are fixed here.
     */
    public WorkflowRegistry(WorkflowStore workflowStore, PayloadHolder processLogger, org.mozilla.gecko.process.r_2 processRunner, WorkflowConfig workflowConfig, ServiceFactory servicePolicy) {
        SharedScheduler defaultScheduler = IoDispatchers.DEFAULT;
        BlockingIoScheduler ioDispatcher = BlockingIoScheduler.INSTANCE;
        TimeMillisReference timeReference = TimeMillisReference.CURRENT_TIME_MILLIS;
        ProviderThunk referenceBase = new ProviderThunk(1);
        UpdatedLabelFormatter labelFormatter = UpdatedLabelFormatter.DEFAULT_UPDATED_LABEL;
        NullChecks.checkNotNullParameter("store", workflowStore);
        NullChecks.checkNotNullParameter("ioDispatcher", ioDispatcher);
        this.store = workflowStore;
        this.logger = processLogger;
        this.dispatcher = ioDispatcher;
        this.timeSource = de.Adapt.valueSupplier(timeReference);
        this.idSupplier = referenceBase;
        this.mapper = de.Adapt.unary(labelFormatter);
        this.processRunner = processRunner;
        this.config = workflowConfig;
        this.policy = servicePolicy;
    }

    /**
     * Builds a version 1 recipe with a "wf-" id from idSupplier, the given title and goal
     * template, an empty string field, empty item lists, local-only networking, standard approval,
     * the read-only tool keys and defaultChecks. The recipe is returned, not stored.
     */
    public static final AgentWorkflowRecipe createWorkflow(WorkflowRegistry registry, String title, String goalTemplate) {

        ApprovalPolicy approvalPolicy = ApprovalPolicy.STANDARD;
        Object identifierPattern = AgentWorkflowRecipe.IDENTIFIER_PATTERN;
        String id = Prefixes.join("wf-", registry.idSupplier.get());
        NetworkPolicy networkPolicy = NetworkPolicy.LOCAL_ONLY;
        List emptyItems = EmptyItems.INSTANCE;
        ModelPolicy modelPolicy = new ModelPolicy(networkPolicy, emptyItems);
        List readOnlyKeys = ReadOnlyTools.readOnlyKeys;
        List checks = WorkflowRegistry.defaultChecks;
        return new AgentWorkflowRecipe(id, 1L, title, goalTemplate, "", emptyItems, modelPolicy, approvalPolicy, readOnlyKeys, checks, 1);
    }

    /**
     * Builds a REJECTED run receipt that carries the given error code and message and a fresh run
     * id. The definition id is "recipe-" plus recipeId, so "abc" gives "recipe-abc".
     */
    public static final WorkflowRunReceipt createRecipe(WorkflowRegistry registry, String recipeId, long version, String errorCode, String errorMessage) {
        String runId = (String) registry.idSupplier.get();
        String definitionId = Utils.concatTwo("recipe-", recipeId);
        // Versions below 1 are stored as 1, so 0 or -5 both become 1.
        if (version < 1L) {
            version = 1L;
        }
        RunTrigger runTrigger = RunTrigger.MANUAL;
        ReceiptStatus receiptStatus = ReceiptStatus.REJECTED;
        long l = ((Number) registry.timeSource.get()).longValue();
        // A clock reading below 1 is clamped to 1, so the receipt never carries a zero or negative
        // time.
        if (l < 1L) {
            l = 1L;
        }
        return new WorkflowRunReceipt(runId, definitionId, version, null, receiptStatus, errorCode, errorMessage, l);
    }


    public static final AgentWorkflowRecipeItem toSummary(WorkflowRegistry registry, WorkflowRecipeRecord record) {
        AgentWorkflowRecipe agentWorkflowRecipe = record.recipe;
        String id = agentWorkflowRecipe.id;
        String string2 = agentWorkflowRecipe.title;
        String string3 = agentWorkflowRecipe.goalTemplate;
        String string4 = HashUtils.versionLabel(agentWorkflowRecipe.version, "v");
        // The record's time is boxed to a Long before the mapper formats it; the version label
        // comes from HashUtils.versionLabel with prefix "v".
        String string = (String) registry.mapper.invoke(record.updatedAtMillis);
        return new AgentWorkflowRecipeItem(id, string2, string3, string4, string);
    }

    public static final workflow2.WorkflowRunHistoryEntry toRun(WorkflowRegistry registry, WorkflowRunHistoryEntry workflowRunHistoryEntry) {
        String runId = workflowRunHistoryEntry.runId;
        String definitionId = workflowRunHistoryEntry.definitionId;
        NullChecks.checkNotNullParameter("definitionId", definitionId);
        // The id is rebuilt only when it starts with "recipe-" and the rest is not blank.
        // "recipe-abc" yields "recipe-abc" again, while "recipe-  " or "run-7" keep the original
        // id.
        String suffix = StringUtils.removePrefix("recipe-", definitionId);
        boolean bl = IntegerParser.startsWith(definitionId, "recipe-", false);
        String slug = null;
        if (!bl) {
            suffix = null;
        }
        if (suffix != null && !StringUtils.isBlank(suffix)) {
            slug = suffix;
        }
        String normalizedId;
        if (slug == null || (normalizedId = "recipe-".concat(slug)) == null) {
            normalizedId = definitionId;
        }
        long version = workflowRunHistoryEntry.version;
        // Only a SCHEDULE trigger stays SCHEDULE; every other trigger becomes MANUAL.
        RunTrigger runTrigger = workflowRunHistoryEntry.trigger == RunConfig.SCHEDULE ? RunTrigger.SCHEDULE : RunTrigger.MANUAL;
        Long slotMillis = workflowRunHistoryEntry.slotMillis;
        long startedAtMillis = workflowRunHistoryEntry.startedAtMillis;
        Long finishedAtMillis = workflowRunHistoryEntry.finishedAtMillis;
        // Maps by the ordinal of the source status: 0 to STARTED, 1 to COMPLETED, 2 to FAILED, 3
        // to REJECTED, and any other ordinal throws. Reordering or extending that enum changes or
        // breaks this mapping.
        int n = workflowRunHistoryEntry.status.ordinal();
        RunStatus runStatus;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) throw new androidx.media3.exoplayer.q0(false);
                    runStatus = RunStatus.REJECTED;
                } else {
                    runStatus = RunStatus.FAILED;
                }
            } else {
                runStatus = RunStatus.COMPLETED;
            }
        } else {
            runStatus = RunStatus.STARTED;
        }
        String errorCode = workflowRunHistoryEntry.errorCode;
        return new workflow2.WorkflowRunHistoryEntry(runId, normalizedId, version, runTrigger, slotMillis, startedAtMillis, finishedAtMillis, runStatus, errorCode);
    }

    @Override
    public final Object execute(ud.c_2 continuation) {
        // Runs ExecuteLambda kind 2 for this registry on the IO dispatcher through withContext.
        return CoroutineLauncher.withContext(this.dispatcher, new ExecuteLambda(this, null, 2), continuation);
    }

    @Override
    public final Object startStream(String string, Map map, AgentModelBinding agentModelBinding, kotlin.coroutines.Continuation<? super Object> workflowLaunchContinuation) {
        // Passes the string, the map and the model binding to SuspendTaskRunner kind 2 on the IO
        // dispatcher.
        return CoroutineLauncher.withContext(this.dispatcher, new SuspendTaskRunner(this, string, map, agentModelBinding, null, 2), workflowLaunchContinuation);
    }

    @Override
    public final Object pollRun(int n, kotlin.coroutines.Continuation<? super Object> continuation) {
        // Hands the int argument to MultiStateContinuation kind 0.
        return CoroutineLauncher.withContext(this.dispatcher, new MultiStateContinuation(this, n, null, 0), continuation);
    }

    @Override
    public final Object unavailableRun(String string, long l, WorkflowIdLambda continuation) {
        // Hands the id and the long value to WorkflowRunAction kind 0.
        return CoroutineLauncher.withContext(this.dispatcher, new WorkflowRunAction(this, string, l, null, 0), continuation);
    }


    @Override
    public final Object continueStream(String workflowId, Map map, AgentModelBinding modelBinding, kotlin.coroutines.Continuation<? super Object> callback) {
        // Same shape as startStream but uses AgentSuspendTask kind 0, so continuing a stream and
        // starting one go through separate task types.
        return CoroutineLauncher.withContext(this.dispatcher, new AgentSuspendTask(this, workflowId, map, modelBinding, null, 0), callback);
    }

    @Override
    public final Object resume(String string, String string2, ud.c_2 runContinuationState) {
        // Passes both strings and this registry to BackgroundTaskLambda kind 3 as plain Objects.
        // Their order matters, because swapping them would still compile.
        return CoroutineLauncher.withContext(this.dispatcher, new BackgroundTaskLambda((Object) string, (Object) string2, (Object) this, (ContinuationHandle) null, 3), runContinuationState);
    }
}
