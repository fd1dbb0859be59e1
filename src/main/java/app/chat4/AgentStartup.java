package app.chat4;

import android.app.Application;

import app.inference.RuntimeManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import nd.LazyHolder;

/**
 * The agent side's startup container: it holds the application and the agent scope, and builds
 * each agent service once, on first use, through a {@link ServiceFactory} variant. Worked out
 * from its callers: ServiceFactory (which variant reads which provider and what it casts the
 * value to), AgentRunHandler and RunEventLauncher (the scope jobs are launched in),
 * StartContinuation / ReloadContinuation / ActionDispatcher2 (the startup load), CoroutineTask
 * (the skill catalog provider), ConnectionTask (agentRuntime) and AppComponentFactory (the
 * constructor's arguments).
 */
public final class AgentStartup {
    public final Application application;
    public final CoroutineScope scope;
    public final RuntimeManager modelRouter;
    public final Function0<?> scopeProvider;
    public final Object primaryCache;
    public final Object secondaryLookup;
    /** The live agent session; ServiceFactory variant 6 hands out its state as it is. */
    public final AgentSession agentSession;
    /** RunCoordinator (the foreground lease of the running agent). */
    public final Object runCoordinator;
    /** The same RunCoordinator; ServiceFactory variant 0 reads it under this name. */
    public final Object workflowStoreProvider;
    /** RunBinding: the stop action of the active run and its event launcher (variant 0). */
    public final Object runBinding;
    /** PackageStore under agent/toolpackages-v2 (variant 1). */
    public final Object jobStoreProvider;
    /** PackageVerifier (variant 2). */
    public final Object taskStoreProvider;
    /** ToolPackageManager over the package store and verifier (variant 3). */
    public final Object toolPackageManager;
    /** toolPackageManager under the name the tool package import service reads it by (l1_2's default kind). */
    public final Object lazyValue;
    /** The agent runtime, built once by createRuntime (variant 4). */
    public final Object agentRuntimeProvider;
    /** WorkflowProvider: recipes and stored workflow definitions (variant 7). */
    public final Object workflowProvider;
    /** WorkflowStore under agent/workflows (variant 9). */
    public final Object dataDirProvider;
    /** The agent/workflow dir (variant 10). */
    public final Object definitionStoreFileProvider;
    /** WorkflowRunStore in the workflow dir (variant 11). */
    public final Object workflowRunStore;
    /** AgentComponents: the Room database and files dir (variant 12). */
    public final Object agentModulesProvider;
    /** SkillInstaller under agent/skills (variant 13). */
    public final Object modelCatalogProvider;
    /** McpServerStore (variant 14). */
    public final Object mcpServerStore;
    /** The MCP run coordinator: binds granted MCP servers' tools into a run's catalog (variant 16). */
    public final Object mcpRunCoordinator;
    /**
     * A job under the agent scope's job, made on first use: app.chat3.ActionRunner kind 28 joins it to a settings
     * scope's context, so the coroutines of that scope end with the agent scope.
     */
    public final Object jobHolder;
    /**
     * Whether the agent's model list offers the cloud chat models, under the name LazyDependencies' engine
     * factory reads it by (com.ralbetro.mca.ActionCallback kind 0 hands it to ModelEngineState as
     * includeCloudModels). READING: no setting in the tree switches it, and ModelListCollector offers only
     * configured CHAT cloud records, so it is on.
     */
    public final boolean enabled = true;

    public AgentStartup(Application application, CoroutineScope scope, RuntimeManager modelRouter, Function0<?> scopeProvider, Object primaryCache, Object secondaryLookup) {
        ee.l_2.i("application", application);
        ee.l_2.i("scope", scope);
        ee.l_2.i("modelRouter", modelRouter);
        ee.l_2.i("scopeProvider", scopeProvider);
        this.application = application;
        this.scope = scope;
        this.modelRouter = modelRouter;
        this.scopeProvider = scopeProvider;
        this.primaryCache = primaryCache;
        this.secondaryLookup = secondaryLookup;
        this.agentSession = new AgentSession();
        // Each provider keeps its ServiceFactory variant; a variant that reads another provider
        // gets it through this instance, so the order of these lines does not matter.
        this.runCoordinator = nd.p_2.of(new ServiceFactory(this, 15));
        this.workflowStoreProvider = this.runCoordinator;
        this.runBinding = nd.p_2.of(new ServiceFactory(this, 0));
        this.jobStoreProvider = nd.p_2.of(new ServiceFactory(this, 1));
        this.taskStoreProvider = nd.p_2.of(new ServiceFactory(this, 2));
        this.toolPackageManager = nd.p_2.of(new ServiceFactory(this, 3));
        this.lazyValue = this.toolPackageManager;
        this.agentRuntimeProvider = nd.p_2.of(new ServiceFactory(this, 4));
        this.workflowProvider = nd.p_2.of(new ServiceFactory(this, 7));
        this.dataDirProvider = nd.p_2.of(new ServiceFactory(this, 9));
        this.definitionStoreFileProvider = nd.p_2.of(new ServiceFactory(this, 10));
        this.workflowRunStore = nd.p_2.of(new ServiceFactory(this, 11));
        this.agentModulesProvider = nd.p_2.of(new ServiceFactory(this, 12));
        this.modelCatalogProvider = nd.p_2.of(new ServiceFactory(this, 13));
        this.mcpServerStore = nd.p_2.of(new ServiceFactory(this, 14));
        this.mcpRunCoordinator = nd.p_2.of(new ServiceFactory(this, 16));
        this.jobHolder = nd.p_2.of(() -> kotlinx.coroutines.JobKt.Job(kotlinx.coroutines.JobKt.getJob(scope.getCoroutineContext())));
    }

    public final CoroutineScope getScope() {
        return this.scope;
    }

    public final dh.a0_2 getCoroutineScope() {
        return dh.a0_2.view(this.scope);
    }

    /**
     * The agent runtime (workflow.AgentService: ConnectionTask, RuntimeRegistry and SuspendJob use it
     * as one), built on first use.
     */
    public final workflow.AgentService getAgentRuntime() {
        return (workflow.AgentService) ((LazyHolder) this.agentRuntimeProvider).getValue();
    }

    /**
     * Builds the agent runtime (workflow.AgentService) over the container's parts: the components (Room
     * database and files dir), its transactions as the dispatcher, the agent scope, the run handler that
     * follows each run (AgentRunHandler kind 0), the workflow definitions (recipes of the workflow store,
     * then the stored definitions) and their dir, and the application for the runtime's storage. The
     * scope provider the factory hands in gives the local chat backend, whose request controller the
     * runtime's invoker stops (SuspendJob kind 14) and which stands as its process hosts.
     */
    public final Object createRuntime() {
        Object localChat = this.scopeProvider.invoke();
        workflow.AgentComponents components = (workflow.AgentComponents) ((LazyHolder) this.agentModulesProvider).getValue();
        app.bridge.ServiceAdapter transactions = new app.bridge.ServiceAdapter(components.getDatabase(), 0);
        app.workflow.WorkflowProvider workflows = (app.workflow.WorkflowProvider) ((LazyHolder) this.workflowProvider).getValue();
        return new workflow.AgentService(
                components,
                new com.ralbetro.mca.McaServiceHub((com.ralbetro.mca.McaApplication) this.application),
                new org.mozilla.gecko.process.r_2(localChat),
                transactions,
                new org.mozilla.gecko.process.r_2(this.modelRouter),
                this.scope,
                new AgentRunHandler(this, 0),
                new app.model.ModelRepository(false),
                new workflow4.SuspendJob(new adb.HostDelegate(localChat), null, null, 14),
                new workflow4.RoutingDefinitionProvider(new adb.HostDelegate(((LazyHolder) this.dataDirProvider).getValue()), workflows.definitions),
                (java.io.File) ((LazyHolder) this.definitionStoreFileProvider).getValue(),
                new app.prefs.WorkScheduler(this.application));
    }

    /**
     * Brings the agent up after a process start: opens the components (database and files), the
     * run coordinator and its binding, the tool packages and then the runtime, in that order, so
     * a run recovered by the runtime finds its lease and stop action in place.
     */
    public final Object reconcileOnStartup(Continuation<?> continuation) {
        ((LazyHolder) this.agentModulesProvider).getValue();
        ((LazyHolder) this.runCoordinator).getValue();
        ((LazyHolder) this.runBinding).getValue();
        ((LazyHolder) this.toolPackageManager).getValue();
        getAgentRuntime();
        return Unit.INSTANCE;
    }

    /** Runs reconcileOnStartup off the main thread (the stores read files and the database). */
    public static Object loadStartupSnapshot(AgentStartup startup, Continuation<?> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (coroutineScope, inner) -> startup.reconcileOnStartup(inner), (Continuation<Object>) continuation);
    }

    /** The agent session: its state starts empty and is set by the runtime. */
    public static final class AgentSession {
        public final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(null);

        public String toString() {
            return "AgentSession(state=" + this.state.getValue() + ")";
        }
    }
}
