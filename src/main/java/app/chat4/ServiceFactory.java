/*
 * Builds agent services on demand for an AgentStartup: each instance is a ValueSupplier whose
 * variant number picks what get() constructs. Several branches read other services through the
 * startup's LazyHolder providers. Variant 3 hands the tool package manager a fresh variant-8
 * factory, and variant 7 reads and validates the on-disk workflow definition store before
 * returning a WorkflowProvider. Every Throwable, including checked IOExceptions from file
 * canonicalization, leaves get() unchanged through sneakyThrow.
 */
package app.chat4;

import android.content.Context;

import com.ralbetro.mca.DatabaseProvider;
import com.ralbetro.mca.McaRoomDatabase;
import com.ralbetro.mca.RuntimeStore;
import com.ralbetro.mca.DefinitionRegistry;

import java.io.File;
import java.nio.charset.Charset;
import java.util.AbstractMap;
import java.util.LinkedHashMap;

import app.callbacks.ValueSupplier;
import app.chat3.ApprovalWait;
import app.checks.NullChecks;
import app.core.FailedResult;
import nd.LazyHolder;
import app.core.UnitValue;
import app.ui.compose.CoroutineLauncher;
import coroutines.DispatcherRegistry;
import app.errors.StoreErrors;
import app.io.FileIO;
import app.mcp.McpCallback;
import mcp.McpServerStore;
import app.recovery2.RunBinding;
import app.recovery2.RunCoordinator;
import app.recipes.RecipeSource;
import app.download.ActionHandler;
import app.results.ResultUtils;
import scheduling.IoScheduler;
import app.scheduling.SchedulerDispatcher;
import app.bridge2.SkillManager;
import app.skill.SkillInstaller;
import workflow.AgentComponents;
import app.strings.StringConcat;
import agent.lease.McaAgentSupport;
import app.task.EmptyMap;
import text.TextCharsets;
import app.workflow.WorkflowDefinition;
import app.workflow.WorkflowProvider;
import app.workflow.WorkflowRunStore;
import workflow4.WorkflowStore;
import app.workflow.WorkflowStoreException;

import org.json.JSONArray;
import org.json.JSONObject;

import app.elrevo.PackageReader;
import app.elrevo.PackageStore;
import app.elrevo.PackageVerifier;
import app.elrevo.Sha256Patterns;
import app.elrevo.ToolPackageManager;

public final class ServiceFactory implements ValueSupplier {
    /**
     * Picks the branch in get(); see the default branch for unlisted values.
     */
    public final int variant;
    /**
     * Startup whose application, providers and coroutine scope the branches draw on.
     */
    public final AgentStartup context;

    public ServiceFactory(AgentStartup agentStartup, int i) {
        this.variant = i;
        this.context = agentStartup;
    }

    @Override
    public final Object get() {
        // One try wraps the whole switch, so every exception, checked or not, leaves through
        // sneakyThrow.
        try {
            switch (this.variant) {
                case 0: {
                    AgentStartup agentStartup = this.context;
                    // The RunCoordinator is taken from workflowStoreProvider while the binding is
                    // built, not when the stop action later runs; the handler's numeric arguments
                    // are passed through as given.
                    return new RunBinding(new ActionHandler(0, (RunCoordinator) ((LazyHolder) agentStartup.workflowStoreProvider).getValue(), RunCoordinator.class, "activeStopAction", "activeStopAction()Lcom/ralbetro/mca/agent/platform/AgentStopAction;", 0, 0, 17), new RunEventLauncher(agentStartup));
                }
                case 1: {
                    AgentStartup agentStartup2 = this.context;
                    Object hashPattern = PackageStore.CONTENT_HASH_PATTERN;
                    // Root is filesDir/agent/toolpackages-v2, joined with the platform separator.
                    return new PackageStore(new File(agentStartup2.application.getFilesDir(), StringConcat.concat("agent", File.separator, "toolpackages-v2")));
                }
                case 2: {
                    AgentStartup agentStartup3 = this.context;
                    PackageReader packageReader = new PackageReader();
                    NullChecks.checkParameter("workspace", ((AgentComponents) ((LazyHolder) agentStartup3.agentModulesProvider).getValue()).workspace);
                    return new PackageVerifier(packageReader, new Sha256Patterns());
                }
                case 3: {
                    AgentStartup agentStartup4 = this.context;
                    // Pairs the store from jobStoreProvider and the verifier from
                    // taskStoreProvider with a variant-8 factory as its supplier; invoking that
                    // supplier launches the approval wait job.
                    return new ToolPackageManager((PackageStore) ((LazyHolder) agentStartup4.jobStoreProvider).getValue(), (PackageVerifier) ((LazyHolder) agentStartup4.taskStoreProvider).getValue(), new ServiceFactory(agentStartup4, 8));
                }
                // Variants 4 and 5 both return createRuntime()'s result for each get() call.
                case 4:
                    return this.context.createRuntime();
                case 5:
                    return this.context.createRuntime();
                case 6:
                    return this.context.agentSession.state;
                case 7: {
                    AgentStartup agentStartup6 = this.context;
                    // Recipes come from dataDirProvider's WorkflowStore; a null value fails here,
                    // before the disk is touched.
                    WorkflowStore recipes = (WorkflowStore) ((LazyHolder) agentStartup6.dataDirProvider).getValue();
                    NullChecks.checkParameter("recipes", recipes);
                    RecipeSource recipeSource = new RecipeSource();
                    recipeSource.recipes = recipes;
                    // Definitions sit in a definitions subfolder of the directory from
                    // definitionStoreFileProvider, which variant 11 also uses for its run store.
                    File workflowDir = (File) ((LazyHolder) agentStartup6.definitionStoreFileProvider).getValue();
                    File definitionsDir = new File(workflowDir, "definitions");
                    new McpCallback(1);
                    DefinitionRegistry definitionRegistry = new DefinitionRegistry();
                    definitionRegistry.lock = new Object();
                    File absoluteFile = definitionsDir.getAbsoluteFile();
                    NullChecks.checkExpression("getAbsoluteFile(...)", absoluteFile);
                    File storeFile = new File(absoluteFile, "workflow-definitions.json");
                    // Canonical paths resolve symlinks and '..', so a workflow-definitions.json
                    // that is a symlink into another folder gives a different parent and is
                    // refused.
                    if (!NullChecks.areEqual(storeFile.getCanonicalFile().getParentFile(), absoluteFile.getCanonicalFile())) {
                        throw new IllegalArgumentException("workflow definition store file must stay inside the private root");
                    }
                    // Starts empty, so a missing store file yields a registry with no definitions.
                    definitionRegistry.definitions = EmptyMap.INSTANCE;
                    // The mkdirs result is ignored; isDirectory decides instead, which also
                    // accepts a directory that already existed.
                    absoluteFile.mkdirs();
                    if (!absoluteFile.isDirectory()) {
                        StoreErrors.fail(null, "WORKFLOW_STORE_FAILURE", "definition store root is unavailable");
                        throw null;
                    }
                    if (storeFile.isFile()) {
                        // 4194304 bytes is 4 MiB; checking the file length first avoids reading an
                        // oversized file into memory.
                        if (storeFile.length() > 4194304L) {
                            StoreErrors.fail(null, "WORKFLOW_STORE_CORRUPT", "definition store exceeds its byte limit");
                            throw null;
                        }
                        Charset charset;
                        String text;
                        try {
                            charset = TextCharsets.DEFAULT;
                            text = FileIO.readText(storeFile, charset);
                        } catch (Exception e) {
                            StoreErrors.fail(e, "WORKFLOW_STORE_FAILURE", "definition store could not be read");
                            throw null;
                        }
                        // The decoded text is re-encoded with the same charset and held to the
                        // same limit, since its encoded size can differ from the file length.
                        byte[] bytes = text.getBytes(charset);
                        NullChecks.checkExpression("getBytes(...)", bytes);
                        if (bytes.length > 4194304) {
                            StoreErrors.fail(null, "WORKFLOW_STORE_CORRUPT", "definition store exceeds its byte limit");
                            throw null;
                        }
                        try {
                            // keeps the WorkflowStoreException handler below reachable
                            if (false) {
                                throw (WorkflowStoreException) null;
                            }
                            JSONObject object = new JSONObject(text);
                            // optInt yields 0 for an absent or non-numeric schemaVersion, so
                            // anything but 1 is refused.
                            if (object.optInt("schemaVersion") != 1) {
                                StoreErrors.fail(null, "WORKFLOW_STORE_CORRUPT", "unsupported definition store schema");
                                throw null;
                            }
                            // A missing definitions array is treated as empty.
                            JSONArray array = object.optJSONArray("definitions");
                            if (array == null) {
                                array = new JSONArray();
                            }
                            int length = array.length();
                            // LinkedHashMap keeps definitions in file order.
                            AbstractMap map = new LinkedHashMap<>(length);
                            int count = array.length();
                            int index = 0;
                            while (index < count) {
                                // A non-object element makes getJSONObject throw JSONException,
                                // which the generic handler reports as invalid JSON.
                                JSONObject jsonObject = array.getJSONObject(index);
                                NullChecks.checkNotNull(jsonObject);
                                // parseDefinition returns null for an entry it cannot use; one bad
                                // entry fails the whole load.
                                WorkflowDefinition definition = DefinitionRegistry.parseDefinition(jsonObject);
                                if (definition == null) {
                                    StoreErrors.fail(null, "WORKFLOW_STORE_CORRUPT", "a stored definition is malformed");
                                    throw null;
                                }
                                // put returns the previous value, so two entries both with id "a"
                                // fail the load instead of the later one replacing the earlier.
                                if (map.put(definition.id, definition) != null) {
                                    StoreErrors.fail(null, "WORKFLOW_STORE_CORRUPT", "duplicate stored definition id");
                                    throw null;
                                }
                                index++;
                            }
                            // Assigned only after every entry passes, replacing the empty default.
                            definitionRegistry.definitions = map;
                        } catch (WorkflowStoreException e) {
                            throw e;
                        } catch (Exception e) {
                            StoreErrors.fail(e, "WORKFLOW_STORE_CORRUPT", "definition store is not valid JSON");
                            throw null;
                        }
                    }
                    // Returned whether or not a store file existed; the registry then holds either
                    // the loaded map or an empty one.
                    return new WorkflowProvider(recipeSource, definitionRegistry);
                }
                case 8: {
                    AgentStartup agentStartup7 = this.context;
                    // Launches ApprovalWait for this startup on the startup's scope with the IO
                    // scheduler and returns without waiting for it.
                    dh.a0_2 taskScope = agentStartup7.getCoroutineScope();
                    SchedulerDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
                    CoroutineLauncher.launch(taskScope, IoScheduler.INSTANCE, null, new ApprovalWait(agentStartup7, null, 16), 2);
                    return UnitValue.INSTANCE;
                }
                case 9:
                    // Variants 9 and 10 use a literal forward slash in their paths:
                    // agent/workflows for the store and agent/workflow for the directory.
                    return new WorkflowStore(new File(this.context.application.getFilesDir(), "agent/workflows"));
                case 10:
                    return new File(this.context.application.getFilesDir(), "agent/workflow");
                case 11:
                    // Shares the directory from definitionStoreFileProvider with variant 7's
                    // definition registry.
                    return new WorkflowRunStore((File) ((LazyHolder) this.context.definitionStoreFileProvider).getValue());
                case 12: {
                    DatabaseProvider databaseProvider = McaRoomDatabase.provider;
                    Context appContext = this.context.application;
                    // Obtains the database for the application context from the shared provider
                    // and pairs it with the files directory.
                    McaRoomDatabase database = databaseProvider.obtain(appContext);
                    File filesDir = appContext.getFilesDir();
                    NullChecks.checkExpression("getFilesDir(...)", filesDir);
                    return new AgentComponents(database, filesDir);
                }
                case 13: {
                    AgentStartup agentStartup9 = this.context;
                    File skillsDir = new File(agentStartup9.application.getFilesDir(), StringConcat.concat("agent", File.separator, "skills"));
                    // Skills go under filesDir/agent/skills, with snapshots in a subfolder; the
                    // installer gets its own RunEventLauncher for this startup.
                    return new SkillInstaller(new SkillManager(skillsDir, 21), new RuntimeStore(new File(skillsDir, "snapshots"), 9), new RunEventLauncher(agentStartup9));
                }
                case 14: {
                    Context appContext = this.context.application;
                    File filesDir = appContext.getFilesDir();
                    NullChecks.checkExpression("getFilesDir(...)", filesDir);
                    File file = new File(filesDir, "agent/mcp/servers.json");
                    // Migration runs only when the expected file is absent, so an existing
                    // servers.json is left as it is.
                    if (!file.exists()) {
                        // Copies the servers file from its nested path when the expected one is missing
                        File nestedFile = new File(filesDir, "agent/mcp/agent/mcp/servers.json");
                        if (nestedFile.isFile()) {
                            Object obj;
                            // A failure creating the folder or copying becomes a failed result and
                            // maps to FALSE, so the store below is built either way.
                            try {
                                File parentFile = file.getParentFile();
                                if (parentFile != null) {
                                    parentFile.mkdirs();
                                }
                                FileIO.copyTo(nestedFile, file, false);
                                obj = Boolean.TRUE;
                            } catch (Throwable th) {
                                obj = ResultUtils.createFailure(th);
                            }
                            Boolean migrated = (Boolean) (obj instanceof FailedResult ? Boolean.FALSE : obj);
                        }
                    }
                    // The store is built from the files directory, not from the servers file path
                    // checked above.
                    File filesDir2 = appContext.getFilesDir();
                    NullChecks.checkExpression("getFilesDir(...)", filesDir2);
                    return new McpServerStore(filesDir2);
                }
                case 16:
                    // Variant 16's wiring lives in AgentMcpWiringKt.
                    return AgentMcpWiringKt.createMcpRunCoordinator(this.context);
                default:
                    // Variant 15 and any unlisted number build a new RunCoordinator backed by
                    // support for this application.
                    return new RunCoordinator(new McaAgentSupport(this.context.application));
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so checked exceptions pass through a get()
     * that declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
